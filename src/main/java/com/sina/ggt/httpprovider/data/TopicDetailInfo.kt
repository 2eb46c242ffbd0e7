/*
 * Holds one news entry in a topic, with times, hit counts, a read flag, and optional images and
 * attribute.
 */
package com.sina.ggt.httpprovider.data

import java.util.ArrayList

data class TopicDetailInfo(var appImageUrlList: ArrayList<String>?,
                           var newsId: String = "",
                           var title: String = "",
                           var topStatus: String = "",
                           var showTime: Long = 0,
                           var sortTimestamp: Long = 0,
                           var hitCount: Long = 0,
                           var baseHitCount: Long = 0,
                           var isRead: Boolean = false,
                           val attribute: AttributeInfo?) {

    /**
     * Only the exact string "1" counts as top; the empty default gives false.
     */
    fun isTop(): Boolean {
        return this.topStatus == "1"
    }
}
