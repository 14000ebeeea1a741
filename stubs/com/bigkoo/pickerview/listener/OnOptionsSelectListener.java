// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.listener.OnOptionsSelectListener), written
// from this project's callers: told the indexes chosen in an OptionsPickerView when "确定" is tapped
// (0 for a wheel that is not used).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** v is the view passed to show(View), or null after show(). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
