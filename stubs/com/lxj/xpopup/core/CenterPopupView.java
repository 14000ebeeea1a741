// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup whose content is centred on screen, at most 80% of the screen width. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
