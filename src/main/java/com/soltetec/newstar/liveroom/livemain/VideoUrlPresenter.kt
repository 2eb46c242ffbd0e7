/*
 * Fetches a room's play URL and tells a VideoUrlView either to play it or to show the empty state.
 * loadPlayUrl goes through VideoUrlModel and may hit the network. showPlayUrl reads the configured
 * aliyunZhibo address directly.
 */
package com.soltetec.newstar.liveroom.livemain

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.liveroom.net.ResultException
import com.soltetec.newstar.liveroom.net.ResultSubscriber
import com.sina.ggt.httpprovider.data.NewLiveRoom

/**
 * Presenter for Video Url
 */
class VideoUrlPresenter(view: VideoUrlView) : Presenter<VideoUrlModel, VideoUrlView>(VideoUrlModel(), view) {

    /**
     * 请求视频播放地址
     */
    fun loadPlayUrl(newLiveRoom: NewLiveRoom) {
        val observable = model.resolvePlayUrl(newLiveRoom.roomVideo, newLiveRoom.roomId, newLiveRoom.getPeriodNo())
        addSubscription(observable.subscribe(object : ResultSubscriber<String?>() {
            override fun onResult(s: String?) {
                // Catches both the empty URL that VideoUrlModel emits when nothing is configured
                // and a null Baijiayun URL.
                if (s.isNullOrEmpty()) {
                    view.showEmptyState()
                } else {
                    view.showPlayUrl(s)
                }
            }

            override fun onResultError(e: ResultException?) {
                super.onResultError(e)
                // Errors also end in the empty state, after the base handling in super.
                view.showEmptyState()
            }
        }))
    }

    /**
     * 直接展示播放地址
     */
    fun showPlayUrl(newLiveRoom: NewLiveRoom) {
        // No lookup happens here, so Baijiayun and recorded sources are never resolved.
        val playUrl = newLiveRoom.roomVideo?.config?.aliyunZhibo
        if (playUrl.isNullOrEmpty()) {
            view.showEmptyState()
        } else {
            view.showPlayUrl(playUrl)
        }
    }
}
