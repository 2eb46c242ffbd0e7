/*
 * Describes one top news item; appImageUrlList may be null, and attribute has no default, so both
 * must be given when constructing it.
 */
package com.sina.ggt.httpprovider.data

import java.util.ArrayList

data class TopNewsInfo(val newsId: String = "",
                       val title: String = "",
                       val showTime: Long = 0,
                       val source: String = "",
                       val hitCount: Long = 0,
                       var isShowTag: Boolean = true,
                       var appImageUrlList: ArrayList<String>?,
                       val attribute: AttributeInfo)
