/*
 * Callbacks a host implements to react to viewpoint actions; the item-click and praise callbacks
 * also pass the list position, and praise passes isPraise.
 */
package com.soltetec.newstar.module.shortvideo.support

import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo

interface ViewPointCallback {
    fun onViewPointClick(viewPointInfo: ViewPointInfo)

    fun onViewPointItemClick(viewPointInfo: ViewPointInfo, position: Int)

    fun onViewPointPraiseChanged(isPraise: Boolean, viewPointInfo: ViewPointInfo, position: Int)

    fun onViewPointComment(viewPointInfo: ViewPointInfo)

    fun onViewPointShare(viewPointInfo: ViewPointInfo)

    fun onViewPointFollow(viewPointInfo: ViewPointInfo)
}
