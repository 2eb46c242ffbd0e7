/*
 * Pages through the months between a start and an end date, one GridView per month built on
 * demand, with each day cell coloured by stateOf. setStartEndDate must come before init, which
 * sets the adapter and turns to the initial month. The move methods then step pages with clamping.
 * Taps on enabled or selected days reach the OnDateClickListener with a DayInfo. Page changes
 * reach the OnPagerChangeListener with the page's {year, month}.
 */
package com.ralrazo.calendarview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.calendarview.entity.DayInfo;
import com.ralrazo.calendarview.listener.OnDateClickListener;
import com.ralrazo.calendarview.listener.OnPagerChangeListener;
import com.ralrazo.calendarview.util.CalendarUtil;

import java.util.Calendar;
import java.util.List;

/**
 * Month pages between a start and an end date ("y.m.d"), a week a row from Sunday. A day can be
 * tapped when it lies in the range and, if a date list ("yyyy.MM.dd") is set, is in that list.
 */
public class CalendarView extends ViewPager {

    /**
     * Cell states from stateOf: disabled cells are grey and get no click listener, and the
     * selected one is white on blue.
     */
    public static final int STATE_DISABLED = 0;
    public static final int STATE_ENABLED = 1;
    public static final int STATE_SELECTED = 2;

    /**
     * {year, month, day} arrays. pageOf, monthOf and monthCount read startDate and endDate, so
     * both must be set before init.
     */
    private int[] startDate;
    private int[] endDate;
    /**
     * Optional; it picks the first page shown and the day drawn as selected.
     */
    private int[] initDate;
    /**
     * Null means every day in range can be tapped.
     */
    private List<String> dateList;
    private OnDateClickListener onDateClickListener;
    private OnPagerChangeListener onPagerChangeListener;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** start is the earliest date shown, end the latest. */
    public CalendarView setStartEndDate(String start, String end) {
        startDate = CalendarUtil.parseDateArray(start);
        endDate = CalendarUtil.parseDateArray(end);
        return this;
    }

    public CalendarView setInitDate(String date) {
        initDate = CalendarUtil.parseDateArray(date);
        return this;
    }

    public CalendarView setDateList(List<String> dates) {
        this.dateList = dates;
        return this;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.onDateClickListener = listener;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        this.onPagerChangeListener = listener;
    }

    /** Builds the month pages and shows the month of the initial date (or the last month). */
    public void init() {
        setAdapter(new MonthAdapter());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onPagerChangeListener != null) {
                    onPagerChangeListener.onPagerChanged(monthOf(position));
                }
            }
        });
        // Without an initial date the last month is shown. A date outside the range is clamped to
        // the first or last page.
        int page = initDate == null ? monthCount() - 1 : pageOf(initDate[0], initDate[1]);
        setCurrentItem(Math.max(0, Math.min(page, monthCount() - 1)), false);
    }

    public void lastMonth() {
        moveBy(-1);
    }

    public void nextMonth() {
        moveBy(1);
    }

    public void lastYear() {
        moveBy(-12);
    }

    public void nextYear() {
        moveBy(12);
    }

    private void moveBy(int months) {
        if (getAdapter() == null) {
            return;
        }
        // Clamped to the valid pages: two pages from the start, lastYear goes to page 0 rather
        // than -10. Before init there is no adapter, so the call does nothing.
        setCurrentItem(Math.max(0, Math.min(getCurrentItem() + months, monthCount() - 1)), true);
    }

    private int monthCount() {
        // The end month's page index plus one: from month 11 of one year to month 2 of the next,
        // that is 3 + 1 = 4 pages.
        return pageOf(endDate[0], endDate[1]) + 1;
    }

    private int pageOf(int year, int month) {
        // Counts months from the start month. With start month 11, month 2 one year later gives 12
        // + (2 - 11) = 3.
        return (year - startDate[0]) * 12 + (month - startDate[1]);
    }

    /** {year, month} of a page. */
    private int[] monthOf(int page) {
        // index is the month of the year, counted from 0, plus the page. Start month 11 and page 3
        // give index 13, so one year on and month 13 % 12 + 1 = 2.
        int index = startDate[1] - 1 + page;
        return new int[]{startDate[0] + index / 12, index % 12 + 1};
    }

    private static int compare(int y1, int m1, int d1, int[] date) {
        // Packs each date into one number that sorts like the date: day 5 of month 3 of year Y
        // becomes Y * 10000 + 305.
        return Integer.compare(y1 * 10000 + m1 * 100 + d1, date[0] * 10000 + date[1] * 100 + date[2]);
    }

    private int stateOf(int year, int month, int day) {
        // Checked in this order, so a day outside the range or missing from the list is disabled
        // even when it is the initial date.
        if (compare(year, month, day, startDate) < 0 || compare(year, month, day, endDate) > 0) {
            return STATE_DISABLED;
        }
        // List entries must be padded to two digits: month 3, day 5 is looked up as "Y.03.05", and
        // an unpadded entry never matches.
        if (dateList != null && !dateList.contains(year + "." + CalendarUtil.formatNumber(month) + "." + CalendarUtil.formatNumber(day))) {
            return STATE_DISABLED;
        }
        if (initDate != null && compare(year, month, day, initDate) == 0) {
            return STATE_SELECTED;
        }
        return STATE_ENABLED;
    }

    /**
     * Each page is a seven-column grid, created when the pager asks for it and removed when it
     * leaves.
     */
    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return monthCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the grid itself, so the page key and the view are the same
            // object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GridView grid = new GridView(container.getContext());
            grid.setNumColumns(7);
            grid.setAdapter(new DayAdapter(monthOf(position)));
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * One month's cells: offset blank cells for the weekdays before day 1, then one cell per day.
     */
    private class DayAdapter extends BaseAdapter {
        private final int year;
        private final int month;
        private final int offset;
        private final int days;

        DayAdapter(int[] yearMonth) {
            year = yearMonth[0];
            month = yearMonth[1];
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, 1);
            // Calendar.SUNDAY is 1, so a month starting on Sunday has no blanks and one starting
            // on Saturday has 6.
            offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            // The real length of the month, 28 to 31, so February of a leap year has 29 cells.
            days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @Override
        public int getCount() {
            return offset + days;
        }

        @Override
        public Object getItem(int position) {
            // Null for a blank cell, otherwise the day number: position 10 with offset 3 is day 8.
            return position < offset ? null : position - offset + 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is built on every call, so no text, colour or listener carries over from
            // a recycled view.
            TextView cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (40 * parent.getResources().getDisplayMetrics().density)));
            if (position < offset) {
                return cell;
            }
            final DayInfo dayInfo = new DayInfo();
            dayInfo.setDate(year, month, position - offset + 1);
            dayInfo.setState(stateOf(year, month, position - offset + 1));
            cell.setText(String.valueOf(position - offset + 1));
            // Disabled days get no click listener, so tapping them does nothing.
            if (dayInfo.getState() == STATE_DISABLED) {
                cell.setTextColor(Color.LTGRAY);
            } else {
                cell.setTextColor(dayInfo.getState() == STATE_SELECTED ? Color.WHITE : Color.DKGRAY);
                if (dayInfo.getState() == STATE_SELECTED) {
                    cell.setBackgroundColor(Color.parseColor("#2D7FF9"));
                }
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, so the listener may be set after the pages exist.
                        if (onDateClickListener != null) {
                            onDateClickListener.onItemClick(v, dayInfo);
                        }
                    }
                });
            }
            return cell;
        }
    }
}
