/*
 * Response for followed items: a total count plus a list of MyfocusListInfo entries.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class MyfocusInfo {
    public int total;

    public List<MyfocusListInfo> concernHitColumnBeans;
}
