/*
 * Turns a room's video description into one playable URL, emitted by an Observable. A live or
 * absent video uses the configured aliyunZhibo address. That address is swapped for a Baijiayun
 * m3u8 address when the config is Baijiayun and both addresses match. A recorded video is resolved
 * by its first playable source type. Network lookups are observed on the Android main thread.
 */
package com.soltetec.newstar.liveroom.livemain

import com.nortevio.logutil.LogUtil
import com.soltetec.newstar.liveroom.LiveRoomBaseModel
import com.soltetec.newstar.liveroom.support.LiveApiHolder
import com.sina.ggt.httpprovider.data.NewRoomVideo
import com.sina.ggt.httpprovider.data.VideoSourceType
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Model for Video Url
 */
class VideoUrlModel : LiveRoomBaseModel() {

    fun resolvePlayUrl(video: NewRoomVideo?, roomId: String, periodNo: String): Observable<String?> {
        // A null video takes this branch too: getAliyunUrl gives an empty string, so the
        // Observable emits an empty URL.
        return if (video == null || video.isVideoLive()) {
            val aliyunUrl = getAliyunUrl(video)

            LogUtil.log("$aliyunUrl")
            video?.config?.let {
                if (it.isBaijiayun() && aliyunUrl == it.baijiayunZhibo) {
                    // This return exits resolvePlayUrl itself, so the Observable.just below is
                    // skipped.
                    return LiveApiHolder.getLiveApi()
                            .getBaijiayunLiveUrl(aliyunUrl)
                            .map { result -> result.data.m3u8_url }
                            .observeOn(AndroidSchedulers.mainThread())
                }
            }
            Observable.just(aliyunUrl)
        } else {
            // Only the first source type counts. An empty list yields null and falls to else,
            // which emits getPlayingURL() unchanged.
            when (video.getPlayableLiveType().firstOrNull()) {
                VideoSourceType.ALIYUN -> LiveApiHolder.getLiveApi()
                        .getAliVideo(roomId, periodNo)
                        .map { result -> result.data.url }
                        .observeOn(AndroidSchedulers.mainThread())
                VideoSourceType.BAIJIAYUN -> LiveApiHolder.getLiveApi()
                        .getBaijiayunVideo(video.getPlayingURL())
                        .map { result -> result.data.play_info?.high?.url }
                        .observeOn(AndroidSchedulers.mainThread())
                else -> Observable.just(video.getPlayingURL())
            }
        }
    }

    /**
     * Maps null or empty to an empty string, so the result is never null.
     */
    private fun getAliyunUrl(video: NewRoomVideo?): String {
        val aliyunUrl = video?.config?.aliyunZhibo
        return if (aliyunUrl.isNullOrEmpty()) "" else aliyunUrl
    }

}
