/*
 * Holds the conversation's UiMessages in display order and maps each to one of six view types by
 * content class and message direction. ConversationFragment adds pages at the head and live
 * messages at the tail; updates and removals are matched by message id. Each ordinary row inflates
 * a send or receive container and then a content layout into its contentFrameLayout. Recall and
 * notification rows use a layout of their own. Binding is left to the chosen view holder.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.conversation.message.viewholder.MessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.RecallMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.SimpleNotificationMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.TextMessageContentViewHolder;
import cn.brimetec.chat.kit.third.location.viewholder.LocationMessageContentViewHolder;
import cn.wildfirechat.message.LocationMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.notification.NotificationMessageContent;
import cn.wildfirechat.message.notification.RecallMessageContent;

/**
 * A conversation's messages, oldest first: a recall or another notice as a line; a text in a row
 * of its direction (the sent ones on the right), the text (or a file's name) or a place put into the
 * row's contentFrameLayout.
 */
public class ConversationMessageAdapter extends RecyclerView.Adapter<MessageContentViewHolder> {
    /**
     * These view type codes must agree between getItemViewType and onCreateViewHolder.
     */
    private static final int TYPE_TEXT_SEND = 0;
    private static final int TYPE_TEXT_RECEIVE = 1;
    private static final int TYPE_RECALL = 2;
    private static final int TYPE_NOTIFICATION = 3;
    private static final int TYPE_LOCATION_SEND = 4;
    private static final int TYPE_LOCATION_RECEIVE = 5;

    private final ConversationFragment fragment;
    /**
     * Index 0 is the oldest message, and indexes here are the RecyclerView positions.
     */
    private final List<UiMessage> messages = new ArrayList<>();

    public ConversationMessageAdapter(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    public UiMessage getItem(int position) {
        return messages.get(position);
    }

    /** Older messages, put before those shown. */
    public void addMessagesAtHead(List<UiMessage> older) {
        // Inserting at 0 shifts every shown row down by older.size(); for example, 20 rows plus a
        // page of 20 moves the former first row to position 20.
        messages.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    public void addNewMessage(UiMessage message) {
        messages.add(message);
        // This is the index of the new last row, for example 20 after adding to 20 rows.
        notifyItemInserted(messages.size() - 1);
    }

    /** Shows the message's new state in place of the one of the same message. */
    public void updateMessage(UiMessage message) {
        // A miss gives -1, so an update for a message that is not loaded is dropped.
        int position = positionOf(message.message);
        if (position >= 0) {
            messages.set(position, message);
            notifyItemChanged(position);
        }
    }

    public void removeMessage(UiMessage message) {
        int position = positionOf(message.message);
        if (position >= 0) {
            messages.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * A linear scan by messageId, so its cost grows with the number of loaded messages; the first
     * match wins.
     */
    private int positionOf(Message message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).message.messageId == message.messageId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        Message message = messages.get(position).message;
        // The recall test comes before the notification test, so a recall gets its own row type
        // even if its content also counts as a notification.
        if (message.content instanceof RecallMessageContent) {
            return TYPE_RECALL;
        }
        if (message.content instanceof NotificationMessageContent) {
            return TYPE_NOTIFICATION;
        }
        if (message.content instanceof LocationMessageContent) {
            return message.direction == MessageDirection.Send ? TYPE_LOCATION_SEND : TYPE_LOCATION_RECEIVE;
        }
        // Every other content, files included, falls back to the text row in the direction of its
        // message.
        return message.direction == MessageDirection.Send ? TYPE_TEXT_SEND : TYPE_TEXT_RECEIVE;
    }

    @NonNull
    @Override
    public MessageContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_RECALL) {
            return new RecallMessageContentViewHolder(fragment, this,
                    inflater.inflate(R.layout.conversation_item_recall_notification, parent, false));
        }
        if (viewType == TYPE_NOTIFICATION) {
            return new SimpleNotificationMessageContentViewHolder(fragment, this,
                    inflater.inflate(R.layout.conversation_item_notification, parent, false));
        }
        // The send types get the send container, and all other types get the receive one.
        View row = inflater.inflate(viewType == TYPE_TEXT_SEND || viewType == TYPE_LOCATION_SEND ? R.layout.conversation_item_message_container_send
                : R.layout.conversation_item_message_container_receive, parent, false);
        if (viewType == TYPE_LOCATION_SEND || viewType == TYPE_LOCATION_RECEIVE) {
            inflater.inflate(viewType == TYPE_LOCATION_SEND ? R.layout.conversation_item_location_send : R.layout.conversation_item_location_receive,
                    row.findViewById(R.id.contentFrameLayout), true);
            return new LocationMessageContentViewHolder(fragment, this, row);
        }
        inflater.inflate(R.layout.conversation_item_text, row.findViewById(R.id.contentFrameLayout), true);
        return new TextMessageContentViewHolder(fragment, this, row);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentViewHolder holder, int position) {
        holder.onBind(messages.get(position), position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
