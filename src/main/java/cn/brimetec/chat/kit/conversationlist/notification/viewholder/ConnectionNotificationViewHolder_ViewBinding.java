/*
 * Connects a ConnectionNotificationViewHolder to its view. The constructor looks up
 * statusTextView, stores it on the target and routes its clicks to target.onClick. unbind undoes
 * both and may run only once.
 */
package cn.brimetec.chat.kit.conversationlist.notification.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class ConnectionNotificationViewHolder_ViewBinding implements Unbinder {
    private ConnectionNotificationViewHolder target;

    private View statusView;

    public ConnectionNotificationViewHolder_ViewBinding(final ConnectionNotificationViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws, with this description in its message, if the view lacks statusTextView.
        view = Utils.findRequiredView(source, R.id.statusTextView, "field 'statusTextView' and method 'onClick'");
        target.statusTextView = Utils.castView(view, R.id.statusTextView, "field 'statusTextView'", TextView.class);
        statusView = view;
        // The debouncing listener ignores repeated clicks that come in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ConnectionNotificationViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusTextView = null;

        statusView.setOnClickListener(null);
        statusView = null;
    }
}
