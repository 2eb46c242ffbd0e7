/*
 * Receives an array with the year at index 0 and the month at index 1 after a page change.
 */
package com.ralrazo.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
