/*
 * Latest comments for a single room, identified by roomNo.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class LatestMessage {
    public String roomNo;
    public List<NewLiveComment> list;
}
