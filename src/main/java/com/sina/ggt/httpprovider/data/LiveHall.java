/*
 * Two room lists, both created empty in the constructor, so callers can iterate them without null
 * checks unless the JSON sets them to null.
 */
package com.sina.ggt.httpprovider.data;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName LiveHall
 * @Description 视频直播大厅数据
 */

public class LiveHall {

    public List<LiveRoom> myList;
    public List<LiveRoom> recommendList;

    public LiveHall() {
        myList = new ArrayList<>();
        recommendList = new ArrayList<>();
    }
}
