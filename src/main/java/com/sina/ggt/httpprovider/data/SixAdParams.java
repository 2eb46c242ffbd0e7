/*
 * Six on/off flags, one per ad slot, all false unless set.
 */
package com.sina.ggt.httpprovider.data;

public class SixAdParams {

    public boolean showHotNuggetAd;//口诀
    public boolean showOptionalNewsAd;//自选新闻
    public boolean showRealTimeNewsAd;//实时新闻
    public boolean showSelectAd;//选股
    public boolean showMultiStockAd;//自选空
    public boolean showSecuritiesNewsAd;//个股档案页多多情报家

}
