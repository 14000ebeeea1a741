package cn.brimetec.chat.kit.third.location.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.ConversationMessageAdapter;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.conversation.message.viewholder.NormalMessageContentViewHolder;
import cn.wildfirechat.message.LocationMessageContent;

/** A place sent in a message: its title over the map's plain placeholder (no map can be drawn here). */
public class LocationMessageContentViewHolder extends NormalMessageContentViewHolder {
    TextView locationTitleTextView;
    ImageView locationImageView;

    public LocationMessageContentViewHolder(ConversationFragment fragment, ConversationMessageAdapter adapter, @NonNull View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        locationTitleTextView.setText(((LocationMessageContent) message.message.content).getTitle());
    }

    /** The map that would show the place is a host that can't run here. */
    public void onClick(View view) {
    }
}
