// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.interfaces;

/** Called with the text of the input popup when its OK button is tapped. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
