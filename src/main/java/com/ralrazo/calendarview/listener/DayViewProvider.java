/*
 * Supplies the text views for a day's cell, given its view and `DayInfo`.
 */
package com.ralrazo.calendarview.listener;

import android.view.View;
import android.widget.TextView;

import com.ralrazo.calendarview.entity.DayInfo;

public interface DayViewProvider {
    TextView[] getDayViews(View view, DayInfo dayEntity);
}
