/*
 * Routes one SuperPlayerView's playback callbacks to one detail list row. Each override first runs
 * the SuperPlayerListenerAdapter behaviour. It then forwards completion and replay to the
 * VideoDetailAdapter's callbacks, mirrors progress into the ShortVideoDetailCoverView and toggles
 * the row's net_tip view. Every collaborator is fixed in the constructor, so an instance serves
 * only the item it was built for.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.liveroom.livemain.SuperPlayerListenerAdapter
import com.soltetec.newstar.module.shortvideo.support.ShortVideoDetailCoverView
import com.soltetec.newstar.module.shortvideo.support.ShortVideoInfoControllerView
import com.soltetec.newstar.module.shortvideo.support.ShortVideoInfoCoverView
import com.soltetec.newstar.module.shortvideo.support.ShortVideoNetChangeView
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.controller.BaseController

class VideoDetailPlayerListener(private val playerView: SuperPlayerView,
                                private val adapter: VideoDetailAdapter,
                                private val info: ViewPointInfo,
                                private val detailCover: ShortVideoDetailCoverView,
                                private val holder: BaseViewHolder) : SuperPlayerListenerAdapter() {

    override fun onCompletion(player: SuperPlayerView, isDrag: Boolean) {
        super.onCompletion(player, isDrag)
        // The adapter's completion callback receives this item's ViewPointInfo, not a position.
        // After that the cover is shown again with its play icon hidden.
        adapter.onVideoCompleteListener.invoke(info)
        playerView.coverView?.run {
            playerView.coverView.show()
            (playerView.coverView as ShortVideoInfoCoverView).hidePlayIcon()
        }
    }

    override fun onProgressChanged(player: SuperPlayerView, progress: Int, max: Int) {
        super.onProgressChanged(player, progress, max)
        // Max is set before progress so the value lands in the new range. For example, max 60
        // followed by progress 30.
        detailCover.setMax(max)
        detailCover.setProgress(progress)
    }

    override fun onReplay(player: SuperPlayerView, isReplay: Boolean) {
        super.onReplay(player, isReplay)
        // Reads the holder's layoutPosition at replay time, so the index follows the row even if
        // items shifted after binding.
        adapter.replayListener.invoke(holder.layoutPosition)
    }

    override fun onShowNetChangeTipView(player: SuperPlayerView) {
        super.onShowNetChangeTipView(player)
        playerView.controlView?.run {
            (playerView.controlView as ShortVideoInfoControllerView).hidePlayerState()
        }

    }

    override fun onAfterRelease(player: SuperPlayerView) {
        super.onAfterRelease(player)
        val activity = playerView.context as Activity
        // If the host activity is already destroyed, the cover is left as it is. Otherwise
        // progress resets to 0 after release.
        if (activity.isDestroyed) {
            return
        }
        detailCover.setProgress(0)
    }

    override fun onControlViewCreated(player: SuperPlayerView, controller: BaseController) {
        super.onControlViewCreated(player, controller)
        // Once the controller exists, the net-change tip's show and hide events are mirrored onto
        // this row's net_tip view. Nothing is hooked when netChangeView is null.
        playerView.tipsView.netChangeView?.let {
            (playerView.tipsView.netChangeView as ShortVideoNetChangeView)
                .setOnTipVisibleChangeListener(object : ShortVideoNetChangeView.TipVisibleChangeListener {
                    override fun onTipShow() {
                        holder.getView<View>(R.id.net_tip).show()
                    }

                    override fun onTipHide() {
                        holder.getView<View>(R.id.net_tip).hide()
                    }
                })
        }
    }

}
