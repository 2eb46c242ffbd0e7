/*
 * Wraps a RecommendInfo as a list entry whose item type comes from its attribute dataType.
 */
package com.soltetec.newstar.module.headline.publisher.feed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sina.ggt.httpprovider.data.RecommendInfo

/**
 * 精选item
 */
class RecommendItem(val recommendInfo: RecommendInfo) : MultiItemEntity {

    override fun getItemType(): Int {
        // Only 3, 4, 5 and 99 keep their value as the item type; any other number, such as 7,
        // becomes TYPE_NONE (0).
        return when (recommendInfo.attribute.dataType.toInt()) {
            TYPE_TOP -> TYPE_TOP
            TYPE_MIDDLE -> TYPE_MIDDLE
            TYPE_BOTTOM -> TYPE_BOTTOM
            TYPE_SPECIAL -> TYPE_SPECIAL
            else -> TYPE_NONE
        }
    }

    companion object {
        var TYPE_TOP = 3
        var TYPE_MIDDLE = 4
        var TYPE_BOTTOM = 5
        var TYPE_SPECIAL = 99
        val TYPE_NONE = 0
    }
}
