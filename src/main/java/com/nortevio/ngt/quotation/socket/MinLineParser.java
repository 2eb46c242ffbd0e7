/*
 * Turns an encoded minute-line string into a MinLine. decodeIntegers unpacks the characters into a
 * list of integers, and buildMinLine reads that list three integers at a time, pairing each triple
 * with an "HH:mm" label taken from orDefaultTimes. The time helpers build those labels by
 * expanding start/end pairs one minute at a time. All members are static and keep no state between
 * calls.
 */
package com.nortevio.ngt.quotation.socket;

import com.nortevio.ngt.quotation.data.MinLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MinLineParser {

    public static String formatTwoDigits(int number) {
        if (number < 0) {
            return "";
        } else if (number < 10) {
            return "0" + number;
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * Both ends are inclusive and counted in minutes since midnight, so 570..572 gives "09:30",
     * "09:31", "09:32". When endMinute is one less than startMinute the array is empty. Below
     * that, the size is negative and creating the array throws.
     */
    public static String[] formatMinuteRange(final int startMinute, final int endMinute) {
        String[] arr = new String[endMinute - startMinute + 1];
        for (int i = startMinute, index = 0; i <= endMinute; i++, index++) {
            String hour = formatTwoDigits(i / 60);
            String minute = formatTwoDigits(i % 60);
            arr[index] = hour + ":" + minute;
        }
        return arr;
    }

    /**
     * Each row is a {start, end} pair of "HH:mm" strings. Both ends are converted to minutes,
     * expanded, and appended in row order, so {{"09:30","09:31"},{"13:00","13:00"}} yields three
     * labels. Overlapping rows produce duplicate labels, and a malformed time throws
     * NumberFormatException or ArrayIndexOutOfBoundsException.
     */
    public static String[] expandTimeRanges(String[][] timeRanges) {
        List<String> timeList = new ArrayList<String>();
        for (String[] timeRange : timeRanges) {
            String s = timeRange[0];
            String e = timeRange[1];

            String[] startTimeRange = s.split(":");
            int startMinute = Integer.valueOf(startTimeRange[0]) * 60 + Integer.valueOf(startTimeRange[1]);

            String[] endTimeRange = e.split(":");
            int endMinute = Integer.valueOf(endTimeRange[0]) * 60 + Integer.valueOf(endTimeRange[1]);

            timeList.addAll(Arrays.asList(formatMinuteRange(startMinute, endMinute)));
        }

        String[] finalTime = new String[timeList.size()];
        timeList.toArray(finalTime);
        return finalTime;
    }

    /**
     * Returns times unchanged when it has entries. For null or an empty array it falls back to the
     * expansion of the hk range table.
     */
    public static String[] orDefaultTimes(String[] times) {
        String[][] hk = {};
        String[] timesDefault = expandTimeRanges(hk);
        return times == null || times.length == 0 ? timesDefault : times;
    }

    /**
     * Maps one character to its 6-bit value in the standard Base64 alphabet. A space is read as
     * '+', and any character outside the alphabet decodes as 0 instead of failing.
     */
    public static int base64IndexOf(String ch) {
        String n = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        int index = n.indexOf(ch.replace(' ', '+'));
        return index < 0 ? 0 : index;
    }

    // 将 Base64 字符流按位拼接并解码为整数列表
    public static List<Integer> decodeIntegers(String str) {
        // Null or empty input yields an empty list. nsezi counts the bits taken in so far and
        // grows by 6 per character, while np carries the bits already placed into the value being
        // assembled.
        if (str != null && str.length() > 0) {

            List<Integer> res = new ArrayList<Integer>();

            int nsezi = 0;
            int np = 0;

            int osz = 0;
            int i;
            for (i = 0; i < str.length(); i++) {

                int icr = base64IndexOf(String.valueOf(str.charAt(i)));

                // osz and shift decide how many of this character's six bits go into the current
                // value and how many spill into the next one, based on the low bits of the bit
                // counter.
                if ((nsezi & 6) != 0) {
                    osz = (nsezi & 7) ^ 7;
                } else {
                    osz = 5;
                }
                int shift = 5 - osz;

                int nopen = np | ((icr >> shift) << ((nsezi ^ 7) - osz));

                if (nopen == 0xfcff && icr == 0x3f) {
                    nopen = 0xffff;
                }

                // Once the counter passes 25 the current value is complete: it is emitted and the
                // counter wraps back by 32. Starting from 0, the checks see 0, 6, 12, 18, 24, 30,
                // so the first value is emitted while the sixth character is handled. Bits left
                // after the last emitted value are dropped.
                if (nsezi > 25) {
                    nsezi = nsezi - 32;
                    res.add(nopen);
                    nopen = 0;
                }

                // The low bits of this character that were not used above are shifted into np,
                // seeding the next value.
                np = nopen | ((icr & ((1 << shift) - 1)) << ((nsezi | 7) + (4 + osz)));

                nsezi += 6;
            }
            return res;
        } else {
            return new ArrayList<Integer>();
        }
    }

    /**
     * Drops surplus entries first: while the list is longer than 360, up to three elements at
     * index 360 are removed, so 400 numbers become 397 and 361 become 360. This changes the
     * caller's list.
     */
    public static MinLine buildMinLine(List<Integer> numbers, boolean realtime, String mc) {
        int size = numbers.size();
        for (int i = 0; i < 3; i++) {
            if (size > 360) {
                numbers.remove(360);
                size = numbers.size();
            }
        }

        MinLine minLine = new MinLine();

        String[] times = orDefaultTimes(null);

        double totalVolume = 0;
        double totalAmount = 0;
        double avgPrice = 0;

        // Each time slot consumes the integers at i, i+1 and i+2, and j is the slot index.
        // datas.get(index) relies on every earlier slot having been added. When numbers runs
        // short, get throws, the exception is logged, and that slot and all later ones are
        // skipped.
        for (int i = 0, j = 0; i < times.length * 3; i += 3, j++) {
            try {
                int index = (int) Math.floor(j);
                // Realtime points take only the middle integer as the price, scaled by 1000, and
                // no totals are kept.
                if (realtime) {
                    MinLine.Data data = new MinLine.Data();
                    data.time = times[index];
                    data.price = numbers.get(i + 1) / 1000.0;
                    minLine.datas.add(data);
                } else {
                    // Scaling example: the triple (12345, 12400, 5000) gives avgPrice 12.345,
                    // price 12.4 and volume 50.0.
                    MinLine.Data data = new MinLine.Data();
                    data.time = times[index];
                    data.avgPrice = numbers.get(i) / 1000.0;
                    data.price = numbers.get(i + 1) / 1000.0;
                    data.volume = numbers.get(i + 2) / 100.0;

                    minLine.datas.add(data);

                    if (minLine.datas.get(index).volume > 0) {
                        totalVolume += minLine.datas.get(index).volume;
                    }
                    // A zero price is filled from the previous point, which also copies that
                    // point's average. The size check keeps the first point from reading index -1.
                    if (minLine.datas.get(index).price == 0 && minLine.datas.size() > 1) {
                        minLine.datas.get(index).price = minLine.datas.get(index - 1).price;
                        minLine.datas.get(index).avgPrice = minLine.datas.get(index - 1).avgPrice;
                    }

                    // avgPrice ends as the last positive average seen, and the total amount below
                    // uses it.
                    if (minLine.datas.get(index).avgPrice > 0) {
                        avgPrice = minLine.datas.get(index).avgPrice;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // A negative first price resets that point and discards the summed volume. If datas is
            // empty, get(0) throws, the exception is caught, and the totals are never assigned.
            if (minLine.datas.get(0).price < 0) {
                minLine.datas.get(0).price = 0.0;
                minLine.datas.get(0).avgPrice = 0.0;
                totalVolume = 0.0;
            }

            if (!realtime) {
                // The amount is estimated as total volume times the last positive average, for
                // example 1200.0 × 12.5 = 15000.0.
                totalAmount = totalVolume * avgPrice;
                minLine.totalVolume = totalVolume;
                minLine.totalAmount = totalAmount;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return minLine;
    }

    /**
     * Full decode path used by the socket listener. It always builds the non-realtime form, which
     * fills avgPrice, volume and the totals.
     */
    public static MinLine parseMinLine(String str) {
        List<Integer> integers = decodeIntegers(str);
        return buildMinLine(integers, false, "");
    }
}
