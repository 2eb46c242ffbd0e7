/*
 * Plain holder for one calendar day: its date, labels, lunar text, holiday, state and remark.
 */
package com.ralrazo.calendarview.entity;

public class DayInfo {

    /**
     * Three values in the order year, month, day; index 0 is the year.
     */
    private int[] date;    //日期信息 year.month.day
    private String[] labels;
    private String lunar;
    private String holiday;
    private int state;
    private String remark;

    public DayInfo() {
    }

    /**
     * Returns the stored array itself, so changes to it change this day.
     */
    public int[] getDate() {
        return date;
    }

    /**
     * Makes a new array on each call, so a previously returned array is left unchanged.
     */
    public void setDate(int y, int m, int d) {
        this.date = new int[]{y, m, d};
    }

    public String[] getLabels() {
        return labels;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
