// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.listener.OnTimeSelectListener), written
// from this project's callers: told the date chosen in a TimePickerView when "确定" is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the view passed to show(View), or null after show(). */
    void onTimeSelect(Date date, View v);
}
