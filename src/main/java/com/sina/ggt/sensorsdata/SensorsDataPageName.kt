/*
 * Page name constants, kept as lowercase compile-time strings so callers share one spelling;
 * MARKET here has the same value as SensorsDataAttrName.MARKET.
 */
package com.sina.ggt.sensorsdata

object SensorsDataPageName {
    const val MARKET = "market"
    const val OPTIONAL = "optional"
    const val ZHEN_GU = "zhengu"
    const val XUAN_GU = "xuangu"
    const val FOLLOW = "follow"
    const val FIND = "find"
    const val MINE = "mine"
    const val TOP_LIST = "toplist"
    const val PUSH = "push"
    const val POPUP = "popup"
    const val WGD_PAGE = "wgdpage"
    const val STOCK_PAGE = "stockpage"
    const val ARTICLE_PAGE = "articlepage"
    const val TOPIC = "topic"
    const val PUBLISHER_PAGE = "publisherpage"
    const val AUDIO = "audio"
    /**
     * The two AI values are the plain page values with an ai_ prefix.
     */
    const val AI_ZHEN_GU = "ai_zhengu"
    const val AI_XUAN_GU = "ai_xuangu"
}
