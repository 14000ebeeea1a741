/*
 * Wires a ConversationFragment to its layout: required views are found by id and assigned to the
 * fragment's fields, the message list and content area get touch listeners that forward to the
 * fragment's onTouch, and the unread count text gets a debounced click listener. The three views
 * with listeners are kept in this object so unbind can remove them after clearing the fragment's
 * fields. unbind works once; a second call throws IllegalStateException.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.InputAwareLayout;

public class ConversationFragment_ViewBinding implements Unbinder {
    private ConversationFragment target;
    private View msgRecyclerView;
    private View unreadCountTextView;
    private View contentLayout;

    public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
        this.target = target;
        View view;
        target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootLinearLayout, "field 'rootLinearLayout'", InputAwareLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The recycler view is looked up once with a description covering both the field and the
        // onTouch handler, then cast to RecyclerView.
        view = Utils.findRequiredView(source, R.id.msgRecyclerView, "field 'recyclerView' and method 'onTouch'");
        target.recyclerView = Utils.castView(view, R.id.msgRecyclerView, "field 'recyclerView'", RecyclerView.class);
        msgRecyclerView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                // The fragment's return value is passed through: true consumes the event, so the
                // view's own touch handling such as scrolling does not run; false lets it proceed.
                return target.onTouch(p0, p1);
            }
        });
        // The field type is ConversationInputPanel, so the view at inputPanelFrameLayout must be
        // that class or the cast fails.
        target.inputPanel = Utils.findRequiredViewAsType(source, R.id.inputPanelFrameLayout, "field 'inputPanel'", ConversationInputPanel.class);
        target.multiMessageActionContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.multiMessageActionContainerLinearLayout, "field 'multiMessageActionContainerLinearLayout'", LinearLayout.class);
        target.unreadCountLinearLayout = Utils.findRequiredViewAsType(source, R.id.unreadCountLinearLayout, "field 'unreadCountLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.unreadCountTextView, "field 'unreadCountTextView' and method 'onUnreadCountTextViewClick'");
        target.unreadCountTextView = Utils.castView(view, R.id.unreadCountTextView, "field 'unreadCountTextView'", TextView.class);
        unreadCountTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnreadCountTextViewClick();
            }
        });
        target.unreadMentionCountTextView = Utils.findRequiredViewAsType(source, R.id.unreadMentionCountTextView, "field 'unreadMentionCountTextView'", TextView.class);
        // contentLayout has no fragment field; it shares the same onTouch method, which receives
        // the touched view as p0.
        view = Utils.findRequiredView(source, R.id.contentLayout, "method 'onTouch'");
        contentLayout = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
    }

    @Override
    public void unbind() {
        ConversationFragment target = this.target;
        // Reading and nulling this.target first makes unbind one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rootLinearLayout = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.inputPanel = null;
        target.multiMessageActionContainerLinearLayout = null;
        target.unreadCountLinearLayout = null;
        target.unreadCountTextView = null;
        target.unreadMentionCountTextView = null;
        // Removing the listeners releases the anonymous objects that capture the fragment.
        msgRecyclerView.setOnTouchListener(null);
        msgRecyclerView = null;
        unreadCountTextView.setOnClickListener(null);
        unreadCountTextView = null;
        contentLayout.setOnTouchListener(null);
        contentLayout = null;
    }
}
