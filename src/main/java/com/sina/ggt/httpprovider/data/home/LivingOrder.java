/*
 * Public-field record of one scheduled broadcast. Server data and the display fields that the
 * mapper fills sit side by side.
 */
package com.sina.ggt.httpprovider.data.home;

/**
 * A scheduled live broadcast: start time (milliseconds), teacher and period; the list mapper fills
 * the formatted times and the first/last marks of its day group; room, period, reservations and
 * the room's details open and reserve it.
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
    public String roomNo;
    public String periodNo;
    public long appointmentCount;
    public int appointmentStatus;
    /**
     * The fully qualified name is needed because NewLiveRoom is in another package and is not
     * imported.
     */
    public com.sina.ggt.httpprovider.data.NewLiveRoom liveRoomDetail;
    /**
     * configRecord carries the recording url and cover of the room.
     */
    public ConfigRecorded configRecord;
}
