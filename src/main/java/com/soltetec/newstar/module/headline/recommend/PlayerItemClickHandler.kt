/*
 * A function object that takes a SuperPlayerView, a position and a RecommendInfo item, and returns
 * nothing.
 */
package com.soltetec.newstar.module.headline.recommend

import com.sina.ggt.httpprovider.data.RecommendInfo
import com.tencent.liteav.demo.play.SuperPlayerView

internal object PlayerItemClickHandler : (SuperPlayerView, Int, RecommendInfo) -> Unit {

    override fun invoke(
        playerView: SuperPlayerView,
        position: Int,
        item: RecommendInfo
    ) {

    }

}
