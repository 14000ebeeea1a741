// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** Built-in input popup: a confirm popup with an EditText; OK passes its text to the listener. */
public class InputConfirmPopupView extends ConfirmPopupView {
    private final EditText editText;
    private OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence content,
                                 CharSequence inputContent, CharSequence hint) {
        super(context, title, content, null, null, false);
        editText = new EditText(context);
        // the library's input id, et_input, which its ids give the app's R
        editText.setId(com.evletor.video.R.id.et_input);
        editText.setSingleLine(true);
        if (hint != null) editText.setHint(hint);
        if (inputContent != null) {
            editText.setText(inputContent);
            editText.setSelection(editText.getText().length());
        }
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        setListener((com.lxj.xpopup.interfaces.OnConfirmListener) null, cancelListener);
    }

    /** The input field; exists from construction, so it may be set up before or after show(). */
    public EditText getEditText() {
        return editText;
    }

    @Override
    protected void addExtraViews(LinearLayout box) {
        box.addView(editText, matchWrap(dp(12)));
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(editText.getText().toString());
    }
}
