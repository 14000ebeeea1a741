/*
 * Shows a single conversation's settings page; its only working action reads the conversation from
 * the arguments when tapped and opens that conversation's file list, and nothing else is loaded
 * when the view is created.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.file.FileRecordListActivity;
import cn.brimetec.chat.kit.widget.OptionItemView;
import cn.wildfirechat.model.Conversation;

/**
 * A single conversation's information: its 文件 row opens the files sent in it. Stick-to-top,
 * silence, clearing, searching and complaints are not kept by the IM yet: those do nothing.
 */
public class SingleConversationInfoFragment extends Fragment {
    RecyclerView memberReclerView;
    SwitchButton stickTopSwitchButton;
    SwitchButton silentSwitchButton;
    OptionItemView fileRecordOptionItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_info_single_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    void fileRecord() {
        // The argument is read at tap time; requireArguments throws if the fragment was created
        // without arguments.
        Conversation conversation = requireArguments().getParcelable("conversation");
        // FileRecordListActivity gets the conversation under "conversation" and starts on its
        // files.
        startActivity(new Intent(getContext(), FileRecordListActivity.class).putExtra("conversation", conversation));
    }

    void clearMessage() {
    }

    void searchGroupMessage() {
    }

    void complaint() {
    }
}
