/*
 * Turns times into the short Chinese labels that lists show: relative labels such as 刚刚 or N分钟前,
 * day words such as 昨天 and 明天, fixed patterns, and durations. Day checks go through startOfDay in
 * the default time zone. The current time is read from the system clock on every call. Text inputs
 * pass through parseMillis, which judges seconds or milliseconds by digit count; text it cannot
 * read is returned as given.
 */
package com.soltetec.newstar.base.support.util;

import android.text.TextUtils;

import org.joda.time.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Times as the lists show them. Times are epoch milliseconds unless a name or parameter says
 * seconds; texts that are not times come back as they are (or "" for null).
 */
public class DateFormatUtils {

    /**
     * Lengths in milliseconds; DAY is a fixed 86,400,000.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Ready-made patterns for callers; the methods in this class build their own formatter through
     * format instead.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
    public static final SimpleDateFormat MONTH_DAY_FORMAT = new SimpleDateFormat("MM月dd日", Locale.CHINA);
    public static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

    /**
     * A new formatter on each call, in the default time zone; Locale.CHINA fixes digits and names,
     * not the zone.
     */
    public static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time);
    }

    public static long startOfDay(long time) {
        // Clears the time-of-day fields in the default zone, so 14:35:20.123 on a day becomes
        // 00:00:00.000 of that day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The last millisecond of the day. */
    public static long endOfDay(long time) {
        // For example, a midnight start plus 86,400,000 − 1 gives 23:59:59.999 of the same day.
        return startOfDay(time) + DAY - 1;
    }

    public static boolean isToday(long time) {
        return startOfDay(time) == startOfDay(System.currentTimeMillis());
    }

    private static boolean isYesterday(long time) {
        // One millisecond before today's midnight lies in yesterday, and its start of day is
        // yesterday's midnight.
        return startOfDay(time) == startOfDay(startOfDay(System.currentTimeMillis()) - 1);
    }

    private static boolean isTomorrow(long time) {
        // Tomorrow is taken as today's midnight plus 24 hours.
        return startOfDay(time) == startOfDay(System.currentTimeMillis()) + DAY;
    }

    public static boolean isSameYear(long time) {
        // Compares calendar years in the default zone, so 31 December and 1 January count as
        // different years even an hour apart.
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
    }

    /**
     * 刚刚 (under a minute), N分钟前, N小时前 (today), 昨天 HH:mm, MM-dd HH:mm this year, else
     * yyyy-MM-dd.
     */
    public static String formatRecent(long time) {
        // diff is negative for a future time, which skips the first three branches. A future time
        // therefore falls to the month-day form this year, or to the full date.
        long diff = System.currentTimeMillis() - time;
        if (diff >= 0 && diff < MINUTE) {
            return "刚刚";
        } else if (diff >= 0 && diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff >= 0 && isToday(time)) {
            // Earlier today only. For example, 3 h 40 min ago gives diff / HOUR = 3, so 3小时前. The
            // value is at least 1, since diff is past an hour here.
            return diff / HOUR + "小时前";
        } else if (isYesterday(time)) {
            // A time from yesterday gives, for example, 昨天 21:05.
            return "昨天 " + format("HH:mm", time);
        } else if (isSameYear(time)) {
            return format("MM-dd HH:mm", time);
        }
        return format("yyyy-MM-dd", time);
    }

    /** Like formatRecent, for times in seconds or milliseconds as text. */
    public static String formatRecent(String time) {
        // parseMillis returns −1 only for text that is not a number; such text comes back as it
        // was, and null comes back as "".
        long millis = parseMillis(time);
        return millis < 0 ? nonNull(time) : formatRecent(millis);
    }

    /** N分钟前 within the hour, else the time (today) or MM-dd HH:mm. */
    public static String formatRecentMinute(long time) {
        // A future time, or one older than an hour, shows HH:mm if it falls today, else MM-dd
        // HH:mm.
        long diff = System.currentTimeMillis() - time;
        if (diff >= 0 && diff < MINUTE) {
            return "刚刚";
        } else if (diff >= 0 && diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        return isToday(time) ? format("HH:mm", time) : format("MM-dd HH:mm", time);
    }

    /** Today the time, yesterday 昨天, this year MM-dd, else yyyy-MM-dd. */
    public static String formatRelativeDay(long time) {
        // Later today also shows HH:mm; tomorrow and other future days this year fall to MM-dd.
        if (isToday(time)) {
            return format("HH:mm", time);
        } else if (isYesterday(time)) {
            return "昨天";
        } else if (isSameYear(time)) {
            return format("MM-dd", time);
        }
        return format("yyyy-MM-dd", time);
    }

    public static String formatRelativeDay(String time) {
        long millis = parseMillis(time);
        // Seconds or milliseconds as parseMillis judges them; unreadable text comes back
        // unchanged.
        return millis < 0 ? nonNull(time) : formatRelativeDay(millis);
    }

    public static String formatRelativeDay(DateTime time) {
        // A null DateTime gives "" instead of throwing.
        return time == null ? "" : formatRelativeDay(time.getMillis());
    }

    /** HH:mm today, MM-dd before. */
    public static String formatTimeOrDate(long time) {
        // Every day other than today, past or future, shows MM-dd, with no year.
        return isToday(time) ? format("HH:mm", time) : format("MM-dd", time);
    }

    public static String formatTimeOrDate(String time) {
        long millis = parseMillis(time);
        return millis < 0 ? nonNull(time) : formatTimeOrDate(millis);
    }

    /** Today HH:mm, yesterday 昨天 HH:mm, else MM-dd HH:mm. */
    public static String formatTodayYesterdayTime(long time) {
        if (isToday(time)) {
            return format("HH:mm", time);
        } else if (isYesterday(time)) {
            return "昨天 " + format("HH:mm", time);
        }
        return format("MM-dd HH:mm", time);
    }

    /** 今天 HH:mm, 明天 HH:mm, else MM-dd HH:mm (for coming live shows). */
    public static String formatSmartDateTime(long time) {
        // Yesterday and earlier days fall to MM-dd HH:mm as well; only today and tomorrow get
        // words.
        if (isToday(time)) {
            return "今天 " + format("HH:mm", time);
        } else if (isTomorrow(time)) {
            return "明天 " + format("HH:mm", time);
        }
        return format("MM-dd HH:mm", time);
    }

    /** 今天 HH:mm, 明天 HH:mm, else MM月dd日 HH:mm. */
    public static String formatMonthDayRelative(long time) {
        // Delegates so the 今天 and 明天 texts match formatSmartDateTime; other days use the MM月dd日
        // pattern.
        if (isToday(time) || isTomorrow(time)) {
            return formatSmartDateTime(time);
        }
        return format("MM月dd日 HH:mm", time);
    }

    /** N分钟前 / N小时前 / N天前 (under a month), else yyyy-MM-dd. */
    public static String formatAgo(long time) {
        // Future times are clamped to 0 and show 刚刚. Example: 2 days 5 hours ago is 190,800,000
        // ms, and divided by DAY that is 2, so 2天前. From 30 days (2,592,000,000 ms) on, the date
        // is shown.
        long diff = Math.max(0, System.currentTimeMillis() - time);
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return format("yyyy-MM-dd", time);
    }

    /**
     * Same result as formatAgo.
     */
    public static String formatTimeAgo(long time) {
        return formatAgo(time);
    }

    /**
     * Same result as formatRecent.
     */
    public static String formatViewPointTime(long time) {
        return formatRecent(time);
    }

    /** As formatRecent; inSeconds says the value is in seconds. */
    public static String formatRelativeTime(long time, boolean inSeconds) {
        // With inSeconds, 1600000000 becomes 1,600,000,000,000 ms.
        return formatRecent(inSeconds ? time * 1000 : time);
    }

    public static String formatRelativeTime(String time, boolean inSeconds) {
        // Empty or non-numeric text goes to formatRecent(String), which returns it unchanged. A
        // numeric text follows inSeconds here, not its digit count.
        if (TextUtils.isEmpty(time) || !time.trim().matches("\\d+")) {
            return formatRecent(time);
        }
        return formatRelativeTime(Long.parseLong(time.trim()), inSeconds);
    }

    /** A time in seconds, as text. */
    public static String formatRelativeTimeString(String seconds) {
        return formatRelativeTime(seconds, true);
    }

    public static String formatRelativeDate(DateTime time) {
        return time == null ? "" : formatRelativeDay(time.getMillis());
    }

    /** mm:ss of a duration in seconds; negative counts as 0. */
    public static String formatMinSec(long seconds) {
        // Minutes are not capped at 59: 3725 s gives 62:05.
        long s = Math.max(0, seconds);
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /** mm:ss of a duration in seconds, HH:mm:ss from an hour on. */
    public static String formatAudioTime(long seconds) {
        long s = Math.max(0, seconds);
        if (s >= 3600) {
            // For example, 3725 s gives 01:02:05; below 3600 the mm:ss form is used.
            return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
        }
        return formatMinSec(s);
    }

    /** HH:mm:ss of a duration in milliseconds. */
    public static String formatHms(long millis) {
        // Milliseconds are truncated to whole seconds first. Hours are not capped at 23, so
        // 90,000,000 ms gives 25:00:00.
        long s = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    public static String formatTimeOnly(long time) {
        return format("HH:mm", time);
    }

    public static String formatTimeOnlySeconds(long time) {
        return format("HH:mm:ss", time);
    }

    public static String formatDotDate(long time) {
        return format("yyyy.MM.dd", time);
    }

    public static String formatDateOnly(long time) {
        return format("yyyy-MM-dd", time);
    }

    /** yyyy-MM-dd 星期X. */
    public static String formatDateWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so minus one indexes WEEK_DAYS; a Monday gives
        // index 1, 星期一.
        return format("yyyy-MM-dd", time) + " " + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** yyyy-MM-dd of a time in milliseconds given as text. */
    public static String formatMillisString(String millis) {
        long time = parseMillis(millis);
        // Ten digits or fewer are read as seconds here too, by parseMillis.
        return time < 0 ? nonNull(millis) : format("yyyy-MM-dd", time);
    }

    /** yyyy.MM.dd of a time in milliseconds given as text. */
    public static String formatMillisStringAlt(String millis) {
        long time = parseMillis(millis);
        return time < 0 ? nonNull(millis) : format("yyyy.MM.dd", time);
    }

    /** yyyyMMdd date text ("20200930" or "2020-09-30") as yyyy-MM-dd. */
    public static String formatCompactDate(String date) {
        if (date == null) {
            return "";
        }
        // Every non-digit is removed first, so 2020-09-30 and 20200930 give the same digits.
        // Digits after the first eight, such as a time, are dropped. Fewer than eight digits
        // returns the text unchanged.
        String digits = date.replaceAll("\\D", "");
        if (digits.length() < 8) {
            return date;
        }
        return digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6, 8);
    }

    /** "yyyy-MM-dd HH:mm:ss" text as yyyy-MM-dd HH:mm. */
    public static String formatDateTimeString(String dateTime) {
        try {
            // A null input makes parse throw NullPointerException, caught to give "". The
            // formatter is lenient, so out-of-range fields roll over instead of failing.
            long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateTime).getTime();
            return format("yyyy-MM-dd HH:mm", time);
        } catch (ParseException | NullPointerException e) {
            return nonNull(dateTime);
        }
    }

    /** An ISO-8601 time (2020-09-30T08:15:00.000Z) as yyyy-MM-dd HH:mm in local time. */
    public static String convertIsoTime(String isoTime) {
        if (TextUtils.isEmpty(isoTime)) {
            return "";
        }
        try {
            // Joda parses the ISO text with its offset, and the instant is then formatted in the
            // default zone. For example, 08:15Z on a UTC+8 device gives 16:15. Text Joda rejects
            // throws IllegalArgumentException and is returned as given.
            return format("yyyy-MM-dd HH:mm", new DateTime(isoTime).getMillis());
        } catch (IllegalArgumentException e) {
            return isoTime;
        }
    }

    public static String convertIsoTime(long time) {
        // The same pattern, for a time already in milliseconds.
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * Milliseconds from a number given as text: ten digits or fewer count as seconds. -1 when the
     * text is not a number.
     */
    private static long parseMillis(String time) {
        // Only plain digits after trimming count; signs, decimal points and blanks give −1.
        if (time == null || !time.trim().matches("\\d+")) {
            return -1;
        }
        String digits = time.trim();
        long value = Long.parseLong(digits);
        // Ten digits cover second stamps up to 9,999,999,999, while current millisecond stamps
        // have thirteen. So 1600000000 becomes 1,600,000,000,000 ms, and 1600000000000 stays as it
        // is.
        return digits.length() <= 10 ? value * 1000 : value;
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
