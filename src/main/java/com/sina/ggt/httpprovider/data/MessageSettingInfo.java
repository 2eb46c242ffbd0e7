package com.sina.ggt.httpprovider.data;

/**
 * Each flag is an int where 1 enables the reminder and 0 disables it.
 */
public class MessageSettingInfo {

    /**
     * isFinancialReport	是否启用财报提醒，1=启用，0=不启用，下同
     * isStockChange	是否启用异动提醒
     * isNoon	是否启用正午提醒
     * isEvening	是否启用收评提醒
     * isWeekly	是否启用周报提醒
     */

    public int isFinancialReport;
    public int isStockChange;
    public int isNoon;
    public int isEvening;
    public int isWeekly;



}
