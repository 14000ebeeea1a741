// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

/**
 * A popup placed just below its anchor (XPopup.Builder.atView), or above it when there is more room
 * there; centred when there is no anchor.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    /** Anchor bounds (left, top, right, bottom) relative to this view, or null. */
    private int[] anchorRect() {
        View anchor = popupInfo.atView;
        if (anchor == null || !anchor.isAttachedToWindow()) return null;
        int[] a = new int[2];
        int[] me = new int[2];
        anchor.getLocationInWindow(a);
        getLocationInWindow(me);
        int l = a[0] - me[0];
        int t = a[1] - me[1];
        return new int[]{l, t, l + anchor.getWidth(), t + anchor.getHeight()};
    }

    @Override
    protected int[] getImplRoom(int w, int h) {
        int[] r = anchorRect();
        if (r == null) return super.getImplRoom(w, h);
        return new int[]{w, Math.max(h - r[3], r[1])};
    }

    @Override
    protected int[] getImplPosition(int w, int h, int cw, int ch) {
        int[] r = anchorRect();
        if (r == null) return super.getImplPosition(w, h, cw, ch);
        int x = Math.max(0, Math.min(r[0], w - cw));
        boolean below = r[3] + ch <= h || h - r[3] >= r[1];
        return new int[]{x, below ? r[3] : Math.max(0, r[1] - ch)};
    }
}
