// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.core;

import android.view.View;

/** Options of one popup, filled by XPopup.Builder; popups may change them while shown. */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput = false;
    /** Whether the OK button of the built-in popups dismisses them. */
    public boolean autoDismiss = true;
    public boolean isDestroyOnDismiss = false;
    /** Anchor of an AttachPopupView. */
    public View atView;
}
