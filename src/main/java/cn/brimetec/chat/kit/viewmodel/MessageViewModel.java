/*
 * The view model registers itself with ChatManager for received, sent and recalled messages when
 * it is built, and unregisters in onCleared, so it hears events only while it lives. Each callback
 * wraps the Message in a fresh UiMessage and hands it to one of the three LiveData channels with
 * setValue, which LiveData allows only on the main thread. Sends, resends and recalls go straight
 * to ChatManager, and their results come back through those same callbacks rather than as return
 * values.
 */
package cn.brimetec.chat.kit.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;
import cn.wildfirechat.remote.OnRecallMessageListener;
import cn.wildfirechat.remote.OnReceiveMessageListener;
import cn.wildfirechat.remote.OnSendMessageListener;

/**
 * The messages of the user's conversations: each new one (received, or sent from here) on
 * messageLiveData, each changed one (sent, failed, recalled) on messageUpdateLiveData, each deleted
 * one on messageRemovedLiveData; sends, resends and recalls messages.
 */
public class MessageViewModel extends ViewModel implements OnReceiveMessageListener, OnSendMessageListener, OnRecallMessageListener {
    /**
     * Each channel keeps only its latest UiMessage, and an observer that is inactive when several
     * values arrive sees only the last of them.
     */
    private final MutableLiveData<UiMessage> messageLiveData = new MutableLiveData<>();
    private final MutableLiveData<UiMessage> messageUpdateLiveData = new MutableLiveData<>();
    private final MutableLiveData<UiMessage> messageRemovedLiveData = new MutableLiveData<>();

    /**
     * Registration here is undone in onCleared; without that, ChatManager would keep calling a
     * cleared view model.
     */
    public MessageViewModel() {
        ChatManager.Instance().addOnReceiveMessageListener(this);
        ChatManager.Instance().addSendMessageListener(this);
        ChatManager.Instance().addRecallMessageListener(this);
    }

    /** The chat tab hands its activity; nothing here needs it. */
    public void setActivity(Activity activity) {
    }

    public MutableLiveData<UiMessage> messageLiveData() {
        return messageLiveData;
    }

    public MutableLiveData<UiMessage> messageUpdateLiveData() {
        return messageUpdateLiveData;
    }

    public MutableLiveData<UiMessage> messageRemovedLiveData() {
        return messageRemovedLiveData;
    }

    /** Up to count messages of the conversation before the message with the id fromIndex (0: the latest), oldest first. */
    public List<UiMessage> getMessages(Conversation conversation, long fromIndex, int count) {
        List<UiMessage> messages = new ArrayList<>();
        // Keeps the order ChatManager returns and wraps each message anew, so none of these
        // UiMessage objects is shared with the live channels.
        for (Message message : ChatManager.Instance().getMessages(conversation, fromIndex, true, count, null)) {
            messages.add(new UiMessage(message));
        }
        return messages;
    }

    public void sendMessage(Conversation conversation, MessageContent content) {
        // Nothing is returned: the new message reaches observers through onSendPrepare, and its
        // outcome through onSendSuccess or onSendFail.
        ChatManager.Instance().sendMessage(conversation, content, null, 0, null);
    }

    /** A message that failed goes, and is sent again as a new one. */
    public void resendMessage(Message message) {
        // The order matters: the stored copy is deleted first, then observers drop it through
        // messageRemovedLiveData, and only then is the same content sent again, arriving through
        // onSendPrepare as a different message.
        ChatManager.Instance().deleteMessage(message);
        messageRemovedLiveData.setValue(new UiMessage(message));
        sendMessage(message.conversation, message.content);
    }

    public void recallMessage(Message message) {
        ChatManager.Instance().recallMessage(message, new GeneralCallback() {
            // Success needs no handling here, because the recalled message already reaches
            // observers through onRecallMessage.
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(int errorCode) {
                ToastUtils.showShort("撤回失败");
            }
        });
    }

    @Override
    public void onReceiveMessage(List<Message> messages, boolean hasMore) {
        // Each message of a batch gets its own setValue, so active observers see every one;
        // hasMore is not used.
        for (Message message : messages) {
            messageLiveData.setValue(new UiMessage(message));
        }
    }

    @Override
    public void onSendPrepare(Message message, long savedTime) {
        // The message is published as new before the server has answered, and its later state
        // comes through messageUpdateLiveData.
        messageLiveData.setValue(new UiMessage(message));
    }

    @Override
    public void onSendSuccess(Message message) {
        messageUpdateLiveData.setValue(new UiMessage(message));
    }

    @Override
    public void onSendFail(Message message, int errorCode) {
        // Success and failure share the update channel, so an observer must tell them apart from
        // the message itself.
        messageUpdateLiveData.setValue(new UiMessage(message));
    }

    @Override
    public void onRecallMessage(Message message) {
        // A recall counts as an update, not a removal: the message stays in the list.
        messageUpdateLiveData.setValue(new UiMessage(message));
    }

    @Override
    protected void onCleared() {
        ChatManager.Instance().removeOnReceiveMessageListener(this);
        ChatManager.Instance().removeSendMessageListener(this);
        ChatManager.Instance().removeRecallMessageListener(this);
    }
}
