/*
 * Wraps one ViewPointInfo so a multi-type adapter can ask each row for its type; the wrapper holds
 * no other state.
 */
package com.soltetec.newstar.module.headline.viewpoint

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo

/**
 * Function: 观点实体
 */
class ViewPointMultipleItem(val viewPointInfo: ViewPointInfo) : MultiItemEntity {

    override fun getItemType(): Int {
        // The list adapter picks the row layout from contentType, so each contentType value needs
        // a registered layout.
        return viewPointInfo.contentType
    }
}
