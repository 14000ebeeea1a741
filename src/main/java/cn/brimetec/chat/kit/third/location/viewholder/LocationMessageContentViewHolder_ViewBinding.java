/*
 * Adds to the normal message binding the location title text, the location image and a click
 * handler on the location layout, which forwards clicks to the view holder's onClick. The parent
 * binding runs first in the constructor and last in unbind. So these views are bound after the
 * parent's views and released before them.
 */
package cn.brimetec.chat.kit.third.location.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.message.viewholder.NormalMessageContentViewHolder_ViewBinding;

public class LocationMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
    private LocationMessageContentViewHolder target;
    /**
     * Kept so unbind can detach the listener, because the holder has no field for this layout.
     */
    private View locationLayoutView;

    public LocationMessageContentViewHolder_ViewBinding(final LocationMessageContentViewHolder target, View v) {
        super(target, v);
        this.target = target;
        target.locationTitleTextView = Utils.findRequiredViewAsType(v, R.id.locationTitleTextView, "field 'locationTitleTextView'", TextView.class);
        target.locationImageView = Utils.findRequiredViewAsType(v, R.id.locationImageView, "field 'locationImageView'", android.widget.ImageView.class);
        locationLayoutView = Utils.findRequiredView(v, R.id.locationLinearLayout, "method 'onClick'");
        // The debouncing listener filters out clicks that arrive in quick succession before it
        // calls doClick.
        locationLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LocationMessageContentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.locationTitleTextView = null;
        target.locationImageView = null;

        // Removing the listener drops the anonymous listener's reference to the holder.
        locationLayoutView.setOnClickListener(null);
        locationLayoutView = null;

        // The parent's views are released only after this class has cleared its own views.
        super.unbind();
    }
}
