/*
 * Shows a recall notice row. onBind reads the RecallMessageContent for its text and for whether
 * re-editing applies, and the click handler puts the recalled text back into the fragment's input
 * panel.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.ConversationMessageAdapter;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.core.MessageContentType;
import cn.wildfirechat.message.notification.RecallMessageContent;
import cn.wildfirechat.remote.ChatManager;

/** A recalled message: who recalled it; a text the user recalled can be edited again. */
public class RecallMessageContentViewHolder extends MessageContentViewHolder {
    TextView notificationTextView;
    TextView reeditTextView;

    public RecallMessageContentViewHolder(ConversationFragment fragment, ConversationMessageAdapter adapter, @NonNull View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        // The content is cast without checking, so this holder must be given recall messages only.
        RecallMessageContent content = (RecallMessageContent) message.message.content;
        notificationTextView.setText(content.formatNotification(message.message));
        // Re-edit shows only when the signed-in user did the recall and the original was text. A
        // recalled image, or a recall made by someone else, hides it.
        boolean mine = content.getOperatorId().equals(ChatManager.Instance().getUserId());
        reeditTextView.setVisibility(mine && content.getOriginalContentType() == MessageContentType.ContentType_Text
                ? View.VISIBLE : View.GONE);
    }

    /** 重新编辑: the recalled text goes back into the input. */
    public void onClick(View view) {
        // The original searchable content from the recall is set as the input text.
        fragment.getInputPanel().setInputText(((RecallMessageContent) message.message.content).getOriginalSearchableContent());
    }
}
