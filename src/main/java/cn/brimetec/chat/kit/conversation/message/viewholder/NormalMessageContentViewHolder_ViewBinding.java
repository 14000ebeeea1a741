/*
 * Binds the views of a normal message item to fields of NormalMessageContentViewHolder, sends
 * clicks on the error row to onRetryClick, and sends clicks on the group receipt frame, if the
 * layout has one, to OnGroupMessageReceiptClick. The constructor lets the superclass bind its
 * shared views first. unbind clears fields and listeners before the superclass does the same, and
 * it may run only once.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class NormalMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private NormalMessageContentViewHolder target;

    private View viewErrorLinearLayout;

    /**
     * Stays null when the layout has no group receipt frame, so unbind checks it before detaching.
     */
    private View viewGroupReceiptFrameLayout;

    public NormalMessageContentViewHolder_ViewBinding(final NormalMessageContentViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups throw if the id is missing or the view has another type, so a layout
        // without these views fails at bind time.
        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.errorLinearLayout, "field 'errorLinearLayout'");
        target.errorLinearLayout = Utils.castView(view, R.id.errorLinearLayout, "field 'errorLinearLayout'", LinearLayout.class);
        viewErrorLinearLayout = view;
        // Debounced, so a quick double tap on the error row triggers a single retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClick(v);
            }
        });
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        // Optional lookups leave the field null when the layout lacks the view, so holder code
        // must null-check the receipt views.
        target.singleReceiptImageView = Utils.findOptionalViewAsType(source, R.id.singleReceiptImageView, "field 'singleReceiptImageView'", ImageView.class);
        // The group receipt view is optional in the layout, so its listener is only bound when present
        view = source.findViewById(R.id.groupReceiptFrameLayout);
        // A null view passes through as null instead of throwing.
        target.groupReceiptFrameLayout = Utils.castView(view, R.id.groupReceiptFrameLayout, "field 'groupReceiptFrameLayout'", FrameLayout.class);
        if (view != null) {
            viewGroupReceiptFrameLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.OnGroupMessageReceiptClick(v);
                }
            });
        }
        target.deliveryProgressBar = Utils.findOptionalViewAsType(source, R.id.deliveryProgressBar, "field 'deliveryProgressBar'", ProgressBar.class);
        target.readProgressBar = Utils.findOptionalViewAsType(source, R.id.readProgressBar, "field 'readProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NormalMessageContentViewHolder target = this.target;
        // A second unbind fails here rather than running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.portraitImageView = null;
        target.errorLinearLayout = null;
        target.nameTextView = null;
        target.progressBar = null;
        target.checkBox = null;
        target.singleReceiptImageView = null;
        target.groupReceiptFrameLayout = null;
        target.deliveryProgressBar = null;
        target.readProgressBar = null;

        // Detaching the anonymous listeners drops their captured references to the holder.
        viewErrorLinearLayout.setOnClickListener(null);
        viewErrorLinearLayout = null;
        if (viewGroupReceiptFrameLayout != null) {
            viewGroupReceiptFrameLayout.setOnClickListener(null);
            viewGroupReceiptFrameLayout = null;
        }

        // Superclass bindings are cleared last, the reverse of the constructor's order.
        super.unbind();
    }
}
