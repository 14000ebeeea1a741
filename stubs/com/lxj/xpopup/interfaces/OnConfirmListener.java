// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.interfaces;

/** Called when the OK button of a confirm popup is tapped. */
public interface OnConfirmListener {
    void onConfirm();
}
