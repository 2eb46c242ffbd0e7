/*
 * Latest room summary. The no-arg constructor leaves every field at its default, and the full
 * constructor assigns all six fields in declaration order.
 */
package com.sina.ggt.httpprovider.data;

public class LatestRoomInfo {
    public String roomNo;
    public String title;
    public String image;
    public long time;
    public String authorId;
    public NewLiveComment newLiveComment;

    public LatestRoomInfo() {
    }

    /**
     * Stores the given references as they are; time is a long whose unit is set by the caller.
     */
    public LatestRoomInfo(String roomNo, String title, String image, long time, String authorId, NewLiveComment newLiveComment) {
        this.roomNo = roomNo;
        this.title = title;
        this.image = image;
        this.time = time;
        this.authorId = authorId;
        this.newLiveComment = newLiveComment;
    }
}
