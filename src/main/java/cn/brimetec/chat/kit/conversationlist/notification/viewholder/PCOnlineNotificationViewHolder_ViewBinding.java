/*
 * Wires the holder's status TextView. The constructor finds the required view, stores it in
 * target.statusTextView, and sends taps through a debouncing listener to showPCSessionInfo. unbind
 * clears the field and the listener, and it throws if it is called twice.
 */
package cn.brimetec.chat.kit.conversationlist.notification.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class PCOnlineNotificationViewHolder_ViewBinding implements Unbinder {
    private PCOnlineNotificationViewHolder target;

    private View statusView;

    public PCOnlineNotificationViewHolder_ViewBinding(final PCOnlineNotificationViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.statusTextView, "field 'statusTextView' and method 'showPCSessionInfo'");
        target.statusTextView = Utils.castView(view, R.id.statusTextView, "field 'statusTextView'", TextView.class);
        statusView = view;
        // The debouncing listener lets only one click through from a burst of rapid repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPCSessionInfo();
            }
        });
    }

    @Override
    public void unbind() {
        PCOnlineNotificationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusTextView = null;

        // Removing the listener also drops the listener's reference to the holder.
        statusView.setOnClickListener(null);
        statusView = null;
    }
}
