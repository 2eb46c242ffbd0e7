/*
 * Wraps one news entry and picks its row layout from the image url count. A null or empty list
 * gives TYPE_NO_PIC, one or two urls give TYPE_ONE_PIC, and three or more give TYPE_THREE_PICS.
 * For example, five urls still give TYPE_THREE_PICS.
 */
package com.soltetec.newstar.module.home.topicdetail

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sina.ggt.httpprovider.data.TopicDetailInfo

class TopicDetailMultipleItem(val info: TopicDetailInfo) : MultiItemEntity {

    companion object {
        const val TYPE_NO_PIC = 0 // 没有头图
        const val TYPE_ONE_PIC = 1 // 少于三张图
        const val TYPE_THREE_PICS = 2 // 有三个图
    }

    override fun getItemType(): Int {
        val url = info.appImageUrlList
        if (url.isNullOrEmpty()) {
            return TYPE_NO_PIC
        } else {
            return if (url.size >= 3) {
                TYPE_THREE_PICS
            } else {
                TYPE_ONE_PIC
            }
        }
    }

}
