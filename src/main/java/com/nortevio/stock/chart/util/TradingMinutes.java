/*
 * Counts one day's trading minutes from a timer axis: the span from open to end time minus the
 * length of each rest period, or 0 when no axis is given.
 */
package com.nortevio.stock.chart.util;

import com.nortevio.stock.chart.model.TimerAxis;

import java.util.List;

import org.joda.time.Minutes;

public class TradingMinutes {

    // 一天的交易时间（分钟）
    public static int tradingMinutes(TimerAxis timerAxis) {
        if (timerAxis != null) {
            int tradingMinutes = Minutes.minutesBetween(timerAxis.getOpenTime(), timerAxis.getEndTime()).getMinutes();
            List<TimerAxis.RestTime> restTimes = timerAxis.getRestTimeList();
            for (TimerAxis.RestTime restTime : restTimes) {
                // Example: open 9:30 to end 15:00 is 330 minutes, and one rest from 11:30 to 13:00
                // takes 90, leaving 240.
                tradingMinutes -= Minutes.minutesBetween(restTime.getStartTime(), restTime.getEndTime()).getMinutes();
            }

            return tradingMinutes;
        }

        return 0;
    }
}
