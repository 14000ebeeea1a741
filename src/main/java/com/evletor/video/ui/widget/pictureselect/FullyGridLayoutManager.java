package com.evletor.video.ui.widget.pictureselect;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that takes the full height of its rows when the list is wrap_content, so a picture grid
 * placed inside a scrolling page shows every cell and the page does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        // GridLayoutManager auto-measures its children, so a wrap_content RecyclerView grows to
        // all of its rows.
        super(context, spanCount, orientation, reverseLayout);
    }
}
