// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.slidebar), written from this project's
// callers: the bar an indicator draws under (or behind) the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {

    /** Where the bar sits in the tab; CENTENT_BACKGROUND is drawn behind the tab views. */
    enum Gravity {
        TOP, BOTTOM, CENTENT, CENTENT_BACKGROUND
    }

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    View getSlideView();

    Gravity getGravity();
}
