// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView), written from
// this project's callers: one to three linked wheels (the second lists options2Items[first], the third
// options3Items[first][second]); "确定" reports the selected indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final boolean restoreItem;
    private final int[] selected = new int[3];
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean restoreItem,
                             int option1, int option2, int option3) {
        super(context);
        this.listener = listener;
        this.restoreItem = restoreItem;
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheels.removeAllViews();
        wheel1 = addWheel(null);
        wheel2 = items2 == null ? null : addWheel(null);
        wheel3 = items2 == null || items3 == null ? null : addWheel(null);
        setWheelValues(wheel1, texts(items1), selected[0]);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(restoreItem ? 0 : wheelValue(wheel2)));
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird(restoreItem ? 0 : wheelValue(wheel3)));
        }
        fillSecond(selected[1]);
        fillThird(selected[2]);
    }

    /** Selects these indexes (call after setPicker). */
    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        if (wheel1 != null) {
            setWheelValues(wheel1, texts(items1), option1);
            fillSecond(option2);
            fillThird(option3);
        }
    }

    private void fillSecond(int index) {
        if (wheel2 == null) {
            return;
        }
        setWheelValues(wheel2, texts(child(items2, wheel1.getValue())), index);
        fillThird(restoreItem ? 0 : wheelValue(wheel3));
    }

    private void fillThird(int index) {
        if (wheel3 == null) {
            return;
        }
        List<List<T>> cities = child(items3, wheel1.getValue());
        setWheelValues(wheel3, texts(child(cities, wheel2.getValue())), index);
    }

    @Override
    protected void onConfirm() {
        if (listener != null && wheel1 != null) {
            listener.onOptionsSelect(wheel1.getValue(), wheelValue(wheel2), wheelValue(wheel3), clickView);
        }
    }

    private static int wheelValue(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    private static <E> List<E> child(List<List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    /**
     * Wheel texts come only from toString() here. The real OptionsPickerView shows
     * getPickerViewText() for items that implement its IPickerViewData interface and falls back to
     * toString() for the rest.
     */
    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item == null ? "" : item.toString();
        }
        return texts;
    }
}
