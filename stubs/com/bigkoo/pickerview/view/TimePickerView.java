/* Stand-in for Android-PickerView 4.x (not served by the registry): year / month / day (and time,
   per setType) wheels shown in the decor view; a turn of a wheel reports the date to the
   OnTimeSelectChangeListener, returnData() hands it to the OnTimeSelectListener with the view
   last given to show(). */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final FrameLayout rootView;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar current = Calendar.getInstance();
    private View clickView;

    public TimePickerView(TimePickerBuilder builder) {
        this.options = builder;
        rootView = new FrameLayout(builder.context);
        LinearLayout wheelRow = new LinearLayout(builder.context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, rootView, false);
            rootView.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setWrapSelectorWheel(false);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        rootView.addView(wheelRow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    /** Moves the wheels to the date, kept inside the range. */
    public void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        clampToRange();
        updateWheels();
    }

    private void clampToRange() {
        if (options.startDate != null && current.before(options.startDate)) {
            current.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && current.after(options.endDate)) {
            current.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    private void updateWheels() {
        int minYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        setRange(0, minYear, maxYear);
        setRange(1, 1, 12);
        setRange(2, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            int value = current.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            wheels[i].setValue(value);
        }
    }

    private void setRange(int index, int min, int max) {
        NumberPicker wheel = wheels[index];
        if (wheel.getMaxValue() < min) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
    }

    private void onWheelChanged() {
        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(current.getTimeInMillis());
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(Calendar.YEAR, wheels[0].getValue());
        picked.set(Calendar.MONTH, wheels[1].getValue() - 1);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        picked.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
        picked.set(Calendar.MINUTE, wheels[4].getValue());
        picked.set(Calendar.SECOND, wheels[5].getValue());
        setDate(picked);
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    /** Shows the wheels in the decor view; v is handed back with the date by returnData(). */
    public void show(View v, boolean withAnim) {
        // withAnim is ignored, and the wheels appear only when the builder got a decor view; the
        // library animates on request and otherwise falls back to the activity's window decor
        // view.
        this.clickView = v;
        if (rootView.getParent() == null && options.decorView != null) {
            options.decorView.addView(rootView);
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), clickView);
        }
    }

    public boolean isLunarCalendar() {
        // Always false here, whereas the library reports the builder's lunar-calendar option.
        return false;
    }
}
