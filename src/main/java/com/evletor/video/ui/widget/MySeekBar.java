/*
 * An AppCompatSeekBar with only the one- and two-argument constructors, so it can be created in
 * code or inflated from a layout.
 */
package com.evletor.video.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The course player's seek bar. */
public class MySeekBar extends AppCompatSeekBar {

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
