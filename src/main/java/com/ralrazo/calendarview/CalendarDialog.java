/*
 * Shows a bottom-anchored calendar dialog and returns the date the user taps. `showDialog` reuses
 * one static instance and stores the dates, listener and start date on it before showing it.
 * `onCreateView` sets up the window, and `onViewCreated` binds the views, fills the header and
 * starts the `CalendarView`. Month and year buttons move the calendar, and each page change
 * rewrites the title and arrow icons through `updateHeader` and `updateArrows`. A tapped day goes
 * through `onDateClick` and `notifyDateSelected`, which call the listener and then dismiss the
 * dialog. Lifecycle and click events are also passed to the analytics auto-track helper.
 */
package com.ralrazo.calendarview;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralrazo.calendarview.entity.DayInfo;
import com.ralrazo.calendarview.listener.OnDateSelectListener;
import com.ralrazo.calendarview.util.CalendarUtil;
import com.ralrazo.calendarview.widget.CalendarView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.soltetec.newstar.R;

import java.util.List;

public class CalendarDialog extends DialogFragment {

    /**
     * One shared dialog for every `showDialog` call; `onDestroyView` sets it back to null, so the
     * next call builds a new instance.
     */
    private static CalendarDialog instance;

    private TextView titleView;
    private CalendarView calendarView;
    private ImageView yearPrevIcon, yearNextIcon, monthPrevIcon, monthNextIcon;
    /**
     * Kept exactly as passed in and handed to `setDateList` when the calendar starts.
     */
    private List<String> dates;
    public OnDateSelectListener itemClickListener;

    //设置需要默认显示的日期
    private int year, month, day;

    /**
     * The arguments are stored on the instance before `show` because `onViewCreated` reads them
     * later. If the dialog is already visible the call does nothing, so the old dates and listener
     * stay in use.
     */
    public static void showDialog(FragmentManager fm, List<String> dates, int y, int m, int d, OnDateSelectListener itemClickListener) {
        if (instance == null) {
            instance = new CalendarDialog();
        }
        if (instance.isVisible()) {
            return;
        }
        instance.setDates(dates);
        instance.setItemClickListener(itemClickListener);
        instance.year = y;
        instance.month = m;
        instance.day = d;
        instance.show(fm, "CalendarDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        configureWindow();
        // The layout is inflated with no parent, so the window settings made just before control
        // its size and position.
        return inflater.inflate(R.layout.dialog_calendar, null, false);
    }

    /**
     * Makes the dialog full width and as tall as its content, pins it to the bottom, and sets the
     * animation style. The empty `ColorDrawable` replaces the default window background. Returns
     * without changes if there is no dialog or no window yet.
     */
    private void configureWindow() {
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.CalendarAnimation;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 当前时间检查未通过时不显示
        if (CalendarUtil.checkCurrentTime() < 0) {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        bindViews(view);
        // The title is the stored year, then 年, then `formatNumber` of the month, then 月;
        // `updateHeader` builds the same format when the page changes.
        titleView.setText(year + "年" + CalendarUtil.formatNumber(month) + "月");
        updateArrows(year + "", CalendarUtil.formatNumber(month) + "");
        initCalendar();

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void initCalendar() {
        // The range limits come from `CalendarUtil`, using today's time. The start date is passed
        // as unpadded dotted text: year Y, month 3, day 7 gives "Y.3.7".
        final String today = CalendarUtil.formatDate(System.currentTimeMillis());
        String end = CalendarUtil.getEndDate();

        calendarView.setStartEndDate(end, today)
                .setInitDate(year + "." + month + "." + day)
                .setDateList(dates)
                .init();
        calendarView.setOnDateClickListener((v, dayInfo) -> onDateClick(v, dayInfo));
        // The page-change callback gets an array of year at index 0 and month at index 1.
        calendarView.setOnPagerChangeListener(month -> updateHeader(month));

    }

    private void onDateClick(View v, DayInfo dayInfo) {
        // This compact date string is only written to the log.
        String date = dayInfo.getDate()[0] + CalendarUtil.formatNumber(dayInfo.getDate()[1]) + CalendarUtil.formatNumber(dayInfo.getDate()[2]);
        Log.e("===========date:", date + "");
        if (getView() == null) {
            return;
        }
        // The selection is handled 200 ms after the tap, not at once. If the view is already gone,
        // the tap is ignored.
        getView().postDelayed(() -> {
            notifyDateSelected(dayInfo);
        }, 200);
    }

    private void notifyDateSelected(DayInfo dayInfo) {
        if (itemClickListener != null) {
            // The day is rebuilt as "year.month.day", parsed by `CalendarUtil.parseDate` into a
            // long and passed on. The dialog closes even when no listener is set.
            String date = dayInfo.getDate()[0] + "." + dayInfo.getDate()[1] + "." + dayInfo.getDate()[2];
            itemClickListener.onItemClick(CalendarUtil.parseDate(date));
        }
        dismissAllowingStateLoss();
    }

    private void updateHeader(int[] month) {
        int year = month[0];
        String monthStr = CalendarUtil.formatNumber(month[1]);
        titleView.setText(year + "年" + monthStr + "月");
        updateArrows(year + "", monthStr);
    }

    /**
     * The `ll*` containers are the tap targets, and the `iv*` icons inside them are what
     * `updateArrows` restyles.
     */
    private void bindViews(View view) {
        titleView = view.findViewById(R.id.title);
        calendarView = view.findViewById(R.id.calendar);
        yearPrevIcon = view.findViewById(R.id.ivYearLast);
        monthPrevIcon = view.findViewById(R.id.ivMonthLast);
        yearNextIcon = view.findViewById(R.id.ivYearNext);
        monthNextIcon = view.findViewById(R.id.ivMonthNext);
        view.findViewById(R.id.llYearLast).setOnClickListener(v -> {
            onYearPrevClick(v);
        });
        view.findViewById(R.id.llMonthLast).setOnClickListener(v -> {
            onMonthPrevClick(v);
        });
        view.findViewById(R.id.llMonthNext).setOnClickListener(v -> {
            onMonthNextClick(v);
        });
        view.findViewById(R.id.llYearNext).setOnClickListener(v -> {
            onYearNextClick(v);
        });
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> {
            onCancelClick(v);
        });
    }

    /**
     * Each navigation handler moves the calendar first and then reports the click for tracking.
     */
    private void onYearPrevClick(View v) {
        calendarView.lastYear();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onMonthPrevClick(View v) {
        calendarView.lastMonth();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onMonthNextClick(View v) {
        calendarView.nextMonth();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onYearNextClick(View v) {
        calendarView.nextYear();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Compares the shown year and month text with the current ones. For the current year, the
     * year-next and month-prev icons are set first, then the month decides year-prev and
     * month-next. For other years, the month decides year-next and month-prev, while month-next
     * and year-prev are always set to true and false.
     */
    private void updateArrows(String year, String month) {
        //当前月
        String currentMonth = CalendarUtil.formatMonth(CalendarUtil.getMonth(System.currentTimeMillis()));
        if (CalendarUtil.getYear(System.currentTimeMillis()).equals(year)) {
            setYearNextIcon(false);
            setMonthPrevIcon(true);
            if (currentMonth.equals(month)) {
                setYearPrevIcon(true);
                setMonthNextIcon(false);
            } else {
                setYearPrevIcon(false);
                setMonthNextIcon(true);
            }
        } else {
            if (currentMonth.equals(month)) {
                setYearNextIcon(true);
                setMonthPrevIcon(false);
            } else {
                setYearNextIcon(false);
                setMonthPrevIcon(true);
            }
            setMonthNextIcon(true);
            setYearPrevIcon(false);
        }
    }

    private void setDates(List<String> dates) {
        this.dates = dates;
    }

    /**
     * True gives the reduce image with no rotation, and false gives the add image turned 180
     * degrees. The "next" setters use the opposite rotation. Nothing happens while either icon of
     * the pair is unbound.
     */
    private void setYearPrevIcon(boolean boo) {
        if (yearNextIcon == null || yearPrevIcon == null) {
            return;
        }
        yearPrevIcon.setBackgroundResource(boo ? R.mipmap.ic_year_reduce : R.mipmap.ic_year_add);
        yearPrevIcon.setRotation(boo ? 0.0f : 180.0f);
    }

    private void setYearNextIcon(boolean boo) {
        if (yearNextIcon == null || yearPrevIcon == null) {
            return;
        }
        yearNextIcon.setBackgroundResource(boo ? R.mipmap.ic_year_reduce : R.mipmap.ic_year_add);
        yearNextIcon.setRotation(boo ? 180.0f : 0.0f);
    }

    private void setMonthPrevIcon(boolean boo) {
        if (monthPrevIcon == null || monthNextIcon == null) {
            return;
        }
        monthPrevIcon.setBackgroundResource(boo ? R.mipmap.ic_month_reduce : R.mipmap.ic_month_add);
        monthPrevIcon.setRotation(boo ? 0.0f : 180.0f);
    }


    private void setMonthNextIcon(boolean boo) {
        if (monthPrevIcon == null || monthNextIcon == null) {
            return;
        }
        monthNextIcon.setBackgroundResource(boo ? R.mipmap.ic_month_reduce : R.mipmap.ic_month_add);
        monthNextIcon.setRotation(boo ? 180.0f : 0.0f);
    }

    /**
     * Clearing the static reference here lets a later `showDialog` build a fresh dialog.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (instance != null) {
            instance = null;
        }
    }

    public void setItemClickListener(OnDateSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Removes this fragment from the manager before showing it again. Any exception from the
     * transaction or from `show` is printed and swallowed, so the dialog just does not appear.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The three overrides below call the superclass first and then forward the state change to the
     * tracking helper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
