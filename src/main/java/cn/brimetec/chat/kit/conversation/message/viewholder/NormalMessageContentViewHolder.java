package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.evletor.common.widgets.DrawTextImageView;
import com.lxj.xpopup.XPopup;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.ConversationMessageAdapter;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils;
import cn.brimetec.chat.kit.viewmodel.MessageViewModel;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

/**
 * A message someone wrote: the sender's portrait (and name in a group), the content (in the row's
 * contentFrameLayout, shown by the subclass), while sending a progress bar and after failing a mark
 * to send it again. Holding one's own sent message offers to recall it.
 */
public abstract class NormalMessageContentViewHolder extends MessageContentViewHolder {
    ImageView portraitImageView;
    LinearLayout errorLinearLayout;
    TextView nameTextView;
    ProgressBar progressBar;
    CheckBox checkBox;
    ImageView singleReceiptImageView;
    FrameLayout groupReceiptFrameLayout;
    ProgressBar deliveryProgressBar;
    ProgressBar readProgressBar;

    public NormalMessageContentViewHolder(ConversationFragment fragment, ConversationMessageAdapter adapter, @NonNull View itemView) {
        super(fragment, adapter, itemView);
        itemView.findViewById(R.id.contentFrameLayout).setOnLongClickListener(v -> offerRecall());
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        String name = ChatManager.Instance().getUserInfo(message.message.sender, false).displayName;
        TextImageViewUtils.setTextBg((DrawTextImageView) portraitImageView, name);
        nameTextView.setText(name);
        nameTextView.setVisibility(message.message.conversation.type == Conversation.ConversationType.Group ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(message.message.status == MessageStatus.Sending ? View.VISIBLE : View.GONE);
        errorLinearLayout.setVisibility(message.message.status == MessageStatus.Send_Failure ? View.VISIBLE : View.GONE);
        checkBox.setVisibility(View.GONE);
    }

    /** The failed message is sent again, after the user confirms. */
    public void onRetryClick(View itemView) {
        new XPopup.Builder(fragment.requireContext())
                .asConfirm(null, "重新发送这条消息？", () -> viewModel().resendMessage(message.message), null)
                .show();
    }

    /** Group receipts: groups' read counts are not kept, so no layout holds groupReceiptFrameLayout. */
    public void OnGroupMessageReceiptClick(View itemView) {
    }

    private boolean offerRecall() {
        if (message.message.direction != MessageDirection.Send || message.message.status != MessageStatus.Sent) {
            return false;
        }
        new XPopup.Builder(fragment.requireContext())
                .asCenterList(null, new String[]{"撤回"}, null, -1, (position, text) -> viewModel().recallMessage(message.message))
                .show();
        return true;
    }

    private MessageViewModel viewModel() {
        return new ViewModelProvider(fragment).get(MessageViewModel.class);
    }
}
