/*
 * Message list of the conversation screen, wired to MessageViewModel and ChatManager.
 * onViewCreated loads the newest page into ConversationMessageAdapter, then subscribes, for the
 * life of the view, to the view model's streams of new, updated and removed messages. Pulling down
 * pages in older messages, keyed by the id of the top row. The input panel is set up with this
 * fragment, so its 文件 entry calls pickFile, and the picked file comes back through
 * onActivityResult.
 */
package cn.brimetec.chat.kit.conversation;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.viewmodel.MessageViewModel;
import cn.brimetec.chat.kit.widget.InputAwareLayout;
import cn.wildfirechat.message.FileMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

/**
 * A conversation (the "conversation" argument): its latest messages, more of them on pulling down,
 * new ones as they come (read at once while the screen is shown), and the input to write one. When
 * opened with unread messages it says how many; a tap there goes to the first of them. A chat room
 * is joined as it opens.
 */
public class ConversationFragment extends Fragment {
    /**
     * Number of messages per load, for both the first page and each pull-down.
     */
    private static final int PAGE = 20;
    /**
     * Request code that ties onActivityResult to the picker started in pickFile.
     */
    private static final int REQUEST_FILE = 101;

    InputAwareLayout rootLinearLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    ConversationInputPanel inputPanel;
    LinearLayout multiMessageActionContainerLinearLayout;
    LinearLayout unreadCountLinearLayout;
    TextView unreadCountTextView;
    TextView unreadMentionCountTextView;

    private Conversation conversation;
    private ConversationMessageAdapter adapter;
    private MessageViewModel messageViewModel;
    /**
     * Read once at open; together with newMessageCount it locates the first unread row.
     */
    private int unreadCount;
    /**
     * Counts messages that arrived since opening; they sit below the unread ones, so the jump to
     * the first unread message has to skip them.
     */
    private int newMessageCount;

    public static ConversationFragment newInstance(Conversation conversation) {
        ConversationFragment fragment = new ConversationFragment();
        Bundle args = new Bundle();
        args.putParcelable("conversation", conversation);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        conversation = requireArguments().getParcelable("conversation");
        messageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        adapter = new ConversationMessageAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The first load passes 0, where later loads pass the top message's id. The adapter keeps
        // the oldest message first, so this page goes at the head.
        List<UiMessage> latest = messageViewModel.getMessages(conversation, 0, PAGE);
        adapter.addMessagesAtHead(latest);
        // Scrolls so the newest message of the page is at the bottom of the view.
        recyclerView.scrollToPosition(latest.size() - 1);
        // This runs before onResume clears the unread status, so the count still reflects what was
        // unread at open.
        unreadCount = ChatManager.Instance().getConversation(conversation).unreadCount.unread;
        unreadCountLinearLayout.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        // For example, 3 unread messages show 3条新消息.
        unreadCountTextView.setText(unreadCount + "条新消息");
        unreadMentionCountTextView.setVisibility(View.GONE);
        multiMessageActionContainerLinearLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setOnRefreshListener(this::loadOlderMessages);
        inputPanel.setupConversation(this, conversation);
        if (conversation.type == Conversation.ConversationType.ChatRoom) {
            ChatManager.Instance().joinChatRoom(conversation.target, new GeneralCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(int errorCode) {
                    ToastUtils.showShort("加入聊天室失败");
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }

        // Bound to the view's lifecycle, so the subscription ends with the view; messages of other
        // conversations are ignored.
        messageViewModel.messageLiveData().observe(getViewLifecycleOwner(), message -> {
            if (message.message.conversation.equals(conversation)) {
                adapter.addNewMessage(message);
                newMessageCount++;
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                // While the screen is not resumed the message stays unread, and the next onResume
                // clears it.
                if (isResumed()) {
                    ChatManager.Instance().clearUnreadStatus(conversation);
                }
            }
        });
        // Updates and removals find their row by message id; the adapter ignores messages that are
        // not loaded.
        messageViewModel.messageUpdateLiveData().observe(getViewLifecycleOwner(), adapter::updateMessage);
        messageViewModel.messageRemovedLiveData().observe(getViewLifecycleOwner(), adapter::removeMessage);
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatManager.Instance().clearUnreadStatus(conversation);
    }

    public ConversationInputPanel getInputPanel() {
        return inputPanel;
    }

    /** The extension panel's 文件: the device's file picker, whose pick is sent as a file message. */
    void pickFile() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK && data != null) {
            // The URI path only supplies the name and size when the provider returns no row.
            File file = new File(data.getData().getPath());
            String name = file.getName();
            long size = file.length();
            // a picker's content URI names no real file: its provider gives the name and size
            try (Cursor cursor = requireContext().getContentResolver().query(data.getData(), null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                    size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
                }
            }
            messageViewModel.sendMessage(conversation, new FileMessageContent(name, (int) size));
            // After sending, the panels are closed so the list is fully visible again.
            inputPanel.collapse();
        }
    }

    /** A finger on the messages closes the input's panels. */
    boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            inputPanel.collapse();
        }
        // Only the first touch of a gesture collapses the panels. Returning false leaves the event
        // unconsumed, so the list still scrolls.
        return false;
    }

    /** Goes to the first of the messages that were unread when the conversation was opened. */
    void onUnreadCountTextViewClick() {
        // For example, with 30 rows, 5 unread at open and 2 arrived since, the jump is to 30 − 2 −
        // 5 = 23, the first unread row. Math.max holds the position at 0 when the unread and new
        // messages outnumber the loaded rows.
        recyclerView.scrollToPosition(Math.max(0, adapter.getItemCount() - newMessageCount - unreadCount));
        unreadCountLinearLayout.setVisibility(View.GONE);
    }

    private void loadOlderMessages() {
        // With no rows there is no top message to page back from, so nothing loads, but the
        // refresh spinner is still stopped below.
        if (adapter.getItemCount() > 0) {
            // Pages backwards from the id of the oldest message shown, putting the result above
            // it.
            adapter.addMessagesAtHead(messageViewModel.getMessages(conversation, adapter.getItem(0).message.messageId, PAGE));
        }
        swipeRefreshLayout.setRefreshing(false);
    }
}
