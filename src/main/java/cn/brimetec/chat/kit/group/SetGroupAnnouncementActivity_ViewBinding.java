/*
 * Binds a SetGroupAnnouncementActivity to its announcement EditText and forwards each text change
 * to the activity's onTextChanged. The watcher and its view are kept in fields because unbind must
 * remove that exact watcher instance after nulling the activity's field. unbind runs at most once
 * per binding.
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

public class SetGroupAnnouncementActivity_ViewBinding implements Unbinder {
    private SetGroupAnnouncementActivity target;

    /**
     * Separate from the activity's field so it stays reachable for listener removal after that
     * field is nulled.
     */
    private View announcementEditTextView;
    /**
     * The same object must be passed to removeTextChangedListener, so it is held rather than
     * recreated.
     */
    private TextWatcher announcementEditTextWatcher;

    public SetGroupAnnouncementActivity_ViewBinding(SetGroupAnnouncementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetGroupAnnouncementActivity_ViewBinding(final SetGroupAnnouncementActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.announcementEditText, "field 'announcementEditText' and method 'onTextChanged'");
        target.announcementEditText = Utils.castView(view, R.id.announcementEditText, "field 'announcementEditText'", EditText.class);
        announcementEditTextView = view;
        // Only the during-change callback forwards, and it passes no text or positions; the
        // activity must read the EditText itself.
        announcementEditTextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(announcementEditTextWatcher);
    }

    @Override
    public void unbind() {
        SetGroupAnnouncementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a second unbind throws instead of removing an already-removed watcher.
        this.target = null;

        target.announcementEditText = null;

        ((TextView) announcementEditTextView).removeTextChangedListener(announcementEditTextWatcher);
        // Dropping these references lets the watcher, which captures the activity, be collected
        // with it.
        announcementEditTextWatcher = null;
        announcementEditTextView = null;
    }
}
