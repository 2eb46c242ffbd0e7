/*
 * Wraps a HomeHotLive for a multi-type adapter, which picks the row layout from getItemType on
 * each call.
 */
package com.sina.ggt.httpprovider.data.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sina.ggt.httpprovider.data.live.HomeHotLive

/**
 * A hot live room as an item of the home live list; its view type is the room's itemType.
 */
class HomeHotLiveMultipleItem(val hotLive: HomeHotLive) : MultiItemEntity {
    override fun getItemType(): Int = hotLive.itemType
}
