/*
 * Real-time headline page holding a list of news items, the tag list and two share_ad strings.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class HeadlineRealTime {

    public List<RealTimeNews> data;
    public List<HeadlineRealTimeTag> tag;
    public String share_ad;
    public String share_ad_big;
}
