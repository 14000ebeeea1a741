package com.evletor.video.common.util;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

/**
 * Fills option pickers.
 */
public class DateUtil {

    /**
     * Gives a three-level picker its lists: provinces, the cities of each province, the
     * districts of each city.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void saveData(OptionsPickerView picker, List options1, List options2, List options3) {
        if (picker == null) {
            return;
        }
        picker.setPicker(options1, options2, options3);
    }
}
