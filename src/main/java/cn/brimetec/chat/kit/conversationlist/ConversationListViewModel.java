/*
 * Keeps LiveData of the conversation list and the unread total for a fixed set of conversation
 * kinds and lines, both read fresh from ChatManager. The constructor registers this object with
 * ChatManager for received, sent and recalled messages, group info, unread clears and connection
 * changes, then loads once. Each of these events calls reloadConversationList, which reloads the
 * unread total after the list. onCleared removes the same six listeners, so each add here stays
 * paired with its remove there.
 */
package cn.brimetec.chat.kit.conversationlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import cn.wildfirechat.client.ConnectionStatus;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnGroupInfoUpdateListener;
import cn.wildfirechat.remote.OnConnectionStatusChangeListener;
import cn.wildfirechat.remote.OnConversationInfoUpdateListener;
import cn.wildfirechat.remote.OnRecallMessageListener;
import cn.wildfirechat.remote.OnReceiveMessageListener;
import cn.wildfirechat.remote.OnSendMessageListener;

/**
 * The conversations of some kinds and lines and their unread total, reloaded whenever a message
 * comes, is sent or recalled, a conversation is read, the connection comes up, or a group's info comes.
 */
public class ConversationListViewModel extends ViewModel implements OnReceiveMessageListener, OnSendMessageListener,
        OnRecallMessageListener, OnConversationInfoUpdateListener, OnConnectionStatusChangeListener, OnGroupInfoUpdateListener {
    /**
     * The filters are passed as given to every ChatManager query and are never changed here.
     */
    private final List<Conversation.ConversationType> types;
    private final List<Integer> lines;
    private final MutableLiveData<List<ConversationInfo>> conversationListLiveData = new MutableLiveData<>();
    private final MutableLiveData<UnreadCount> unreadCountLiveData = new MutableLiveData<>();

    public ConversationListViewModel(List<Conversation.ConversationType> types, List<Integer> lines) {
        this.types = types;
        this.lines = lines;
        ChatManager chatManager = ChatManager.Instance();
        chatManager.addOnReceiveMessageListener(this);
        chatManager.addSendMessageListener(this);
        chatManager.addRecallMessageListener(this);
        chatManager.addConversationInfoUpdateListener(this);
        chatManager.addOnConnectionStatusChangeListener(this);
        chatManager.addGroupInfoUpdateListener(this);
        // Loading in the constructor gives both LiveData a value before the first observer
        // attaches.
        reloadConversationList();
    }

    public MutableLiveData<List<ConversationInfo>> conversationListLiveData() {
        return conversationListLiveData;
    }

    public MutableLiveData<UnreadCount> unreadCountLiveData() {
        return unreadCountLiveData;
    }

    /**
     * Replaces the whole list rather than patching one entry, so every event costs a full query.
     */
    public void reloadConversationList() {
        conversationListLiveData.setValue(ChatManager.Instance().getConversationList(types, lines));
        reloadConversationUnreadStatus();
    }

    /**
     * Queried with the same kinds and lines as the list.
     */
    public void reloadConversationUnreadStatus() {
        unreadCountLiveData.setValue(ChatManager.Instance().getUnreadCountEx(types, lines));
    }

    @Override
    public void onReceiveMessage(List<Message> messages, boolean hasMore) {
        reloadConversationList();
    }

    @Override
    public void onSendSuccess(Message message) {
        reloadConversationList();
    }

    @Override
    public void onSendFail(Message message, int errorCode) {
        reloadConversationList();
    }

    @Override
    public void onSendPrepare(Message message, long savedTime) {
        // Reloads when a send is prepared and again on success or failure, so the list is
        // refreshed before the outcome is known and once more after it.
        reloadConversationList();
    }

    @Override
    public void onRecallMessage(Message message) {
        reloadConversationList();
    }

    @Override
    public void onConversationUnreadStatusClear(ConversationInfo conversationInfo) {
        reloadConversationList();
    }

    /** A new connection (another user, or the same one again) has new conversations. */
    @Override
    public void onConnectionStatusChange(int status) {
        // Other statuses, such as connecting, leave the list as it is.
        if (status == ConnectionStatus.ConnectionStatusConnected || status == ConnectionStatus.ConnectionStatusLogout) {
            reloadConversationList();
        }
    }

    @Override
    protected void onCleared() {
        // Runs when the owner is finished for good; it removes every listener the constructor
        // added.
        ChatManager chatManager = ChatManager.Instance();
        chatManager.removeOnReceiveMessageListener(this);
        chatManager.removeSendMessageListener(this);
        chatManager.removeRecallMessageListener(this);
        chatManager.removeConversationInfoUpdateListener(this);
        chatManager.removeOnConnectionStatusChangeListener(this);
        chatManager.removeGroupInfoUpdateListener(this);
    }

    @Override
    public void onGroupInfoUpdate(List<GroupInfo> groupInfos) {
        reloadConversationList();
    }
}
