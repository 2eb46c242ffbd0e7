/*
 * Wraps one MainNewsInfo as a multi-type list row and derives its view type from dateType and
 * image count, so the adapter can pick a layout. Unknown dateType values fall back to the
 * no-picture type.
 */
package com.soltetec.newstar.module.home.mainnews

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sina.ggt.httpprovider.data.MainNewsInfo

/**
 * 多类型 itemData
 */
class MainNewsItem(val newsInfo: MainNewsInfo) : MultiItemEntity {

    companion object {
        const val TYPE_NEWS_WITHOUT_PIC = 0

        const val TYPE_NEWS_WITH_PIC = 1
        const val TYPE_NEWS_WITH_PICS = 2
        const val TYPE_AD = 99
        const val TYPE_NEWS_HOT_COLUMN = 101
        const val TYPE_NEWS_SPECIAL_COLUMN = 102
    }

    override fun getItemType(): Int {
        return when (newsInfo.dateType) {
            // For dateType 3 or 98, a null or empty list gives no picture, one or two URLs give
            // one picture, and three or more give the three-image type.
            3, 98 -> when {
                newsInfo.appImageUrlList.isNullOrEmpty() -> TYPE_NEWS_WITHOUT_PIC
                newsInfo.appImageUrlList?.size!! >= 3 -> TYPE_NEWS_WITH_PICS
                else -> TYPE_NEWS_WITH_PIC
            }
            99 -> TYPE_AD
            101 -> TYPE_NEWS_HOT_COLUMN
            102 -> TYPE_NEWS_SPECIAL_COLUMN
            else -> TYPE_NEWS_WITHOUT_PIC
        }
    }
}
