/*
 * Loads pages of audio station songs, builds the flat list that RadioAdapter shows, and starts
 * playback of a chosen song. In its map step, loadAudioStations converts a page to SongInfo and
 * appends it to the shared songList. It puts a heading copy at each new publish day and gives
 * every song a status for its divider lines. The subscriber then passes that accumulated list to
 * MusicManager as the play list and to the view. A refresh clears the list first; a later page
 * continues it and may restate the previous last song. Each request kind keeps one Subscription,
 * cancelled before a new request of that kind and in onDestroy.
 */
package com.soltetec.newstar.module.home.list.stockradio.radio

import android.content.Context
import android.os.Parcel
import com.nortevio.appframework.Presenter
import com.nortevio.mvp.framework.model.ModelBase
import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.model.SongInfo
import com.soltetec.newstar.base.support.util.DateUtils
import com.soltetec.newstar.module.headline.HeadlineModel
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.SongPlayHelper
import com.soltetec.newstar.support.window.FloatWindowManager
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.Result
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class RadioPresenter(view: RadioListView) :
    Presenter<ModelBase, RadioListView>(ModelBase(), view) {

    private var listSubscription: Subscription? = null
    private var headlineSubscription: Subscription? = null
    private var playSubscription: Subscription? = null
    /**
     * Accumulates every page since the last refresh, headings included; this same instance goes to
     * the view and to MusicManager.
     */
    private val songList = ArrayList<SongInfo>()
    private val headlineApi: HeadlineModel by lazy { HeadlineModel() }

    /**
     * Receives the hit-count result and discards it.
     */
    private class NoOpResultSubscriber : BaseSubscriber<Result<*>>() {
        override fun onNext(result: Result<*>) {
            //Intentionally empty.
        }
    }

    /**
     * Both date helpers are false when either time is empty, so a song with no next song fails
     * both checks and falls through to the nextItemTime.isEmpty() branch.
     */
    private fun isDateChanged(firstTime: String, secondTime: String): Boolean {
        return "" != firstTime
                && "" != secondTime
                && firstTime != secondTime
    }

    private fun isSameDate(firstTime: String, secondTime: String): Boolean {
        return "" != firstTime
                && "" != secondTime
                && firstTime == secondTime
    }

    /**
     * The Parcel round trip gives a separate SongInfo, so setting status 2 on a heading leaves the
     * song's own status untouched, while the copied id is what makes RadioAdapter show the copy as
     * a title.
     */
    private fun copyOf(info: SongInfo): SongInfo {
        val parcel = Parcel.obtain()
        try {
            info.writeToParcel(parcel, 0)
            // Rewinds to the start so createFromParcel reads what writeToParcel just wrote.
            parcel.setDataPosition(0)
            return SongInfo.CREATOR.createFromParcel(parcel)
        } finally {
            // Recycled in finally so the pooled Parcel is returned even when reading fails.
            parcel.recycle()
        }
    }

    fun loadAudioStations(lastSongId: String?, isRefresh: Boolean) {
        // Cancels a pending page so an older response cannot append to songList after this request
        // starts.
        listSubscription?.unsubscribe()
        listSubscription = HttpApiFactory.getNewStockApi()
            .getAudioStationList(
                "hxg.gsdt",
                AppUtils.getPackageName(),
                UserHelper.getInstance().user.userType,
                "DOWN", lastSongId, 30
            )
            .map { recommendResult ->
                if (recommendResult.isNewSuccess() && recommendResult.data != null && !recommendResult.data!!.isEmpty()) {
                    val songList =
                        SongPlayHelper.convertRecommendList(recommendResult.data!!)
                    // The view gets the converted list before the statuses below are set, and
                    // these same objects are changed afterwards.
                    view?.onMoreDataLoaded(songList)
                    // Status values select the divider lines drawn by RadioAdapter
                    val firstInfo = songList[0]
                    val firstInfoTime =
                        DateUtils.formatDate(firstInfo.publishTime.toLong())
                    // A refresh restarts the list with a heading for the first song's day.
                    if (isRefresh) {
                        this.songList.clear()
                        val heading = copyOf(firstInfo)
                        heading.setStatus(2)
                        this.songList.add(heading)
                    } else {
                        // Load-more compares against the song left at the end of the previous
                        // page, so this.songList must not be empty here.
                        val lastItem = this.songList[this.songList.size - 1]
                        val lastItemTime =
                            DateUtils.formatDate(lastItem.publishTime.toLong())
                        // A new day closes the old tail: status 1 turns into 4 and anything else
                        // into 3, the row is redrawn and a heading for the new day follows. On the
                        // same day the old tail becomes 0 because songs now follow it.
                        if (isDateChanged(firstInfoTime, lastItemTime)) {
                            if (lastItem.getStatus() == 1) {
                                lastItem.setStatus(4)
                            } else {
                                lastItem.setStatus(3)
                            }
                            view?.onItemChanged(this.songList.size - 1)
                            val heading = copyOf(firstInfo)
                            heading.setStatus(2)
                            this.songList.add(heading)
                        } else if (isSameDate(firstInfoTime, lastItemTime)) {
                            lastItem.setStatus(0)
                            view?.onItemChanged(this.songList.size - 1)
                        }
                    }
                    // Example refresh with songs a, b, c on days D1, D1, D2: the list starts as
                    // [H(a)], then a gets 1, b gets 3, H(c) is appended, and c gets 3, giving
                    // [H(a) 2, a 1, b 3, H(c) 2, c 3].
                    for (i in songList.indices) {
                        val currentItem = songList[i]
                        val currentItemTime =
                            DateUtils.formatDate(currentItem.publishTime.toLong())
                        // Placeholder for when there is no next song; its empty time makes both
                        // date helpers false.
                        var nextItem = SongInfo()
                        var nextItemTime = ""
                        if (i + 1 < songList.size) {
                            nextItem = songList[i + 1]
                            nextItemTime =
                                DateUtils.formatDate(nextItem.publishTime.toLong())
                        }
                        // This is the entry just before currentItem in the final list; status 2
                        // there means currentItem opens a day.
                        val lastItem = this.songList[this.songList.size - 1]
                        if (isDateChanged(currentItemTime, nextItemTime)) {
                            // A song that both opens and closes its day gets 4; one that closes a
                            // day after earlier songs gets 3.
                            if (lastItem.getStatus() == 2) {
                                currentItem.setStatus(4)
                            } else {
                                currentItem.setStatus(3)
                            }
                        } else if (isSameDate(currentItemTime, nextItemTime)) {
                            // A song that opens a day which continues gets 1; a song in the middle
                            // of a day gets 0.
                            if (lastItem.getStatus() == 2) {
                                currentItem.setStatus(1)
                            } else {
                                currentItem.setStatus(0)
                            }
                        } else if (nextItemTime.isEmpty()) {
                            // The page's last song always gets 3, even when it also opens its day.
                            currentItem.setStatus(3)
                        }
                        this.songList.add(currentItem)
                        // A day boundary appends a copy of the next song as a heading flagged 2;
                        // the song itself is added on the next pass as content with its own flag.
                        if (isDateChanged(currentItemTime, nextItemTime)) {
                            val heading = copyOf(nextItem)
                            heading.setStatus(2)
                            this.songList.add(heading)
                        }
                    }
                }
                // The raw result passes through unchanged; only songList and the song statuses
                // changed as side effects.
                recommendResult
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Result<List<RecommendInfo>>>() {
                override fun onNext(result: Result<List<RecommendInfo>>) {
                    if (result.isNewSuccess() && result.data != null) {
                        if (!result.data!!.isEmpty()) {
                            if (isRefresh) {
                                // Only a refresh stops current playback before the play list is
                                // replaced.
                                MusicManager.getInstance().stopMusic()
                            }
                            // Here songList is the presenter's accumulated field, headings
                            // included, not the page built in map.
                            MusicManager.getInstance().updatePlayList(songList)
                            FloatWindowManager.getInstance().resume()
                            view?.onDataLoaded(songList)
                            view?.showContent()
                        } else if (isRefresh) {
                            view?.showEmpty()
                        }
                    } else if (isRefresh) {
                        view?.showError()
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    // Runs when the stream completes, for both refresh and load-more.
                    view?.onRefreshFinished()
                }

                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    // A request error shows the empty state rather than showError, and only on
                    // refresh.
                    if (isRefresh) {
                        view?.showEmpty()
                    }
                }
            })
    }

    fun resolveAndPlay(info: SongInfo, activity: Context?, source: String) {
        // Only the latest play request stays live, because an unfinished URL lookup is cancelled
        // first.
        playSubscription?.unsubscribe()
        playSubscription = SongPlayHelper.requestHeadlineVideoUrl(
            activity, info, object : SongPlayHelper.PlayUrlListener {
                override fun onSuccess(info: SongInfo) {
                    // Uses the SongInfo handed back by the lookup, which shadows the method's own
                    // info parameter.
                    MusicManager.getInstance().playMusicById(info.getSongId())
                    view.onSongPlay(info, source)
                }
            })
    }

    fun loadNewsHeadline(newsId: String, activity: Context?) {
        headlineSubscription?.unsubscribe()
        // Records a hit for the news item and ignores the response; a newer call cancels one that
        // has not finished.
        headlineSubscription = headlineApi.recordHitCount(newsId)
            .subscribe(NoOpResultSubscriber())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling all three requests keeps late callbacks from reaching the view after destroy.
        headlineSubscription?.unsubscribe()
        playSubscription?.unsubscribe()
        listSubscription?.unsubscribe()
    }

    companion object
}
