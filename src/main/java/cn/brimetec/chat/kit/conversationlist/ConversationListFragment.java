package cn.brimetec.chat.kit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

import cn.brimetec.chat.kit.IMConnectionStatusViewModel;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversationlist.notification.ConnectionStatusNotification;
import cn.wildfirechat.client.ConnectionStatus;
import cn.wildfirechat.model.Conversation;

/**
 * The user's single, group and channel conversations, latest first, under a line that tells when
 * the IM connection is not up.
 */
public class ConversationListFragment extends Fragment {
    private ConversationListAdapter adapter;
    private ConversationListViewModel conversationListViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.conversationlist_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ConversationListAdapter(this);
        recyclerView.setAdapter(adapter);
        // The factory supplies the kinds and lines; ViewModelProvider keeps one instance per
        // fragment, so the factory runs only when none exists yet.
        conversationListViewModel = new ViewModelProvider(this, new ConversationListViewModelFactory(
                Arrays.asList(Conversation.ConversationType.Single, Conversation.ConversationType.Group,
                        Conversation.ConversationType.Channel), Collections.singletonList(0)))
                .get(ConversationListViewModel.class);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and
        // resume with the latest value on a new view.
        conversationListViewModel.conversationListLiveData().observe(getViewLifecycleOwner(), adapter::setConversationInfos);
        new ViewModelProvider(this).get(IMConnectionStatusViewModel.class).connectionStatusLiveData()
                .observe(getViewLifecycleOwner(), this::onConnectionStatusChange);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated runs before onResume, so the view model is already set here.
        conversationListViewModel.reloadConversationList();
    }

    /**
     * Connecting and unconnected each show a text row. Because showStatusNotification replaces by
     * class, switching between them never stacks two rows. Any other status removes the row.
     */
    private void onConnectionStatusChange(int status) {
        if (status == ConnectionStatus.ConnectionStatusConnecting) {
            adapter.showStatusNotification(new ConnectionStatusNotification("正在连接...", status));
        } else if (status == ConnectionStatus.ConnectionStatusUnconnected) {
            adapter.showStatusNotification(new ConnectionStatusNotification("连接失败", status));
        } else {
            adapter.clearStatusNotification(ConnectionStatusNotification.class);
        }
    }
}
