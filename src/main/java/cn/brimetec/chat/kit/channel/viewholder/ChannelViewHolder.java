/*
 * Holds one channel row's portrait and name views and binds them with ButterKnife on the row view
 * at construction; it has no bind method of its own.
 */
package cn.brimetec.chat.kit.channel.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/** A channel in a list: its portrait and name. */
public class ChannelViewHolder extends RecyclerView.ViewHolder {
    ImageView portraitImageView;
    TextView channelNameTextView;

    public ChannelViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
