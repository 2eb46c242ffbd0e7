/*
 * Builds a trading-time axis from a category string of minute ranges, then aligns timestamps to
 * chart periods while skipping non-trading gaps. buildFromBondCategory fills two spans. The
 * display span is openTime, endTime and restTimeList. The data span is openTimeOfData,
 * endTimeOfData and restTimeListOfData, moved back one day in three-day mode. getStartTime and
 * fixTime read only the data span, and only buildFromBondCategory assigns it. returnOrCreateAvg2d
 * derives and caches a two-day axis from the display span.
 */
package com.nortevio.stock.chart.model;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class TimerAxis {

    private final DateTime openTime;
    private final DateTime endTime;
    private List<RestTime> restTimeList; // 如果时间型存在休息时间则需要添加此属性

    private String timeType;

    /**
     * Keys use the format buildFromBondCategory parses and must equal the category string exactly;
     * any other category gets type "100".
     */
    private static ImmutableMap<String, String> typeMapping = new ImmutableMap.Builder<String, String>()
            .put("360-1440;0-240", "0")
            .put("360-1440;0-360", "1")
            .put("1260-1440;0-150;540-690;810-930", "2")
            .put("540-1440;0-180", "3")
            .put("1260-1440;0-150;540-690;810-900", "4")
            .put("1200-1440;0-150;540-690;810-930", "5")
            .put("480-1440;0-120", "6")
            .put("360-1440;0-315", "7")
            .put("420-1440;0-375", "8")
            .put("420-1440;0-315", "9")
            .put("480-1440;0-375", "10")
            .build();


    /**
     * Both rest lists start empty; buildFromBondCategory fills them after construction.
     */
    public TimerAxis(DateTime openTime, DateTime endTime, String timeType) {
        this.openTime = openTime;
        this.endTime = endTime;
        this.restTimeList = new ArrayList<>();
        this.timeType = timeType;
        restTimeListOfData = new ArrayList<>();
    }

    public TimerAxis(DateTime openTime, DateTime endTime, List<RestTime> restTimeList, String timeType) {
        this.openTime = openTime;
        this.endTime = endTime;
        this.restTimeList = restTimeList;
        this.timeType = timeType;
    }

    public DateTime getOpenTime() {
        return openTime;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public DateTime getEndTimeOfData() {
        return endTimeOfData;
    }

    public String getTimeType() {
        return timeType;
    }

    private static final int MINUTES_OF_ONE_DAY = 1440;
    private static final String TAG = "TimerAxis";

    /**
     * Compares only the formatted time of day, so the date and milliseconds are ignored; used to
     * drop midnight boundaries that merely split a session across days.
     */
    private static boolean isStartOfDay(DateTime value) {
        String str = value.toString(TIME_PATTERN);

        return str.equals(START_TIME_OF_DAY);
    }

    private static final String TIME_PATTERN = "HH:mm:ss";

    private static final String START_TIME_OF_DAY = "00:00:00";

    public void setRestTimeList(List<RestTime> restTimeList) {
        this.restTimeList = restTimeList;
    }

    public List<RestTime> getRestTimeList() {
        return restTimeList;
    }

    /**
     * Each range is start-end in minutes after today's midnight, and once a range starts at 0, it
     * and every later range shift by a day. Example "1260-1440;0-150;540-690;810-930" gives today
     * 21:00, then next-day 00:00, 00:00, 02:30, 09:00, 11:30, 13:30 and 15:30: open 21:00, end
     * 15:30, rests 02:30-09:00 and 11:30-13:30. Null or empty input returns null.
     */
    public static TimerAxis buildFromBondCategory(String category, boolean isThreeDay) {
        if (category == null || category.isEmpty()) {
            return null;
        }
        String[] timers = category.split(";");

        List<DateTime> timerList = new ArrayList<>();
        boolean acrossDay = false;
        DateTime nowTime = DateTime.now().withTimeAtStartOfDay();

        for (int i = 0; i < timers.length; i++) {
            String timer = timers[i];
            String[] timerStr = timer.split("-");
            if (Integer.valueOf(timerStr[0]) == 0) {
                acrossDay = true;
            }
            int startMinutes = Integer.valueOf(timerStr[0].trim());
            DateTime openBondTime = nowTime.plusMinutes(startMinutes + (acrossDay ? MINUTES_OF_ONE_DAY : 0));

            timerList.add(openBondTime);
            int endMinutes = Integer.valueOf(timerStr[1].trim());
            DateTime endBondTime = nowTime.plusMinutes(endMinutes + (acrossDay ? MINUTES_OF_ONE_DAY : 0));
            timerList.add(endBondTime);
        }
        DateTime bondOpenTime = timerList.get(0);
        DateTime bondEndTime = timerList.get(timerList.size() - 1);
        String timeType = typeMapping.containsKey(category) ? typeMapping.get(category) : "100";

        // The display span keeps today's times; only the data span moves back in three-day mode.
        TimerAxis timerAxis = new TimerAxis(bondOpenTime, bondEndTime, timeType);
        if (isThreeDay) {
            bondOpenTime = minusOneDay(bondOpenTime);
            bondEndTime = minusOneDay(bondEndTime);
        }
        timerAxis.openTimeOfData = bondOpenTime;
        timerAxis.endTimeOfData = bondEndTime;

        List<DateTime> restTimeList = new ArrayList<>();
        // Skips the first and last boundaries, which are the open and end.
        for (int i = 1; i < timerList.size() - 1; i++) {
            if (!isStartOfDay(timerList.get(i))) {
                restTimeList.add(timerList.get(i));
            }
        }

        // Pairs consecutive kept boundaries as one rest, so their count must be even.
        for (int i = 0; i < restTimeList.size(); i+=2) {
            DateTime startOfRest = restTimeList.get(i);
            DateTime endOfRest = restTimeList.get(i + 1);
            timerAxis.getRestTimeList().add(new RestTime(startOfRest, endOfRest));

            if (isThreeDay) {
                startOfRest = minusOneDay(startOfRest);
                endOfRest = minusOneDay(endOfRest);
            }
            timerAxis.restTimeListOfData.add(new RestTime(startOfRest, endOfRest));
        }

        return timerAxis;
    }

    public static DateTime minusOneDay(DateTime dateTime) {
        return dateTime.plusDays(-1);
    }

    /**
     * Built once per instance; later changes to the rest list don't reach it.
     */
    private TimerAxis avg2d;


    /**
     * The cached axis opens a day earlier and ends at the same end. Its rests are yesterday's
     * rests, then the gap from yesterday's end to today's open, then today's rests. With open
     * 21:00 and end 15:30 next day, that gap runs 15:30 to 21:00 on the open day.
     */
    public TimerAxis returnOrCreateAvg2d() {
        if (avg2d == null) {
            TimerAxis tA = new TimerAxis(getOpenTime().plusDays(-1), getEndTime(), getTimeType());
            List<RestTime> restTimes = new ArrayList<>();
            for (RestTime restTime : getRestTimeList()) {
                restTimes.add(new RestTime(restTime.getStartTime().plusDays(-1), restTime.getEndTime().plusDays(-1)));
            }
            restTimes.add(new RestTime(getEndTime().plusDays(-1), getOpenTime()));
            for (RestTime restTime : getRestTimeList()) {
                restTimes.add(restTime);
            }
            tA.setRestTimeList(restTimes);
            avg2d = tA;
        }
        return avg2d;
    }

    public static class RestTime {
        private DateTime startTime;
        private DateTime endTime;

        public RestTime(DateTime startTime, DateTime endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public DateTime getStartTime() {
            return startTime;
        }

        public DateTime getEndTime() {
            return endTime;
        }
    }

    private DateTime openTimeOfData;
    private DateTime endTimeOfData;
    private List<RestTime> restTimeListOfData;


    /**
     * 取时间所在周期的起始时间，扣除休息时间
     */
    public DateTime getStartTime(DateTime currentDate, Integer mPeriodCount) {
        DateTime currentOpenTime = openTimeOfData;
        List<RestTime> restTimeList = restTimeListOfData;
        // Times before the data open are measured against the previous day's open and rests.
        if (currentDate.isBefore(openTimeOfData)) {
            currentOpenTime = minusOneDay(currentOpenTime);
            restTimeList = minusOneDay(this.restTimeListOfData);
        }

        DateTime initDate = currentDate;
        // Walks the rests in list order, removing a rest's length when the running value is past
        // its end or strictly inside it.
        for (RestTime rt : restTimeList) {
            if (initDate.isAfter(rt.getEndTime())) {
                initDate = initDate.plusMinutes(-Minutes.minutesBetween(rt.getStartTime(), rt.getEndTime()).getMinutes());
            } else if (initDate.isAfter(rt.getStartTime()) && initDate.isBefore(rt.getEndTime())) {
                initDate = initDate.plusMinutes(-Minutes.minutesBetween(rt.getStartTime(), rt.getEndTime()).getMinutes());
            }
        }

        // mPeriodCount of zero makes this modulo throw ArithmeticException.
        int isShang = Minutes.minutesBetween(currentOpenTime, initDate).getMinutes() % mPeriodCount;

        // Example with open 21:00, rest 02:30-09:00 and a 60-minute period: 09:20 compresses to
        // 02:50, 350 minutes from open, remainder 50, giving 08:30. The loop below finds 08:30
        // inside the rest and moves it back 390 minutes to 02:00.
        DateTime result = currentDate.withSecondOfMinute(0).withMillisOfSecond(0).plusMinutes(-isShang);

        for (RestTime rt : restTimeList) {
            if (rt.getStartTime().isBefore(result) && !rt.getEndTime().isBefore(result)) {
                result = result.plusMinutes(-Minutes.minutesBetween(rt.getStartTime(), rt.getEndTime()).getMinutes());
            }
        }
        return result;
    }

    private List<RestTime> minusOneDay(List<RestTime> restTimeList) {
        List<RestTime> restTimes = new ArrayList<>();
        for (RestTime rt : restTimeList) {
            restTimes.add(new RestTime(minusOneDay(rt.getStartTime()), minusOneDay(rt.getEndTime())));
        }
        return restTimes;
    }

    /**
     * 将时间向后对齐到下一个周期点，落在休息时间内则顺延
     */
    public DateTime fixTime(long tradeDateTime, int mPeriodCount) {
        // The epoch-millisecond input is read in the default time zone.
        DateTime dateTime = new DateTime(tradeDateTime).withSecondOfMinute(0).withMillisOfSecond(0);
        DateTime currentOpenTime = openTimeOfData;
        List<RestTime> restTimeList = restTimeListOfData;
        if (dateTime.isBefore(openTimeOfData)) {
            currentOpenTime = minusOneDay(currentOpenTime);
            restTimeList = minusOneDay(this.restTimeListOfData);
        }

        DateTime initDate = dateTime;
        for (RestTime rt : restTimeList) {
            if (initDate.isAfter(rt.getEndTime())) {
                initDate = initDate.plusMinutes(-Minutes.minutesBetween(rt.getStartTime(), rt.getEndTime()).getMinutes());
            } else if (initDate.isAfter(rt.getStartTime()) && initDate.isBefore(rt.getEndTime())) {
                initDate = initDate.plusMinutes(-Minutes.minutesBetween(rt.getStartTime(), rt.getEndTime()).getMinutes());
            }
        }
        int isShang = Minutes.minutesBetween(currentOpenTime, initDate).getMinutes() % mPeriodCount;
        // Moves ahead by the period minus the remainder, so a time already on a period point goes
        // to the next one. With open 21:00 and 60 minutes, 22:00 becomes 23:00, and 02:10 has
        // remainder 10 and becomes 03:00.
        int addMinute = - isShang + mPeriodCount;

        DateTime result = dateTime.plusMinutes(addMinute);

        // A result inside a rest or on its end is pushed forward by the rest's length; in the
        // example 03:00 lands in 02:30-09:00 and becomes 09:30.
        for (RestTime rt : restTimeList) {
            if (rt.getStartTime().isBefore(result) && !rt.getEndTime().isBefore(result)) {
                result = result.plusMinutes(Minutes.minutesBetween(rt.getStartTime(), rt.getEndTime()).getMinutes());
            }
        }
        return result;
    }
}
