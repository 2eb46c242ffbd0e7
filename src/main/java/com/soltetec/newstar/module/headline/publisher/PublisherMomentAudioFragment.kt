/*
 * Lists one author's audio items in a paged, pull-to-refresh list and plays them through the
 * shared MusicManager player. Loading starts the first time the fragment becomes visible: the list
 * request feeds onRecommendLoaded, which fills the adapter and the player's playlist and may start
 * a song on its own, while a separate banner request reports its result to the host activity. The
 * field lastSortTimestamp is shared by loading and paging as the cursor: 0 means the first page,
 * and any other value is the sortTimestamp of the last item loaded. Taps go through togglePlay,
 * which fetches a song's URL first when it has none. Player callbacks start or stop a progress
 * timer and redraw every row.
 */
package com.soltetec.newstar.module.headline.publisher

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.nortevio.logutil.LogUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.manager.OnPlayerEventListener
import com.lzx.starrysky.utils.TimerTaskManager
import com.lzx.starrysky.model.SongInfo
import com.soltetec.newstar.R
import com.soltetec.newstar.base.constants.AppConstants
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.headline.HeadlineModel
import com.soltetec.newstar.module.headline.publisher.utils.AudioBannerManager
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.SongPlayHelper
import com.soltetec.newstar.support.utils.tracking.PlayTracker
import com.soltetec.newstar.support.widget.HeaderRefreshView
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.BannerResult
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_publisher_moment_audio.*
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 瞄点「音频」列表
 */
class PublisherMomentAudioFragment : NBLazyFragment<Presenter<*, *>>(),
    BaseQuickAdapter.RequestLoadMoreListener, OnPlayerEventListener {
    /**
     * Created in initViews. As a lateinit it must not be read before onViewCreated has run.
     */
    private lateinit var adapter: PublisherMomentAudioAdapter
    private var author: RecommendAuthor? = null
    /**
     * Paging cursor. loadPublisherDynamic sets it before each request, and onRecommendLoaded reads
     * it to choose between replacing and appending, then moves it to the last item's
     * sortTimestamp.
     */
    private var lastSortTimestamp: Long = 0
    /**
     * Each request kind keeps its own handle, so a new request cancels the one still running of
     * that kind and onDestroy can cancel all of them.
     */
    private var dynamicSubscription: Subscription? = null
    private var songSubscription: Subscription? = null
    private var headlineSubscription: Subscription? = null
    private var bannerSubscription: Subscription? = null
    /**
     * Read from the host activity's intent. When it is set, the first page starts the item whose
     * songId equals it instead of the first item.
     */
    private var newsId: String? = null
    /**
     * Only the tap handler and autoPlayFirstSong change this flag, and both set it to true, so
     * once set it keeps onPlayCompletion chaining songs.
     */
    private var autoPlayNext: Boolean = false
    /**
     * The banner last accepted from the banner request. It is null when none came back, when it
     * had no title, or when the request failed, and it is handed to the host activity.
     */
    private var banner: BannerData? = null
    private lateinit var timerTask: TimerTaskManager
    private val headlineApi by lazy {
        HeadlineModel()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_publisher_moment_audio
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Registered only after initViews, so player callbacks that touch adapter and timerTask
        // never find them uninitialized.
        MusicManager.getInstance().addPlayerEventListener(this)
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The list and banner requests are held back until the user first sees the fragment.
        loadPublisherDynamic()
        loadBanner()
    }

    private fun initViews() {
        // The !! throws when the fragment has no arguments. A missing author is still allowed, and
        // requests then send an empty authorId.
        author = arguments!!.getParcelable("author")
        newsId = activity?.intent?.getStringExtra("news_id")
        timerTask = TimerTaskManager()
        // Each timer tick redraws the whole list so the progress of the playing row keeps moving.
        timerTask.setUpdateProgressTask(Runnable {
            adapter.notifyDataSetChanged()
        })
        adapter = PublisherMomentAudioAdapter()
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setEnableLoadMore(true)
        // Scrolling near the end of recycler_view calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recycler_view)
        adapter.seekListener = SeekToAction
        adapter.setOnItemChildClickListener { quickAdapter, _, position ->
            val songInfo = quickAdapter.data[position] as SongInfo
            // A user tap turns on continuation, so onPlayCompletion chains the next song.
            autoPlayNext = true
            togglePlay(songInfo)
            // The song's songId is used as the news id when the hit count is recorded.
            subscribeHeadlineNews(songInfo.songId)
        }

        refresh_layout.setRefreshHeader(HeaderRefreshView(activity))
        // Calls with the default cursor 0, so a refresh reloads the first page and replaces the
        // list.
        refresh_layout.setOnRefreshListener {
            loadPublisherDynamic()
        }

        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter

        // Both the error view and the empty view retry by reloading the first page.
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                progress_content.showProgress()
                loadPublisherDynamic()
            }

            override fun onEmptyClick() {
                progress_content.showProgress()
                loadPublisherDynamic()
            }
        })
        progress_content.showProgress()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only the list, hit-count and song subscriptions are also passed to addSubscription, so
        // the banner subscription is ended only here.
        bannerSubscription?.unsubscribe()
        songSubscription?.unsubscribe()
        dynamicSubscription?.unsubscribe()
        headlineSubscription?.unsubscribe()
    }

    /**
     * 播放音频，或暂停、恢复同一个音频
     */
    private fun togglePlay(songInfo: SongInfo) {
        SensorsBaseEvent.onEvent("click_audioplay", "source", "publisherpage")
        val currSongId = MusicManager.getInstance().getNowPlayingSongId()
        // A second tap on the current song toggles it, but only when the song already has a value
        // from getSongUrl(). Otherwise it falls through and is fetched again.
        if (currSongId == songInfo.songId && !TextUtils.isEmpty(songInfo.getSongUrl())) {
            if (MusicManager.getInstance().isCurrMusicIsPlaying(songInfo.songId)) {
                MusicManager.getInstance().pauseMusic()
                reportPageSource("publisherpage")
            } else {
                MusicManager.getInstance().resumeMusic()
                trackSongPlay(songInfo, "manual")
            }
        } else {
            // The same rule applies to a different song: it is fetched when getSongUrl() is empty, and
            // started directly when it is not.
            if (TextUtils.isEmpty(songInfo.getSongUrl())) {
                fetchAndPlaySong(songInfo, "manual")
            } else {
                MusicManager.getInstance().playMusicById(songInfo.songId)
                trackSongPlay(songInfo, "manual")
            }
        }
    }

    private fun trackSongPlay(songInfo: SongInfo, playType: String) {
        PlayTracker.trackPlayAudio(songInfo, "publisherpage", playType)
    }

    private fun reportPageSource(pageSource: String) {
        PlayTracker.trackExitAudio(pageSource)
    }

    /**
     * 获取列表
     */
    private fun loadPublisherDynamic(sortTimestamp: Long = 0) {
        // Set before the request, so when the response arrives lastSortTimestamp still says which
        // page was asked for. Only one list request runs at a time because the previous one is
        // cancelled below.
        lastSortTimestamp = sortTimestamp
        // A page after the first adds the cursor and direction DOWN. The limit of 10 is the same
        // number onRecommendLoaded compares against to detect the last page.
        val params = if (sortTimestamp > 0) {
            hashMapOf<String, Any>(
                "authorId" to (author?.id ?: ""),
                "appCode" to AppUtils.getPackageName(),
                "limit" to 10,
                "labelCodes" to "",
                "columnCodes" to "",
                "dataTypes" to "5",
                "sortTimestamp" to sortTimestamp,
                "direction" to "DOWN",
                "showPermission" to UserHelper.getInstance().user.userType)
        } else {
            hashMapOf<String, Any>(
                "authorId" to (author?.id ?: ""),
                "appCode" to AppUtils.getPackageName(),
                "limit" to 10,
                "labelCodes" to "",
                "columnCodes" to "",
                "dataTypes" to "5",
                "showPermission" to UserHelper.getInstance().user.userType)
        }
        // businessType is sent only for a logged-in user and falls back to an empty string when
        // the attachment has none.
        if (UserHelper.getInstance().isLogin()) {
            val businessType = UserHelper.getInstance().user.attachment?.businessType
            params["businessType"] = businessType ?: ""
        }
        dynamicSubscription?.unsubscribe()
        dynamicSubscription = HttpApiFactory.getNewStockApi()
            .getPublisherDynamic(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Result<List<RecommendInfo>>>() {

                override fun onNext(t: Result<List<RecommendInfo>>) {
                    onDynamicLoaded(t)
                }

                private fun onDynamicLoaded(result: Result<List<RecommendInfo>>) {
                    progress_content.showContent()
                    onRecommendLoaded(result.data)
                    refresh_layout.finishRefresh()
                }

                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    // Uses this call's own sortTimestamp. A failed first page shows the error
                    // view, and a failed later page only marks load-more as failed so the rows
                    // already shown stay.
                    if (sortTimestamp == 0L) {
                        progress_content.showError()
                    } else {
                        adapter.loadMoreFail()
                    }
                    refresh_layout.finishRefresh()
                }
            })

        dynamicSubscription?.apply {
            addSubscription(this)
        }
    }

    /**
     * 获取banner
     */
    private fun loadBanner() {
        val authorId = author?.id ?: ""
        // A banner already known for this author ends the method early, so no request is made and
        // syncHostPlayer is not called.
        val bannerData = AudioBannerManager.findBannerByAuthor(authorId)
        if (bannerData != null) {
            return
        }

        val params = hashMapOf(
            "activityStatus" to AppConstants.ActivityStatus.ACTIVITY_STATUS_NOW.value,
            "activityType" to AppConstants.ActivityType.ACTIVITY_TYPE.value,
            "applicationCode" to AppConstants.getPackageName(),
            "hiddenStatus" to AppConstants.ShownStatus.SHOWN_STATUS.value,
            "position" to AppConstants.BannerPosition.BANNER_PUBLISH_AUDIO.value,
            "showPermission" to if (UserHelper.getInstance().user != null) UserHelper.getInstance().user.userType.toString() else "0"
        )
        bannerSubscription?.unsubscribe()
        bannerSubscription = HttpApiFactory.getBannerApi()
            .getBanner(params, UserHelper.getInstance().user.md5Phone)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BannerResult>() {

                override fun onNext(result: BannerResult) {
                    onBannerLoaded(result)
                }

                private fun onBannerLoaded(result: BannerResult?) {
                    // The size falls back to 0 when the result, its data or its list is null, so
                    // the !! below are reached only when the list has at least one entry.
                    val size = result?.data?.list?.size ?: 0
                    banner = null
                    // Only the first entry counts. For example, two entries whose first title is
                    // empty leave banner null and hide the host player banner.
                    if (size > 0 && !TextUtils.isEmpty(result!!.data!!.list[0].title)) {
                        banner = result.data!!.list[0]
                        syncHostPlayer(true)
                    } else {
                        syncHostPlayer(false)
                    }
                }

                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    banner = null
                    syncHostPlayer(false)
                }
            })
    }

    private fun syncHostPlayer(isShow: Boolean) {
        // The result reaches the screen only when the hosting context is a PublisherHomeActivity.
        // In any other host it is dropped.
        if (context is PublisherHomeActivity) {
            (context as PublisherHomeActivity).updatePlayer(isShow, banner)
        }
    }

    /**
     * 点击量+1
     */
    private fun subscribeHeadlineNews(newsId: String) {
        headlineSubscription?.unsubscribe()
        headlineSubscription = headlineApi.recordHitCount(newsId)
            .subscribe(ResultObserver())
        headlineSubscription?.apply {
            addSubscription(this)
        }
    }

    override fun onLoadMoreRequested() {
        // Passes the current cursor, so the next page starts after the last item loaded.
        loadPublisherDynamic(lastSortTimestamp)
    }

    private fun onRecommendLoaded(recommendList: List<RecommendInfo>) {
        val songInfoList = SongPlayHelper.convertRecommendList(recommendList)
        // A first-page response scrolls to the top, replaces both the adapter data and the
        // player's playlist, and may start playback.
        if (lastSortTimestamp == 0L) {
            recycler_view.scrollToPosition(0)
            if (recommendList.isEmpty()) {
                progress_content.showEmpty()
            } else {
                adapter.setNewData(songInfoList)
                MusicManager.getInstance().updatePlayList(adapter.data)
                // Fewer items than the limit of 10 means no more pages. For example, 7 items call
                // loadMoreEnd and 10 items call loadMoreComplete.
                if (recommendList.size < 10) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }

                // If no item matches newsId, the filtered list is empty and nothing starts
                // playing.
                if (!TextUtils.isEmpty(newsId)) {
                    val filterArr = songInfoList.filter { data ->
                        data.songId == newsId
                    }
                    autoPlayFirstSong(filterArr, songInfoList)
                } else {
                    autoPlayFirstSong(songInfoList, songInfoList)
                }
            }
        } else {
            // A later page is appended to both the adapter and the player's playlist, so the
            // next-song logic can reach it.
            if (songInfoList.size > 0) {
                adapter.addData(songInfoList)
                MusicManager.getInstance().addPlayList(songInfoList)
            }

            if (recommendList.size < 10) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        }
        // An empty response leaves the cursor unchanged, so the next load-more asks again from the
        // same point.
        if (recommendList.isNotEmpty()) {
            lastSortTimestamp = recommendList.last().sortTimestamp
        }
    }

    /**
     * Plays the first entry of filterArr. songInfoList is used only to find the row to scroll to.
     */
    private fun autoPlayFirstSong(filterArr: List<SongInfo>, songInfoList: ArrayList<SongInfo>) {
        if (filterArr.isNotEmpty()) {
            autoPlayNext = true
            val songInfo = filterArr[0]
            recycler_view.scrollToPosition(songInfoList.indexOf(songInfo))
            val currSongId = MusicManager.getInstance().getNowPlayingSongId()
            val isPlaying = MusicManager.getInstance().isPlaying()
            // If the same song is already playing, only the progress timer restarts, so playback
            // is not interrupted.
            if (!TextUtils.isEmpty(currSongId)
                && currSongId == songInfo.songId
                && isPlaying) {
                timerTask.startToUpdateProgress()
            } else {
                // An empty getSongUrl() means the song has no playable value yet, so it is requested first
                // and played from the callback.
                if (TextUtils.isEmpty(songInfo.getSongUrl())) {
                    fetchAndPlaySong(songInfo, "auto")
                } else {
                    // This path starts a song whose URL is already present without calling
                    // trackSongPlay. Only the fetched path below records an auto play.
                    MusicManager.getInstance().playMusicById(songInfo.songId)
                }
            }
        }
    }

    private fun fetchAndPlaySong(songInfo: SongInfo, playType: String) {
        // Cancelling the earlier fetch makes sure only the most recently requested song starts
        // when its URL arrives.
        songSubscription?.unsubscribe()
        songSubscription = SongPlayHelper.requestHeadlineVideoUrl(activity, songInfo, object : SongPlayHelper.PlayUrlListener {
            // On success it plays by id and records the play with the playType the caller passed,
            // either manual or auto.
            override fun onSuccess(info: SongInfo) {
                MusicManager.getInstance().playMusicById(info.songId)
                trackSongPlay(info, playType)
            }
        })
        songSubscription?.apply {
            addSubscription(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the listener registration made in onViewCreated and detaches the progress task, so
        // no callbacks reach views that are gone.
        MusicManager.getInstance().removePlayerEventListener(this)
        timerTask.removeUpdateProgressTask()
    }

    override fun onMusicSwitch(songInfo: SongInfo?) {
        LogUtil.log("onMusicSwitch")
        // Redraws every row so the highlight moves to the new song.
        adapter.notifyDataSetChanged()
    }

    override fun onPlayerStart(songInfo: SongInfo?) {
        LogUtil.log("onPlayerStart")
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_turn_on_player")
            .track()
        // While playback runs the timer keeps refreshing the rows. The pause, stop, error and completion
        // callbacks stop it again.
        timerTask.startToUpdateProgress()
        adapter.notifyDataSetChanged()
    }

    override fun onPlayerPause() {
        LogUtil.log("onPlayerPause")
        timerTask.stopToUpdateProgress()
        adapter.notifyDataSetChanged()
    }

    override fun onPlayerStop() {
        LogUtil.log("onPlayerStop")
        timerTask.stopToUpdateProgress()
        adapter.notifyDataSetChanged()
    }

    override fun onPlayCompletion(songInfo: SongInfo?) {
        LogUtil.log("onPlayerStart")

        timerTask.stopToUpdateProgress()
        adapter.notifyDataSetChanged()

        if (autoPlayNext) {
            // The next song always goes through fetchAndPlaySong, so its URL is requested even
            // when it already has one, and the play is recorded as auto.
            SongPlayHelper.playNextSong { nextSong -> fetchAndPlaySong(nextSong, "auto") }
        }
    }

    override fun onBuffering() {
        LogUtil.log("onBuffering")
        // Redraws the rows without touching the timer, so the state of the buffering row can
        // change.
        adapter.notifyDataSetChanged()
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        LogUtil.log("onError")
        // An error stops progress updates the same way pause and stop do.
        timerTask.stopToUpdateProgress()
        adapter.notifyDataSetChanged()
    }
}
