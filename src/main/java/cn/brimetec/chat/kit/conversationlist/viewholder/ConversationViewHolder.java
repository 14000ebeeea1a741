/*
 * Renders one conversation row and opens ConversationActivity on a tap. The constructor binds the
 * views and sets one click listener for the holder's whole life. onBind then stores the
 * conversation that this listener opens and fills every view from it, so a recycled row always
 * opens the conversation it currently shows.
 */
package cn.brimetec.chat.kit.conversationlist.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;

import com.blankj.utilcode.util.TimeUtils;
import com.evletor.common.widgets.DrawTextImageView;

/** A conversation in the list: the other side, the last message and its time, the unread count; a tap opens it. */
public class ConversationViewHolder extends RecyclerView.ViewHolder {
    TextView nameTextView;
    TextView timeTextView;
    ImageView portraitImageView;
    ImageView silentImageView;
    TextView unreadCountTextView;
    View redDotView;
    TextView contentTextView;
    TextView promptTextView;
    ImageView statusImageView;

    private final Fragment fragment;
    private ConversationInfo conversationInfo;

    public ConversationViewHolder(Fragment fragment, @NonNull View itemView) {
        super(itemView);
        this.fragment = fragment;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(v -> {
            Intent intent = new Intent(fragment.getContext(), ConversationActivity.class);
            intent.putExtra("conversation", conversationInfo.conversation);
            fragment.startActivity(intent);
        });
    }

    public void onBind(ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
        String name = ConversationActivity.nameOf(conversationInfo.conversation);
        nameTextView.setText(name);
        // The portrait view must be a DrawTextImageView; it is drawn from the conversation name.
        TextImageViewUtils.setTextBg((DrawTextImageView) portraitImageView, name);
        contentTextView.setText(conversationInfo.lastMessage.digest());
        timeTextView.setText(TimeUtils.getFriendlyTimeSpanByNow(conversationInfo.timestamp));
        int unread = conversationInfo.unreadCount.unread;
        // Zero unread hides the badge, and counts above 99 are capped in the text: 7 shows "7",
        // 150 shows "99+".
        unreadCountTextView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        unreadCountTextView.setText(unread > 99 ? "99+" : String.valueOf(unread));
        silentImageView.setVisibility(conversationInfo.isSilent ? View.VISIBLE : View.GONE);
        // The red dot and prompt are hidden on every bind, so a recycled row never keeps them.
        redDotView.setVisibility(View.GONE);
        promptTextView.setVisibility(View.GONE);
        // The failure icon shows only when the status of the last message is Send_Failure.
        statusImageView.setVisibility(conversationInfo.lastMessage.status == MessageStatus.Send_Failure ? View.VISIBLE : View.GONE);
    }
}
