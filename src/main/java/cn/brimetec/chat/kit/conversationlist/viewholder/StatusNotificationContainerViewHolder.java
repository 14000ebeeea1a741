/*
 * Fills the header row of the conversation list with one view per status notification. onBind
 * clears the container, then takes each notification in list order and tries every class in
 * HOLDERS against it. For each class whose StatusNotificationType value is the notification's
 * exact class, it inflates a fresh status view, builds the holder by reflection, binds the holder
 * to the view and adds the view.
 */
package cn.brimetec.chat.kit.conversationlist.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.StatusNotificationType;
import cn.brimetec.chat.kit.conversationlist.notification.StatusNotification;
import cn.brimetec.chat.kit.conversationlist.notification.viewholder.ConnectionNotificationViewHolder;
import cn.brimetec.chat.kit.conversationlist.notification.viewholder.PCOnlineNotificationViewHolder;
import cn.brimetec.chat.kit.conversationlist.notification.viewholder.StatusNotificationViewHolder;

/** The first row of the conversation list: the status notifications, each shown by the holder of its kind. */
public class StatusNotificationContainerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each class here needs a public constructor that takes a Fragment, and a
     * StatusNotificationType annotation readable at run time, or onBind fails.
     */
    private static final List<Class<? extends StatusNotificationViewHolder>> HOLDERS =
            Arrays.asList(ConnectionNotificationViewHolder.class, PCOnlineNotificationViewHolder.class);

    LinearLayout containerLayout;

    public StatusNotificationContainerViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void onBind(Fragment fragment, List<StatusNotification> notifications) {
        // Clearing first keeps a rebind from stacking views; a notification with no matching
        // holder adds nothing.
        containerLayout.removeAllViews();
        for (StatusNotification notification : notifications) {
            for (Class<? extends StatusNotificationViewHolder> holderClass : HOLDERS) {
                if (holderClass.getAnnotation(StatusNotificationType.class).value() != notification.getClass()) {
                    continue;
                }
                View view = LayoutInflater.from(fragment.getContext())
                        .inflate(R.layout.conversationlist_item_notification_status, containerLayout, false);
                try {
                    StatusNotificationViewHolder holder = holderClass.getConstructor(Fragment.class).newInstance(fragment);
                    ButterKnife.bind(holder, view);
                    holder.onBind(view, notification);
                } catch (ReflectiveOperationException e) {
                    // A reflection failure becomes an unchecked exception, so a holder without the
                    // expected constructor fails at bind time.
                    throw new IllegalStateException(e);
                }
                containerLayout.addView(view);
            }
        }
    }
}
