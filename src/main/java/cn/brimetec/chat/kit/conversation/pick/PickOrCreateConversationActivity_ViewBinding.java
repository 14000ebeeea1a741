/*
 * Binds the activity's search box to the activity. The constructor finds the required view by id,
 * stores it in target.editText, and attaches a TextWatcher that hands each finished edit to
 * target.search. unbind undoes this by clearing the target reference and the field, and removing
 * the watcher; a second call throws.
 */
package cn.brimetec.chat.kit.conversation.pick;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class PickOrCreateConversationActivity_ViewBinding implements Unbinder {
    private PickOrCreateConversationActivity target;

    private View searchView;
    private TextWatcher searchViewTextWatcher;

    public PickOrCreateConversationActivity_ViewBinding(PickOrCreateConversationActivity target) {
        // Uses the window's decor view as the root, so the lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public PickOrCreateConversationActivity_ViewBinding(final PickOrCreateConversationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.searchEditText, "field 'editText' and method 'search'");
        target.editText = Utils.castView(view, R.id.searchEditText, "field 'editText'", EditText.class);
        // Keeps the view and the watcher so that unbind can remove exactly this listener.
        searchView = view;
        searchViewTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged forwards, since the other two callbacks are empty, so
                // search gets the whole Editable once per edit.
                target.search(s);
            }
        };
        ((TextView) view).addTextChangedListener(searchViewTextWatcher);
    }

    @Override
    public void unbind() {
        PickOrCreateConversationActivity target = this.target;
        // target is nulled just below, so calling unbind again reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;

        ((TextView) searchView).removeTextChangedListener(searchViewTextWatcher);
        searchViewTextWatcher = null;
        searchView = null;
    }
}
