/*
 * Callback for a tap on a day cell, with its view and `DayInfo`.
 */
package com.ralrazo.calendarview.listener;

import android.view.View;

import com.ralrazo.calendarview.entity.DayInfo;

public interface OnDayClickListener {
    void onDayClick(View v, DayInfo dayEntity);
}
