/*
 * Base for conversation rows: it keeps the fragment and adapter its subclasses act through, and
 * the message from the latest bind, while onBind decides the time line.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.ConversationMessageAdapter;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;

/** A message in the conversation, under its time when it came more than five minutes after the one before. */
public abstract class MessageContentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
     */
    private static final long TIME_GAP_MS = 5 * 60 * 1000;

    TextView timeTextView;

    protected final ConversationFragment fragment;
    protected final ConversationMessageAdapter adapter;
    /**
     * Replaced on each bind, so click handlers act on the message currently shown.
     */
    protected UiMessage message;

    public MessageContentViewHolder(ConversationFragment fragment, ConversationMessageAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    public void onBind(UiMessage message, int position) {
        this.message = message;
        long time = message.message.serverTime;
        // Position 0 always shows its time. Otherwise the gap to the message above must exceed the
        // limit: 300001 ms apart shows the time, exactly 300000 does not.
        boolean showTime = position == 0 || time - adapter.getItem(position - 1).message.serverTime > TIME_GAP_MS;
        timeTextView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // The text is set even when hidden, so it is current whenever this holder is rebound.
        timeTextView.setText(TimeUtils.getFriendlyTimeSpanByNow(time));
    }
}
