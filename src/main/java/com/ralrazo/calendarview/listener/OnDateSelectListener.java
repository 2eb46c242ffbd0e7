/*
 * Receives the chosen date as the long that `CalendarUtil.parseDate` produces.
 */
package com.ralrazo.calendarview.listener;

public interface OnDateSelectListener {
    void onItemClick(long time);
}
