/*
 * Wires ChannelInfoActivity's layout views into its fields and sends follow-button taps to
 * followChannelButtonClick. The constructor looks up each view by id under a source view and fails
 * at once if an id is missing or the view has the wrong type. unbind reverses this by nulling
 * those fields and detaching the click listener. unbind may run only once per binding.
 */
package cn.brimetec.chat.kit.channel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class ChannelInfoActivity_ViewBinding implements Unbinder {
    private ChannelInfoActivity target;

    /**
     * Holds the button view itself so unbind can still detach the click listener after it has
     * nulled the activity's followChannelButton field.
     */
    private View followChannelButtonView;

    public ChannelInfoActivity_ViewBinding(ChannelInfoActivity target) {
        // With no source given, each lookup searches the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChannelInfoActivity_ViewBinding(final ChannelInfoActivity target, View source) {
        this.target = target;

        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        target.channelTextView = Utils.findRequiredViewAsType(source, R.id.channelNameTextView, "field 'channelTextView'", TextView.class);
        target.channelDescTextView = Utils.findRequiredViewAsType(source, R.id.channelDescTextView, "field 'channelDescTextView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.followChannelButton, "field 'followChannelButton' and method 'followChannelButtonClick'");
        target.followChannelButton = Utils.castView(view, R.id.followChannelButton, "field 'followChannelButton'", Button.class);
        followChannelButtonView = view;
        // The debouncing listener collapses rapid repeated taps, so a burst of taps does not run
        // followChannelButtonClick once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.followChannelButtonClick();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ChannelInfoActivity target = this.target;
        // Because target is cleared just below, a second call to unbind fails here rather than
        // writing to fields that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.portraitImageView = null;
        target.channelTextView = null;
        target.channelDescTextView = null;
        target.followChannelButton = null;
        target.toolbar = null;

        followChannelButtonView.setOnClickListener(null);
        followChannelButtonView = null;
    }
}
