/*
 * Adds the text to the written-message row: the base bind draws the sender and send state, then
 * the message digest fills contentTextView.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.ConversationMessageAdapter;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;

/** A text message; its views are bound as NormalMessageContentViewHolder's, the text is its own. */
public class TextMessageContentViewHolder extends NormalMessageContentViewHolder {
    private final TextView contentTextView;

    public TextMessageContentViewHolder(ConversationFragment fragment, ConversationMessageAdapter adapter, @NonNull View itemView) {
        super(fragment, adapter, itemView);
        // Found directly in the row, so the layout must hold a contentTextView.
        contentTextView = itemView.findViewById(R.id.contentTextView);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        // Runs after the base bind, so every rebind refreshes both the shared parts and the text.
        contentTextView.setText(message.message.digest());
    }
}
