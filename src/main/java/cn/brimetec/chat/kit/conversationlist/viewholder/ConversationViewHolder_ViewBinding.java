/*
 * Wires the child views of a conversation list row into the fields of a ConversationViewHolder,
 * and implements ButterKnife's Unbinder so those fields can be released later. The constructor
 * looks up each view by resource id inside the given source view. unbind clears the holder
 * reference and all nine fields, and may run only once.
 */
package cn.brimetec.chat.kit.conversationlist.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class ConversationViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields get filled; it is set to null by unbind, which marks this binding as
     * cleared.
     */
    private ConversationViewHolder target;

    public ConversationViewHolder_ViewBinding(ConversationViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: the constructor throws if the row layout lacks the id or holds
        // a view of another type there, so the layout and these ids must change together.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        // The silentImageView field is filled from the view with id slient, so renaming either
        // side needs the other kept in step.
        target.silentImageView = Utils.findRequiredViewAsType(source, R.id.slient, "field 'silentImageView'", ImageView.class);
        target.unreadCountTextView = Utils.findRequiredViewAsType(source, R.id.unreadCountTextView, "field 'unreadCountTextView'", TextView.class);
        // redDotView is bound as a plain View with no type cast, so any widget type is accepted
        // for it.
        target.redDotView = Utils.findRequiredView(source, R.id.redDotView, "field 'redDotView'");
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
        target.promptTextView = Utils.findRequiredViewAsType(source, R.id.promptTextView, "field 'promptTextView'", TextView.class);
        target.statusImageView = Utils.findRequiredViewAsType(source, R.id.statusImageView, "field 'statusImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ConversationViewHolder target = this.target;
        // Unbinding is one-shot, so a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views after unbinding.
        target.nameTextView = null;
        target.timeTextView = null;
        target.portraitImageView = null;
        target.silentImageView = null;
        target.unreadCountTextView = null;
        target.redDotView = null;
        target.contentTextView = null;
        target.promptTextView = null;
        target.statusImageView = null;
    }
}
