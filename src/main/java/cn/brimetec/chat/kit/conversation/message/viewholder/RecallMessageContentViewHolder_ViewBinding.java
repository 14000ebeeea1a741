/*
 * Binds the recall notice text and the re-edit text view of a recalled message item to
 * RecallMessageContentViewHolder, and sends debounced clicks on the re-edit view to its onClick.
 * The constructor binds the superclass views first. unbind clears this class's fields and
 * listener, then the superclass's, and throws if it is called twice.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class RecallMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {
    private RecallMessageContentViewHolder target;

    private View viewReeditTextView;

    public RecallMessageContentViewHolder_ViewBinding(final RecallMessageContentViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.notificationTextView = Utils.findRequiredViewAsType(source, R.id.notificationTextView, "field 'notificationTextView'", TextView.class);
        View view;
        // Both lookups are required, so a layout that lacks either id throws when the holder is
        // bound.
        view = Utils.findRequiredView(source, R.id.reeditTextView, "field 'reeditTextView' and method 'onClick'");
        target.reeditTextView = Utils.castView(view, R.id.reeditTextView, "field 'reeditTextView'", TextView.class);
        viewReeditTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RecallMessageContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notificationTextView = null;
        target.reeditTextView = null;

        // Detaching the listener drops the anonymous listener's reference to the holder.
        viewReeditTextView.setOnClickListener(null);
        viewReeditTextView = null;

        super.unbind();
    }
}
