/*
 * Fills ChannelViewHolder's portrait image and channel-name text fields from an item view and
 * nulls both on unbind, which may run only once.
 */
package cn.brimetec.chat.kit.channel.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class ChannelViewHolder_ViewBinding implements Unbinder {
    private ChannelViewHolder target;

    /**
     * Both lookups search only inside source. An item layout that lacks either id, or holds the
     * wrong view type under it, makes construction fail at that lookup.
     */
    public ChannelViewHolder_ViewBinding(ChannelViewHolder target, View source) {
        this.target = target;

        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        target.channelNameTextView = Utils.findRequiredViewAsType(source, R.id.channelNameTextView, "field 'channelNameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ChannelViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.portraitImageView = null;
        target.channelNameTextView = null;
    }
}
