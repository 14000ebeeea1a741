// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup whose content sits at the bottom of the screen, full width. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int[] getImplPosition(int w, int h, int cw, int ch) {
        return new int[]{(w - cw) / 2, h - ch};
    }
}
