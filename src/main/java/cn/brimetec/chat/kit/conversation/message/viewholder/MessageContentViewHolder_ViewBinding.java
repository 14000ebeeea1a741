/*
 * Binds timeTextView of a MessageContentViewHolder from its row view and clears it again on
 * unbind.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class MessageContentViewHolder_ViewBinding implements Unbinder {
    private MessageContentViewHolder target;

    public MessageContentViewHolder_ViewBinding(MessageContentViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the row has no TextView with timeTextView's id, so
        // every row layout used with these holders needs one.
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageContentViewHolder target = this.target;
        // A second unbind throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeTextView = null;
    }
}
