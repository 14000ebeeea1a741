/*
 * Binds the single LinearLayout that hosts status notifications into a
 * StatusNotificationContainerViewHolder, and releases it again through ButterKnife's Unbinder.
 */
package cn.brimetec.chat.kit.conversationlist.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class StatusNotificationContainerViewHolder_ViewBinding implements Unbinder {
    private StatusNotificationContainerViewHolder target;

    public StatusNotificationContainerViewHolder_ViewBinding(StatusNotificationContainerViewHolder target, View source) {
        this.target = target;

        // Throws if the source layout has no notificationContainerLayout id or the view there is
        // not a LinearLayout.
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.notificationContainerLayout, "field 'containerLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StatusNotificationContainerViewHolder target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerLayout = null;
    }
}
