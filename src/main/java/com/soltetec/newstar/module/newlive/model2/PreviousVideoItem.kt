/*
 * Pairs a NewPreviousVideo with an item type chosen by the caller, so a multi-type adapter can
 * pick a layout through getItemType.
 */
package com.soltetec.newstar.module.newlive.model2

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sina.ggt.httpprovider.data.NewPreviousVideo

class PreviousVideoItem(
    newPreviousVideo: NewPreviousVideo,
    private val itemType: Int
) : MultiItemEntity {

    val video: NewPreviousVideo = newPreviousVideo

    override fun getItemType(): Int = itemType

    companion object
}
