/*
 * Builds the conversation list rows: at most one header row holding every current status
 * notification, followed by one row per conversation. headerCount shifts positions by 0 or 1, and
 * getItemViewType, onBindViewHolder and getItemCount all use it, so whether the header exists is
 * decided afresh on each call by whether notifications is empty. Every change to either list
 * triggers a full notifyDataSetChanged.
 */
package cn.brimetec.chat.kit.conversationlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversationlist.notification.StatusNotification;
import cn.brimetec.chat.kit.conversationlist.viewholder.ConversationViewHolder;
import cn.brimetec.chat.kit.conversationlist.viewholder.StatusNotificationContainerViewHolder;
import cn.wildfirechat.model.ConversationInfo;

/** The status notifications (in one row at the top, when there are any), then the conversations. */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_NOTIFICATIONS = 0;
    private static final int TYPE_CONVERSATION = 1;

    private final Fragment fragment;
    /**
     * Replaced by reference in setConversationInfos rather than copied into.
     */
    private List<ConversationInfo> conversationInfos = new ArrayList<>();
    private final List<StatusNotification> notifications = new ArrayList<>();

    public ConversationListAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setConversationInfos(List<ConversationInfo> conversationInfos) {
        this.conversationInfos = conversationInfos;
        notifyDataSetChanged();
    }

    /** Shows the notification in place of any of its kind. */
    public void showStatusNotification(StatusNotification notification) {
        // Removal matches the exact class, so each notification class has at most one entry; a new
        // one replaces the old and moves to the end.
        clearStatusNotification(notification.getClass());
        notifications.add(notification);
        notifyDataSetChanged();
    }

    public void clearStatusNotification(Class<? extends StatusNotification> kind) {
        notifications.removeIf(n -> n.getClass() == kind);
        notifyDataSetChanged();
    }

    private int headerCount() {
        // All notifications share one row, so this is only ever 0 or 1.
        return notifications.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_NOTIFICATIONS : TYPE_CONVERSATION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_NOTIFICATIONS) {
            return new StatusNotificationContainerViewHolder(
                    inflater.inflate(R.layout.conversationlist_item_notification_container, parent, false));
        }
        return new ConversationViewHolder(fragment, inflater.inflate(R.layout.conversationlist_item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The conversation index is position minus headerCount: with 2 notifications and 3
        // conversations there are 4 rows, and row 1 shows conversation 0.
        if (holder instanceof StatusNotificationContainerViewHolder) {
            ((StatusNotificationContainerViewHolder) holder).onBind(fragment, notifications);
        } else {
            ((ConversationViewHolder) holder).onBind(conversationInfos.get(position - headerCount()));
        }
    }

    @Override
    public int getItemCount() {
        return headerCount() + conversationInfos.size();
    }
}
