/*
 * Turns viewpoint and recommendation records into StarrySky SongInfo items, fetches missing audio
 * URLs and advances MusicManager's play list. A song without a URL goes to requestHeadlineVideoUrl
 * or requestViewPointVideoUrl. The subscriber then writes the fetched URL into that same SongInfo,
 * stops playback, and either plays the song or hands it to updatePlayList before calling
 * PlayUrlListener.onSuccess. playNextSong leaves the choice of fetch path to its caller through a
 * lambda. On an empty result or a request error, both subscribers show a toast and skip the
 * listener.
 */
package com.soltetec.newstar.support.utils

import android.content.Context
import android.text.TextUtils
import com.nortevio.logutil.LogUtil
import com.nortevio.support.core.utils.NetworkUtils
import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.model.SongInfo
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.module.headline.HeadlineModel
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.RecommendVideoUrl
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 音频播放辅助类：把数据转换成SongInfo，获取音频的播放地址，播放下一首。
 */
object SongPlayHelper {

    /**
     * Created on first use and shared by every headline URL request.
     */
    private val headlineModel by lazy {
        HeadlineModel()
    }

    //获取到播放地址后的回调
    interface PlayUrlListener {
        /**
         * Invoked only after the URL has been stored on the song and MusicManager has been told to
         * play or list it.
         */
        fun onSuccess(songInfo: SongInfo)
    }

    /**
     * 把观点数据转换成SongInfo对象
     */
    @JvmStatic
    fun convertViewPoint(viewPointInfo: ViewPointInfo): SongInfo {
        val songInfo = SongInfo()
        val newsInfo = viewPointInfo.newsBean
        val creator = viewPointInfo.creator
        val medias = newsInfo?.medias
        if (medias != null && medias.isNotEmpty()) {
            // Only the first media item is used. Inner-side media get newsCode as the id and no
            // URL, so their URL must be fetched later; other media carry the viewpoint id and a
            // direct address.
            val media = newsInfo.medias[0]
            //两种情况下的播放，一般需要不同的参数
            if (media.isInnerSide()) {
                songInfo.setSongId(media.newsCode)
            } else {
                songInfo.setSongId(viewPointInfo.id)
                songInfo.setSongUrl(media.address)
            }
            songInfo.setSongCover(media.content?.headImage)
            songInfo.setVideoType(media.videoType)
            songInfo.setSongName(media.title)
            // The duration is scaled by 1000; for example, a media duration of 95 becomes 95000.
            songInfo.setDuration(media.duration * 1000)
        }
        // Artist fields are set even when there are no medias, so such a viewpoint yields a
        // SongInfo carrying only artist data.
        songInfo.setArtist(creator?.nickName)
        songInfo.setArtistId(creator?.teacherCode)

        return songInfo
    }

    /**
     * No song URL is set here, so these songs reach playNextSong or a fetch with an empty URL.
     */
    fun convertRecommend(recommend: RecommendInfo): SongInfo {
        val songInfo = SongInfo()
        songInfo.setSongId(recommend.newsId)
        songInfo.setSongName(recommend.title)
        songInfo.setPlayCount(recommend.hitCount.toInt())
        songInfo.setPublishTime(recommend.showTime.toString())
        songInfo.setSortTimestamp(recommend.sortTimestamp)
        songInfo.setSongCover(recommend.attribute?.imageUrl)
        try {
            val audioDuration = recommend.attribute?.audioDuration
            LogUtil.debug("convertSongInfo audioDuration=$audioDuration")
            // An audioDuration of "12.5" becomes 12500, and an empty or null value gives 0. An
            // unparsable string throws, the exception is swallowed, and the duration stays unset.
            songInfo.setDuration(if (TextUtils.isEmpty(audioDuration)) 0L else (audioDuration!!.toFloat() * 1000).toLong())
        } catch (e: Exception) {
        }

        songInfo.setArtist(recommend.author?.name)
        songInfo.setArtistId(recommend.author?.id)

        return songInfo
    }

    /**
     * 把推荐列表转换成SongInfo列表
     */
    fun convertRecommendList(recommendList: List<RecommendInfo>): ArrayList<SongInfo> {
        val songInfoList = arrayListOf<SongInfo>()
        if (recommendList.isNullOrEmpty()) {
            return songInfoList
        }
        for (recommendData in recommendList) {
            songInfoList.add(convertRecommend(recommendData))
        }
        return songInfoList
    }

    /**
     * 从播放列表中，获取下一首音频，准备播放
     */
    fun playNextSong(fetchVideoUrl: (songInfo: SongInfo) -> Unit) {
        val musicManager = MusicManager.getInstance()
        val songList: List<SongInfo>? = musicManager.getPlayList()
        val nowIndex = musicManager.getPlayingPosition()
        songList?.let {
            if (nowIndex < (it.size - 1)) {
                val nextSong: SongInfo = it[nowIndex + 1]
                if (TextUtils.isEmpty(nextSong.getSongUrl())) {
                    //当前返回为空的情况需要重新获取
                    fetchVideoUrl(nextSong)
                } else {
                    // Plays by id alone, since the song came from MusicManager's own play list and
                    // already carries a URL.
                    MusicManager.getInstance().playMusicById(nextSong.getSongId())
                }
            }
        }
    }


    /**
     * 获取头条的音频地址
     */
    fun requestHeadlineVideoUrl(context: Context?, info: SongInfo, listener: PlayUrlListener): Subscription {
        // The caller keeps the Subscription to cancel the request. Unlike the viewpoint request,
        // no observeOn is applied here, so onNext runs on whatever scheduler HeadlineModel sets.
        return headlineModel.getRecommendVideoUrl(info.getSongId())
            .subscribe(HeadlineVideoUrlSubscriber(info, listener, context))
    }

    /**
     * Mutates the SongInfo it was given, so the caller's object carries the URL afterwards.
     */
    class HeadlineVideoUrlSubscriber(private val songInfo: SongInfo, private val listener: PlayUrlListener, private val context: Context?) : BaseSubscriber<Result<RecommendVideoUrl>>() {

        override fun onNext(recommendVideoUrl: Result<RecommendVideoUrl>) {
            // A result counts as a failure when it is not a success, has no data, or has an empty
            // url; only a toast follows.
            if (!recommendVideoUrl.isNewSuccess || recommendVideoUrl.data == null || TextUtils.isEmpty(recommendVideoUrl.data.url)) {
                CustomToastUtils.showCenterToast("未获取到音频信息，请重试")
            } else {
                songInfo.setSongUrl(recommendVideoUrl.data.url)
                MusicManager.getInstance().stopMusic()
                // The membership check runs after the URL is stored. A listed song is replayed
                // with the new URL; otherwise a one-item list goes to updatePlayList.
                if (MusicManager.getInstance().isSongInPlayList(songInfo)) {
                    //已经存入过了
                    MusicManager.getInstance().playMusicByIdAndUrl(songInfo.getSongId(), songInfo.getSongUrl())
                } else {
                    MusicManager.getInstance().updatePlayList(listOf(songInfo))
                }

                //回调出去进行其他处理
                listener.onSuccess(songInfo)
            }
        }

        /**
         * A null context always gets the service-error toast, and any exception from the network
         * check or the toast is ignored.
         */
        override fun onRequestError(e: ApiException?) {
            super.onRequestError(e)
            try {
                if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
                    CustomToastUtils.showCenterToast("网络异常，请检查您的网络设置")
                } else {
                    CustomToastUtils.showCenterToast("服务异常，请重试")
                }
            } catch (e1: Exception) {
            }
        }
    }

    /**
     * 获取观点的音频地址
     */
    fun requestViewPointVideoUrl(context: Context?, info: SongInfo, listener: PlayUrlListener): Subscription {
        //注意，此处是获取同样的播放地址，但是接口请求的方式不同
        return HttpApiFactory.getNewStockApi()
            .getViewPointMediaUrl(info.getSongId(), info.getVideoType())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewPointVideoUrlSubscriber(info, listener, context))
    }

    /**
     * Handles results exactly like HeadlineVideoUrlSubscriber. It differs only in being fed by the
     * viewpoint request, which passes the song id and videoType and delivers on the Android main
     * thread.
     */
    class ViewPointVideoUrlSubscriber(private val songInfo: SongInfo, private val listener: PlayUrlListener, private val context: Context?) : BaseSubscriber<Result<RecommendVideoUrl>>() {

        override fun onNext(recommendVideoUrl: Result<RecommendVideoUrl>) {
            if (!recommendVideoUrl.isNewSuccess || recommendVideoUrl.data == null || TextUtils.isEmpty(recommendVideoUrl.data.url)) {
                CustomToastUtils.showCenterToast("未获取到音频信息，请重试")
            } else {
                songInfo.setSongUrl(recommendVideoUrl.data.url)
                MusicManager.getInstance().stopMusic()
                if (MusicManager.getInstance().isSongInPlayList(songInfo)) {
                    //已经存入过了
                    MusicManager.getInstance().playMusicByIdAndUrl(songInfo.getSongId(), songInfo.getSongUrl())
                } else {
                    MusicManager.getInstance().updatePlayList(listOf(songInfo))
                }

                //回调出去进行其他处理
                listener.onSuccess(songInfo)
            }
        }

        override fun onRequestError(e: ApiException?) {
            super.onRequestError(e)
            try {
                if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
                    CustomToastUtils.showCenterToast("网络异常，请检查您的网络设置")
                } else {
                    CustomToastUtils.showCenterToast("服务异常，请重试")
                }
            } catch (e1: Exception) {
            }
        }
    }

}
