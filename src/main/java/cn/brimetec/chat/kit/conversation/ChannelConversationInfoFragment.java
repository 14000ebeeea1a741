/*
 * Info screen for a channel conversation, taken from the "conversation" argument. On view creation
 * it asks ChatManager for the channel's info and fills the name and description rows once the
 * answer arrives. The file record entry opens FileRecordListActivity for the same conversation
 * under the same extra key.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kyleduo.switchbutton.SwitchButton;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.file.FileRecordListActivity;
import cn.brimetec.chat.kit.widget.OptionItemView;
import cn.wildfirechat.model.ChannelInfo;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GetChannelInfoCallback;

/** A channel conversation's information: the channel's name and description, its files. */
public class ChannelConversationInfoFragment extends Fragment {
    ImageView portraitImageView;
    SwitchButton stickTopSwitchButton;
    SwitchButton silentSwitchButton;
    OptionItemView channelNameOptionItemView;
    OptionItemView channelDescOptionItemView;
    OptionItemView fileRecordOptionItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_info_channel_fragment, container, false);
        ButterKnife.bind(this, view);
        // requireArguments throws if the fragment was created without arguments; the
        // conversation's target is then used as the channel id.
        Conversation conversation = requireArguments().getParcelable("conversation");
        // The lookup is asynchronous, so the name and description rows keep their layout defaults
        // until onSuccess runs, and a failure leaves them unchanged.
        ChatManager.Instance().getChannelInfo(conversation.target, new GetChannelInfoCallback() {
            @Override
            public void onSuccess(ChannelInfo channelInfo) {
                channelNameOptionItemView.setDesc(channelInfo.name);
                channelDescOptionItemView.setDesc(channelInfo.desc);
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        return view;
    }

    void fileRecord() {
        // The fragment keeps no field for the conversation, so it is read from the arguments again
        // and passed on under the key the file list reads.
        Conversation conversation = requireArguments().getParcelable("conversation");
        startActivity(new Intent(getContext(), FileRecordListActivity.class).putExtra("conversation", conversation));
    }

    void searchGroupMessage() {
    }

    void clearMessage() {
    }

    void showChannelQRCode() {
    }
}
