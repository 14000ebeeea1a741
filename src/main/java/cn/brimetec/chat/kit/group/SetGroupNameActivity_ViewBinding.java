/*
 * Binds a SetGroupNameActivity to its name EditText and forwards each text change to the
 * activity's onTextChanged. The view and watcher are held in fields so unbind can remove that same
 * watcher after clearing the activity's field, and unbind works only once.
 */
package cn.brimetec.chat.kit.group;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class SetGroupNameActivity_ViewBinding implements Unbinder {
    private SetGroupNameActivity target;

    /**
     * Holds the EditText independently of the activity's field, which unbind nulls before removing
     * the watcher.
     */
    private View nameEditTextView;
    /**
     * Kept because removal requires the identical watcher instance that was added.
     */
    private TextWatcher nameEditTextWatcher;

    public SetGroupNameActivity_ViewBinding(SetGroupNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetGroupNameActivity_ViewBinding(final SetGroupNameActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.nameEditText, "field 'nameEditText' and method 'onTextChanged'");
        target.nameEditText = Utils.castView(view, R.id.nameEditText, "field 'nameEditText'", EditText.class);
        nameEditTextView = view;
        // The activity learns only that the text changed; before and after callbacks are left
        // empty.
        nameEditTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int p1, int p2, int p3) {
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(nameEditTextWatcher);
    }

    @Override
    public void unbind() {
        SetGroupNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the binding as spent so a repeated unbind throws at the check above.
        this.target = null;

        target.nameEditText = null;

        ((TextView) nameEditTextView).removeTextChangedListener(nameEditTextWatcher);
        // Releases the watcher, which captures the activity, once it is detached from the view.
        nameEditTextWatcher = null;
        nameEditTextView = null;
    }
}
