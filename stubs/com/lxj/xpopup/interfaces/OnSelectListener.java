// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.interfaces;

/** Called with the position and text of the tapped row of a list popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
