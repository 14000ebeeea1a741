package com.evletor.video.ui.messageboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evletor.video.ui.messageboard.bean.FirstLevelBean;

import java.util.List;

/**
 * The replies under a message-board comment, one row each ("name：content"), followed by a
 * "more" row while the comment has more replies (setTotalCount) than are shown. Taps go to the
 * CommentItemClickListener with the position of the comment the layout belongs to.
 */
public class VerticalCommentLayout extends LinearLayout {

    /** Taps on a reply row and on the "more" row. */
    public interface CommentItemClickListener {
        /**
         * @param position position of the comment this layout belongs to
         */
        void onItemClick(View view, FirstLevelBean reply, int position);

        void onMoreClick(VerticalCommentLayout layout, int position);
    }

    private CommentItemClickListener listener;
    private int position;
    private int totalCount;
    private int shownCount;

    public VerticalCommentLayout(Context context) {
        this(context, null);
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setOnCommentItemClickListener(CommentItemClickListener listener) {
        this.listener = listener;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Number of replies the comment has in all; more than are shown adds the "more" row. */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Shows the first {@code limit} of {@code comments}; with {@code append}, {@code limit} more
     * after the ones already shown (the rows are rebuilt from the start of the list).
     */
    public void addCommentsWithLimit(List<FirstLevelBean> comments, int limit, boolean append) {
        removeAllViews();
        if (!append) {
            shownCount = 0;
        }
        int count = comments == null ? 0 : Math.min(comments.size(), shownCount + Math.max(limit, 0));
        for (int i = 0; i < count; i++) {
            addView(replyRow(comments.get(i)));
        }
        shownCount = count;
        if (totalCount > shownCount) {
            addView(moreRow());
        }
    }

    private TextView replyRow(FirstLevelBean reply) {
        TextView row = newRow();
        SpannableStringBuilder text = new SpannableStringBuilder();
        String name = reply.getUserName() == null ? "" : reply.getUserName();
        text.append(name).append("：");
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (reply.getContent() != null) {
            text.append(reply.getContent());
        }
        row.setText(text);
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, reply, position);
            }
        });
        return row;
    }

    private TextView moreRow() {
        TextView row = newRow();
        row.setText("展开更多回复");
        row.setTextColor(Color.parseColor("#3A7BF5"));
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoreClick(this, position);
            }
        });
        return row;
    }

    private TextView newRow() {
        TextView row = new TextView(getContext());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        row.setTextColor(Color.parseColor("#666666"));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        row.setPadding(0, padding, 0, padding);
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }
}
