/*
 * Callback for a tap on a day, receiving the view and its `DayInfo`.
 */
package com.ralrazo.calendarview.listener;

import android.view.View;

import com.ralrazo.calendarview.entity.DayInfo;

public interface OnDateClickListener {
    void onItemClick(View v, DayInfo dayInfo);
}
