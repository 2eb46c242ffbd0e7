/*
 * Compares timestamps and formats them for display, either as relative Chinese labels (minutes,
 * hours or days ago) or as dates whose detail shrinks as the time nears now. Methods without the
 * Gmt8 suffix use the device's default time zone, while the Gmt8 family fixes GMT+08:00 so output
 * ignores device settings. formatFriendlyTime mixes both: it picks the label with isSameDay and
 * isSameYear, then formats through the Gmt8 methods. Most formatters create their SimpleDateFormat
 * per call; formatPastTime uses the two static instances.
 */
package com.soltetec.newstar.base.support.util;

import static java.util.Calendar.DATE;
import static java.util.Calendar.DAY_OF_YEAR;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import com.nortevio.logutil.LogUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils2 {

    /**
     * Used only by formatPastTime, and it formats in the default time zone.
     */
    private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static DateFormat monthDayFormat = new SimpleDateFormat("MM-dd");

    /**
     * Compares calendar year, month and day of month in the default time zone. Two instants a
     * minute apart on either side of local midnight therefore count as different days.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(time2);
        return cal1.get(YEAR) == cal2.get(YEAR) &&
                cal1.get(MONTH) == cal2.get(MONTH) &&
                cal1.get(DATE) == cal2.get(DATE);
    }

    public static boolean isSameYear(long time1, long time2){
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(time2);
        return cal1.get(YEAR) == cal2.get(YEAR);
    }

    /**
     * 把 yyyy-MM-dd 格式的时间转换成时间戳
     */
    public static long parseDateToMillis(String time) {
        // Parses the text as midnight in the default time zone. When parsing fails it prints the
        // stack trace and returns 0.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return formatter.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Buckets the age. Over 7 days shows yyyy-MM-dd, over a day shows whole days, over an hour
     * shows whole hours, and anything else shows whole minutes with a floor of 1. For example 90
     * minutes gives "1小时前" and 30 seconds gives "1分钟前". The result is null only when an exception
     * is caught.
     */
    public static String formatRelativeTime(long time) {
        String result = null;
        try {
            Calendar calendar = Calendar.getInstance();
            Date now = calendar.getTime();
            long diff = now.getTime() - time;
            // The int product 604800000 still fits in an int, so the threshold doesn't overflow
            // before it is compared with the long diff.
            if (diff > (1000 * 60 * 60 * 24 * 7)){//七天前
                Date target = new Date(time);
                SimpleDateFormat TargetformatDate = new SimpleDateFormat("yyyy-MM-dd");
                result = TargetformatDate.format(target);
            } else if (diff > (1000 * 60 * 60 * 24)) {//一天前
                result = new StringBuffer().append(String.valueOf(diff / (1000 * 60 * 60 * 24) != 0 ? diff / (1000 * 60 * 60 * 24) : 1)).append("天前").toString();
            } else if (diff > (1000 * 60 * 60)) {//一小时前
                result = new StringBuffer().append(String.valueOf(diff / (1000 * 60 * 60) != 0 ? diff / (1000 * 60 * 60) : 1)).append("小时前").toString();
            } else {//一分钟前
                result = new StringBuffer().append(String.valueOf(diff / (1000 * 60) != 0 ? diff / (1000 * 60) : 1)).append("分钟前").toString();
            }

        } catch (Exception e) {
            LogUtil.debug(e.getMessage());
        }

        return result;
    }

    /**
     * Compares calendar fields of now and the target. A different year gives yyyy-MM-dd HH:mm, and
     * a different day in the same year gives MM-dd HH:mm. On the same day it gives HH:mm once the
     * time is more than an hour old, and otherwise minutes ago with a floor of 1.
     */
    public static String formatRecentTime(long time) {
        String result = null;
        try {
            Calendar calendar = Calendar.getInstance();
            Date now = calendar.getTime();
            long diff = now.getTime() - time;
            Date target = new Date(time);
            Calendar targetCal = Calendar.getInstance();
            targetCal.setTime(target);
            if (calendar.get(YEAR) != targetCal.get(YEAR)) {
                SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                result = targetFormat.format(target);
            } else if (calendar.get(MONTH) != targetCal.get(MONTH) || calendar.get(DAY_OF_YEAR) != targetCal.get(DAY_OF_YEAR)) {
                SimpleDateFormat TargetformatDate = new SimpleDateFormat("MM-dd HH:mm");
                result = TargetformatDate.format(target);
            } else {
                if (diff > (1000 * 60 * 60)) {//一小时前
                    SimpleDateFormat TargetformatDate = new SimpleDateFormat("HH:mm");
                    result = TargetformatDate.format(target);
                } else {//一分钟前
                    result = new StringBuffer().append(String.valueOf(diff / (1000 * 60) != 0 ? diff / (1000 * 60) : 1)).append("分钟前").toString();
                }
            }

        } catch (Exception e) {
            LogUtil.debug(e.getMessage());
        }

        return result;
    }

    /**
     * 格式化超时（过去）时间的显示
     */
    public static String formatPastTime(long time) {
        String result = null;
        try {
            Calendar calendar = Calendar.getInstance();
            Date now = calendar.getTime();
            long diff = now.getTime() - time;
            // Ages above this threshold show the full date, above one day only MM-dd, above one
            // hour whole hours, and otherwise whole minutes with a floor of 1.
            if (diff > 31449600000L) {// 超过一年
                Date target = new Date(time);
                result = dateFormat.format(target);
            } else if (diff > 86400000L) {//超过一天
                Date target = new Date(time);
                result = monthDayFormat.format(target);
            } else if (diff > 3600000L) {//一小时前
                diff = diff / 3600000L;
                result = new StringBuffer().append(diff != 0 ? diff : 1).append("小时前").toString();
            } else {//一分钟前
                diff = diff / (1000 * 60);
                result = new StringBuffer().append(diff != 0 ? diff : 1).append("分钟前").toString();
            }

        } catch (Exception e) {
            LogUtil.debug(e.getMessage());
        }

        return result;
    }

    /**
     * 把毫秒转化成hh:mm:ss
     */
    public static String formatDuration(long millisecond) {
        // 转换为秒
        long second = millisecond / 1000;
        // 计算总时长
        long hour = second / 3600;
        // 剩余秒数
        second = second - hour * 3600;
        // 计算分
        long minute = second / 60;
        // 计算秒
        second = second % 60;

        //大于一天只展示天数
        long days = hour / 24;

        // By this point an input of 3,725,000 ms has become hour 1, minute 2, second 5, which
        // yields "01:02:05". The hour is always below 24 here, because a day or more returns
        // early.
        StringBuilder result = new StringBuilder();
        // A day or more returns only the bare day count with no unit: 90,000,000 ms is 25 hours
        // and yields "1".
        if (days > 0) {
            result.append(days);
            return result.toString();
        }

        if (hour < 10) {
            result.append("0").append(hour);
        } else {
            result.append(hour);
        }
        result.append(":");
        if (minute < 10) {
            result.append("0").append(minute);
        } else {
            result.append(minute);
        }
        result.append(":");
        if (second < 10) {
            result.append("0").append(second);
        } else {
            result.append(second);
        }

        return result.toString();
    }

    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw, and that becomes "--".
     * Formatting uses the default time zone.
     */
    public static String formatTimeWithPattern(long time, String pattern) {
        try {
            Date target = new Date(time);
            SimpleDateFormat targetFormatDate = new SimpleDateFormat(pattern);
            return targetFormatDate.format(target);
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * Default-zone counterpart of formatMonthDayTimeGmt8.
     */
    public static String formatMonthDayTime(long time) {
        return formatTimeWithPattern(time, "MM-dd HH:mm");
    }

    /**
     * 获取当前日期的指定格式的字符串
     */
    public static String nowDateTime() {
        // 设置日期格式
        // new Date()为获取当前系统时间
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * 获取当前日期的指定格式的字符串
     *
     */
    public static String nowDate() {
        // 设置日期格式
        // new Date()为获取当前系统时间
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 根据时区格式化时间: yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTimeGmt8(long ts) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The zone id formats to "GMT+08:00", so the text is the same on every device whatever its
        // default zone.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
        Date date = new Date(ts);
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化: yyyy-MM-dd HH:mm
     */
    public static String formatDateMinuteGmt8(long ts) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
        Date date = new Date(ts);
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化: MM月dd日 HH:mm
     */
    public static String formatChineseDateTimeGmt8(long ts) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
        Date date = new Date(ts);
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化：MM-dd HH:mm
     */
    public static String formatMonthDayTimeGmt8(long ts) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
        Date date = new Date(ts);
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化：HH:mm
     */
    public static String formatTimeGmt8(long ts) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
        Date date = new Date(ts);
        return simpleDateFormat.format(date);
    }

    /**
     * Uses the same fixed zone as the other Gmt8 methods, with a caller-given pattern. Unlike
     * formatTimeWithPattern, an invalid pattern throws to the caller.
     */
    public static String formatTimeWithPatternGmt8(long ts, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", 8)));
        Date date = new Date(ts);
        return simpleDateFormat.format(date);
    }


    /**
     * 当天显示 HH:mm，同年显示 MM-dd HH:mm，跨年显示 yyyy-MM-dd HH:mm
     */
    public static String formatSmartTime(Long smartLong){
        // Unboxing smartLong means a null argument throws. The checks compare year and day of year
        // in the default zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(smartLong);

        String GMTTime = null;

        String time = "yyyy-MM-dd HH:mm";

        //格式化 目标时间

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(time);

        //格式化 当前时间

        Calendar calendar_Now = Calendar.getInstance();

        int year_Now = calendar_Now.get(Calendar.YEAR);

        int month_Now = calendar_Now.get(Calendar.MONTH);

        int day_Now = calendar_Now.get(Calendar.DAY_OF_YEAR);



        int year = calendar.get(Calendar.YEAR);

        int month = calendar.get(Calendar.MONTH);

        int day = calendar.get(Calendar.DAY_OF_YEAR);

        if (year_Now == year && month_Now == month && day_Now == day) {

            GMTTime = new SimpleDateFormat("HH:mm").format(new Date(smartLong));

        } else if (year_Now != year) {

            GMTTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(smartLong));

        } else {

            GMTTime = new SimpleDateFormat("MM-dd HH:mm").format(new Date(smartLong));

        }

        return GMTTime;

    }

    /**
     * 自定义的相对时间显示
     */
    public static String formatFriendlyTime(long timestamp) {
        // An age under a minute, including a future timestamp, reads "1分钟前". Under an hour the
        // label gives whole minutes, so 150 seconds gives "2分钟前". The day and year checks use the
        // default time zone, while the returned text is formatted in GMT+8.
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - timestamp;

        // 如果时间差小于1分钟，显示"1分钟前"
        if (diff < 60 * 1000) {
            return "1分钟前";
        }

        // 如果时间差小于1小时，显示"xx分钟前"
        if (diff < 60 * 60 * 1000) {
            long minutes = diff / (60 * 1000);
            return minutes + "分钟前";
        }

        // 如果是今天的消息，显示具体时间（HH:mm）
        if (isSameDay(timestamp, System.currentTimeMillis())) {
            return formatTimeGmt8(timestamp);
        }

        // 如果是今年的消息，显示月日时间（MM-dd HH:mm）
        if (isSameYear(timestamp, System.currentTimeMillis())) {
            return formatMonthDayTimeGmt8(timestamp);
        }

        // 其他情况显示完整日期时间
        return formatDateMinuteGmt8(timestamp);
    }
}
