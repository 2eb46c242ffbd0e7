package com.sina.ggt.httpprovider.data;

/**
 * Function: 当日仓位
 */
public class TodayPosition {

    /**
     * date is yyyyMMdd text.
     */
    public int position;
    public String date; // 日期 (yyyyMMdd)

}
