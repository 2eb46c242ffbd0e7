package com.sina.ggt.httpprovider.data.home;

/**
 * A scheduled live broadcast: start time (milliseconds), teacher and period; the list mapper fills
 * the formatted times and the first/last marks of its day group.
 */
public class LivingOrder {
    public long startTime;
    public String date;
    public String periodName;
    public String photoUrl;
    public String teacherName;
    public boolean isOrder;
    public boolean first;
    public boolean last;
    public String formatStartTime;
    public String formatStartTitleTime;
}
