// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView), written from this
// project's callers: wheels for the shown parts of a date (type is year, month, day, hour, minute,
// second), each followed by its label; "确定" reports the chosen Date to the OnTimeSelectListener.
// Parts that are not shown keep the starting date's values.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final NumberPicker[] wheelsByField = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          String[] labels, Calendar date) {
        super(context);
        this.listener = listener;
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        this.date.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || (i < type.length && type[i])) {
                wheelsByField[i] = addWheel(labels != null && i < labels.length ? labels[i] : null);
            }
        }
        setWheel(0, 1900, 2100, this.date.get(Calendar.YEAR));
        setWheel(1, 1, 12, this.date.get(Calendar.MONTH) + 1);
        setWheel(2, 1, this.date.getActualMaximum(Calendar.DAY_OF_MONTH), this.date.get(Calendar.DAY_OF_MONTH));
        setWheel(3, 0, 23, this.date.get(Calendar.HOUR_OF_DAY));
        setWheel(4, 0, 59, this.date.get(Calendar.MINUTE));
        setWheel(5, 0, 59, this.date.get(Calendar.SECOND));
        NumberPicker.OnValueChangeListener monthChanged = (picker, oldVal, newVal) -> fitDays();
        if (wheelsByField[0] != null) {
            wheelsByField[0].setOnValueChangedListener(monthChanged);
        }
        if (wheelsByField[1] != null) {
            wheelsByField[1].setOnValueChangedListener(monthChanged);
        }
    }

    private void setWheel(int index, int min, int max, int value) {
        if (wheelsByField[index] != null) {
            setWheelRange(wheelsByField[index], min, max, value);
        }
    }

    /** The day wheel ends at the chosen month's last day. */
    private void fitDays() {
        if (wheelsByField[2] == null) {
            return;
        }
        Calendar month = chosen();
        month.set(Calendar.DAY_OF_MONTH, 1);
        setWheelRange(wheelsByField[2], 1, month.getActualMaximum(Calendar.DAY_OF_MONTH), wheelsByField[2].getValue());
    }

    /** The starting date with the shown parts replaced by the wheels' values. */
    private Calendar chosen() {
        Calendar result = (Calendar) date.clone();
        result.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i == 2) {
                continue;
            }
            if (wheelsByField[i] != null) {
                int value = wheelsByField[i].getValue();
                result.set(FIELDS[i], i == 1 ? value - 1 : value);
            }
        }
        int day = wheelsByField[2] != null ? wheelsByField[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        result.set(Calendar.DAY_OF_MONTH, Math.min(day, result.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return result;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onTimeSelect(chosen().getTime(), clickView);
        }
    }
}
