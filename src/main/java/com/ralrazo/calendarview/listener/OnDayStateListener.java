/*
 * Told when a day's selection flag changes, along with its view and `DayInfo`.
 */
package com.ralrazo.calendarview.listener;

import android.view.View;

import com.ralrazo.calendarview.entity.DayInfo;

public interface OnDayStateListener {
    void onStateChanged(View v, DayInfo dayEntity, boolean selected);
}
