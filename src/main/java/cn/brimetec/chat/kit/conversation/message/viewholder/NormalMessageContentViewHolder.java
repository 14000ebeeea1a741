/*
 * Adds the parts shared by written messages on top of the time line from MessageContentViewHolder.
 * onBind draws the sender, the name's visibility and the send state, and the retry handler resends
 * through MessageViewModel. A long press on the content opens an action list. Subclasses call
 * super.onBind before filling the content, as TextMessageContentViewHolder does. Actions use the
 * message from the latest bind and look up the fragment's MessageViewModel each time.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.evletor.common.widgets.DrawTextImageView;
import com.lxj.xpopup.XPopup;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.ConversationMessageAdapter;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.conversation.pick.PickOrCreateConversationActivity;
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils;
import cn.brimetec.chat.kit.viewmodel.MessageViewModel;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

/**
 * A message someone wrote: the sender's portrait (and name in a group), the content (in the row's
 * contentFrameLayout, shown by the subclass), while sending a progress bar and after failing a mark
 * to send it again. Holding a message offers to forward it and add it to the favourites, and one's
 * own sent message also to recall it.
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
        // The listener sits on the content frame, not the whole row, so holding the time or
        // portrait offers nothing. Its return value tells the view whether the press was handled.
        itemView.findViewById(R.id.contentFrameLayout).setOnLongClickListener(v -> offerActions());
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        // One looked-up display name supplies both the portrait text and the name line.
        String name = ChatManager.Instance().getUserInfo(message.message.sender, false).displayName;
        TextImageViewUtils.setTextBg((DrawTextImageView) portraitImageView, name);
        nameTextView.setText(name);
        // Names show only in groups and chat rooms; a single chat hides them.
        nameTextView.setVisibility(message.message.conversation.type == Conversation.ConversationType.Group
                || message.message.conversation.type == Conversation.ConversationType.ChatRoom ? View.VISIBLE : View.GONE);
        // The spinner shows while Sending and the retry mark after Send_Failure; any other status
        // hides both.
        progressBar.setVisibility(message.message.status == MessageStatus.Sending ? View.VISIBLE : View.GONE);
        errorLinearLayout.setVisibility(message.message.status == MessageStatus.Send_Failure ? View.VISIBLE : View.GONE);
        // The selection box is hidden on every bind.
        checkBox.setVisibility(View.GONE);
    }

    /** The failed message is sent again, after the user confirms. */
    public void onRetryClick(View itemView) {
        // Confirming resends the message bound at that moment; cancelling does nothing.
        new XPopup.Builder(fragment.requireContext())
                .asConfirm(null, "重新发送这条消息？", () -> viewModel().resendMessage(message.message), null)
                .show();
    }

    /** Group receipts: groups' read counts are not kept, so no layout holds groupReceiptFrameLayout. */
    public void OnGroupMessageReceiptClick(View itemView) {
    }

    private boolean offerActions() {
        // A messageUid of 0 leaves the press unhandled and shows no list; only messages with a
        // nonzero uid get the actions.
        if (message.message.messageUid == 0) {
            return false;
        }
        // Recall is offered only for messages this user sent that have reached Sent. A sent
        // message still Sending, or any received one, gets only 转发 and 收藏.
        boolean mine = message.message.direction == MessageDirection.Send && message.message.status == MessageStatus.Sent;
        new XPopup.Builder(fragment.requireContext())
                .asCenterList(null, mine ? new String[]{"转发", "收藏", "撤回"} : new String[]{"转发", "收藏"}, null, -1, (position, text) -> {
                    if ("转发".equals(text)) {
                        // Forwarding passes only the message's messageId, as the "messageId"
                        // extra.
                        fragment.startActivity(new Intent(fragment.getContext(), PickOrCreateConversationActivity.class)
                                .putExtra("messageId", message.message.messageId));
                    } else if ("收藏".equals(text)) {
                        // The outcome shows as a short toast; the error code is not shown.
                        ChatManager.Instance().addFavoriteMessage(message.message, new GeneralCallback() {
                            @Override
                            public void onSuccess() {
                                ToastUtils.showShort("已收藏");
                            }

                            @Override
                            public void onFail(int errorCode) {
                                ToastUtils.showShort("收藏失败");
                            }
                        });
                    } else {
                        viewModel().recallMessage(message.message);
                    }
                })
                .show();
        return true;
    }

    private MessageViewModel viewModel() {
        // Scoped to the fragment, so every call and every row gets the same MessageViewModel
        // instance.
        return new ViewModelProvider(fragment).get(MessageViewModel.class);
    }
}
