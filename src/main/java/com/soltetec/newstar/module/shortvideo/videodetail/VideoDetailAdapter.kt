/*
 * Binds each ViewPointInfo to a short-video page that holds a SuperPlayerView and a
 * ShortVideoDetailCoverView overlay, and starts playback for a chosen row. bindViewHolder wires
 * the back, cover, play-button and control-view listeners. Tapping the cover calls playVideoAt,
 * which picks a URL and hands it to playVideo. playVideo configures the player, registers it with
 * PlayerManager and records playingPosition. Partial refreshes use integer payloads: 1 redraws the
 * draft text, 2 the follow button and 3 the play count. Bound holders are kept in a companion list
 * so release can reset their players and cancel the pending URL request.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.nortevio.support.core.utils.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.screenWidth
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.module.headline.viewpoint.ViewPointRepository
import com.soltetec.newstar.module.shortvideo.support.ShortVideoDetailCoverView
import com.soltetec.newstar.module.shortvideo.support.ShortVideoInfoControllerView
import com.soltetec.newstar.module.shortvideo.support.ShortVideoInfoCoverView
import com.soltetec.newstar.module.shortvideo.support.ViewPointCallback
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.TextSpanUtils
import com.sina.ggt.httpprovider.data.RecommendVideoUrl
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.transition.PlayerManager

import rx.Subscription

class VideoDetailAdapter(private val fragment: Fragment) :
    BaseQuickAdapter<ViewPointInfo, BaseViewHolder>(R.layout.short_video_item) {

    /**
     * Both are lateinit, so reading either one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onVideoCompleteListener: (ViewPointInfo) -> Unit
    lateinit var replayListener: (Int) -> Unit

    private val viewPointPresenter by lazy {
        ViewPointRepository()
    }

    /**
     * Read from mContext on first use and then cached, so a later width change is not picked up.
     */
    private val screenWidth: Int by lazy {
        mContext.screenWidth()
    }

    /**
     * Holds the only in-flight URL request: a new fetch in playVideoAt cancels the previous one,
     * and release cancels it too.
     */
    private var subscription: Subscription? = null

    // 按 16:9 计算的封面高度
    private var coverHeight = 0

    /**
     * Passed to each cover in setupCoverView, so a new listener reaches only holders bound after
     * the change.
     */
    private var shortVideoCoverListener: ViewPointCallback? = null

    fun setShortVideoCoverListener(listener: ViewPointCallback?) {
        shortVideoCoverListener = listener
    }

    /**
     * Both arguments are force-unwrapped, so a null holder or item throws NullPointerException.
     */
    override fun convert(holder: BaseViewHolder?, item: ViewPointInfo?) {
        bindViewHolder(holder!!, item!!)
    }

    override fun convertPayloads(holder: BaseViewHolder?, item: ViewPointInfo?, payloads: MutableList<Any>?) {
        bindPayloadUpdates(holder!!, item!!, payloads!!)
    }

    /**
     * Detaching a row clears the shared draft and resets that row's player.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        recycleViewHolder(holder)
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every adapter instance. A holder is added
         * again on each rebind and the list is emptied only in release.
         */
        private val viewHolders = mutableListOf<BaseViewHolder>()

        /**
         * 草稿内容
         */
        var draftText: CharSequence = ""

        fun clearDraftText() {
            draftText = ""
        }
    }

    /**
     * Only the first payload is examined, and values other than 1, 2 and 3 change nothing. An
     * empty list is passed on to super.convertPayloads.
     */
    protected fun bindPayloadUpdates(helper: BaseViewHolder, viewPointInfo: ViewPointInfo, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            val payload = payloads[0]
            when (payload) {
                2 -> {
                    val view = helper.getView<ShortVideoDetailCoverView>(R.id.bottom_view)
                    view.updateConcernButton()
                }
                3 -> {
                    helper.getView<ShortVideoDetailCoverView>(R.id.bottom_view).bindPlayCount(viewPointInfo)
                }
                1 -> {
                    val bottomView = helper.getView<ShortVideoDetailCoverView>(R.id.bottom_view)
                    val str = draftText
                    // draftText is shared, so whichever holder receives payload 1 shows the same
                    // draft, prefixed with the marker and rendered with emoticon spans.
                    if (str.isNullOrEmpty()) {
                        //把内容设置为空还原
                        bottomView.findViewById<TextView>(R.id.tv_content_txt).text = ""
                    } else {
                        TextSpanUtils.setEmoticonText(
                            mContext,
                            bottomView.findViewById<TextView>(R.id.tv_content_txt),
                            "【草稿】$draftText"
                        )
                    }
                }
            }
        } else {
            super.convertPayloads(helper, viewPointInfo, payloads)
        }
    }

    protected fun bindViewHolder(holder: BaseViewHolder, info: ViewPointInfo) {
        viewHolders.add(holder)
        // Example: a screenWidth of 1080 gives 1080.1 / 16 * 9 = 607.56, which truncates to 607.
        coverHeight = ((screenWidth + 0.1f) / 16 * 9).toInt()

        // setupPlayerListener binds the cover again and gives that same view to the player
        // listener.
        val detailCover = setupCoverView(holder, info)
        val playerView = holder.getView<SuperPlayerView>(R.id.spv_player)
        holder.getView<AppCompatImageView>(R.id.short_video_iv_back).setOnClickListener {
            handleBackClick(playerView)
        }
        setupPlayerListener(playerView, info, holder)

        val coverView = playerView.coverView as ShortVideoInfoCoverView
        coverView.hidePlayBtn()
        coverView.setOnClickListener {
            // adapterPosition is read when the click happens rather than at bind time, so it
            // follows later moves of the row.
            playVideoAt(holder.adapterPosition)
        }
        (playerView.controlView as ShortVideoInfoControllerView?)?.apply {
            // When videoFullScreen() is true, the screen-mode toggle is hidden.
            if (info.newsBean.videoFullScreen()) {
                hideScreenMode()
            } else {
                showScreenMode()
            }
            setOnPlateStateChnageListener(object : ShortVideoInfoControllerView.PlayStateChangeListener {
                // Entering or leaving full screen and showing the window both hide the overlay.
                // Only onWindowHidden brings it back.
                override fun onFullScreenChanged(isFullScreen: Boolean) {
                    detailCover.hide()
                }

                override fun onWindowShown() {
                    detailCover.hide()
                }

                override fun onWindowHidden() {
                    detailCover.show()
                }

                override fun onPlayStateChange(play: Boolean, complete: Boolean) {
                    // The expression !play && complete is true only when playback has stopped
                    // after completing.
                    holder.setGone(R.id.short_video_info_iv_play, !play && complete)
                }
            })
        }
        // The play button starts hidden, and tapping it resumes the current player through its
        // controller.
        val playBtn = holder.getView<ImageView>(R.id.short_video_info_iv_play)
        playBtn.hide()
        playBtn.setOnClickListener {
            playerView.controlView?.playController?.resume()
        }

        bindCoverImage(info, playerView.coverView as ShortVideoInfoCoverView)
    }

    private fun setupCoverView(
        holder: BaseViewHolder,
        info: ViewPointInfo
    ): ShortVideoDetailCoverView {
        val detailCover = holder.getView<ShortVideoDetailCoverView>(R.id.bottom_view)
        detailCover.bindViewPoint(info, holder.adapterPosition)
        detailCover.setShortVideoCoverListener(shortVideoCoverListener)
        detailCover.setProgress(0)
        return detailCover
    }

    private fun setupPlayerListener(
        playerView: SuperPlayerView,
        info: ViewPointInfo,
        holder: BaseViewHolder
    ) {
        val detailCover = setupCoverView(holder, info)
        playerView.setListener(
            VideoDetailPlayerListener(
                playerView,
                this, info, detailCover, holder
            )
        )
    }

    /**
     * 设置封面背景图
     */
    private fun bindCoverImage(info: ViewPointInfo, coverView: ShortVideoInfoCoverView) {
        // Only the first media's headImage is used. Nothing is loaded when there is no newsBean or
        // the media list is empty.
        info.newsBean?.medias?.firstOrNull()?.let {
            coverView.loadBackground(it.content?.headImage, info.newsBean.videoFullScreen())
        }

    }

    /**
     * Calls super first, then clears the draft, then resets the row's player.
     */
    fun recycleViewHolder(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        //清空草稿，防止复用时错位
        draftText = ""
        resetPlayerView(holder)
    }

    private fun resetPlayerView(holder: BaseViewHolder) {
        val playerView = holder.getView<SuperPlayerView>(R.id.spv_player)
        playerView?.resetPlayer()
    }

    private fun setMediaPlaying(info: ViewPointInfo, isPlaying: Boolean) {
        info.newsBean?.media()?.isPlaying = isPlaying
    }

    /**
     * -1 means nothing has been played yet. Only playVideo sets this, and release does not reset
     * it.
     */
    private var playingPosition = -1

    fun playVideoAt(position: Int) {
        val info = data[position]
        // Looks up the view with id spv_player in the row at this position, which is then cast to
        // SuperPlayerView.
        val holder = getViewByPosition(recyclerView, position, R.id.spv_player)
        val media = info.newsBean?.media()
        // The media is marked as playing before any URL is known. The error branch below switches
        // it back off.
        setMediaPlaying(info, true)

        val url = media?.address ?: ""

        // Example: a non-empty address plays at once. An empty address with urlEnable() false
        // fetches a URL. Any other non-null media plays media.url. A null media does nothing.
        if (!TextUtils.isEmpty(url)) {
            playVideo(holder as SuperPlayerView, position, url)
        } else if (media?.urlEnable() == false) {
            // Cancelling the earlier request means only the latest tap's response starts playback.
            subscription?.unsubscribe()
            subscription =
                viewPointPresenter.loadViewPointMediaUrl(media.newsCode, media.videoType?.takeIf{it.isNotEmpty()} ?: "").subscribe(object : BaseSubscriber<Result<RecommendVideoUrl>>() {
                    public override fun onNext(it: Result<RecommendVideoUrl>) {
                        playVideo(holder as SuperPlayerView, position, it.data.url)
                    }

                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        setMediaPlaying(info, false)
                        // The toast text depends on whether the device has network access when the
                        // request fails.
                        if (!NetworkUtils.isNetworkAvailable(mContext)) {
                            CustomToastUtils.showCenterToast("网络未连接，请检查网络设置")
                        } else {
                            CustomToastUtils.showCenterToast("视频加载失败，请重试")
                        }
                    }
                })
        } else if (media != null) {
            playVideo(holder as SuperPlayerView, position, media.url)
        }
    }

    fun isCurrentPosition(i: Int): Boolean {
        return i == playingPosition
    }

    /**
     * Stores the URL and the current time on the media, re-attaches the player listener, and then
     * builds the model and starts playback.
     */
    fun playVideo(superPlayerView: SuperPlayerView, position: Int, url: String?) {
        val info = data[position]
        info.newsBean?.media()?.apply {
            this.url = url
            this.localTime = System.currentTimeMillis()
        }

        // When the row is not laid out, no holder is returned and the listener is left as it was.
        recyclerView.findViewHolderForAdapterPosition(position)?.let {
            setupPlayerListener(superPlayerView, info, it as BaseViewHolder)
        }

        val mSuperPlayerModel = SuperPlayerModel()
        mSuperPlayerModel.videoURL = url
        superPlayerView.setSuperPlayerModel(mSuperPlayerModel)
        superPlayerView.playWithMode()
        // Caches up to 20 items under the app cache directory.
        superPlayerView.setMaxCacheItem(20)
        superPlayerView.setNeedCache(true)
        superPlayerView.setCachePath(superPlayerView.context.cacheDir.path)
        // The render mode depends on videoFullScreen(). A null newsBean counts as not full screen.
        superPlayerView.setVideoRenderModel(
            if (data[position].newsBean?.videoFullScreen() == true)
                0
            else
                1
        )

        // Registering the player as the second floor lets release reset it later.
        PlayerManager.setSecondFloor(superPlayerView)
        this.playingPosition = position
    }

    /**
     * 关注状态发生变更，同步所有载体的状态
     */
    fun onConcernChanged(event: ConcernEvent) {
        // A null or empty code is ignored.
        if (event.code.isNullOrEmpty()) {
            return
        }

        // Every item whose creator matches is updated and refreshed with payload 2, so several
        // rows can change from one event.
        data.forEachIndexed { index, viewPointInfo ->
            if (viewPointInfo.creatorCode == event.code) {
                viewPointInfo.creator.setFocus(event.isConcern)
                notifyItemChanged(index, 2)
            }
        }
    }


    /**
     * 更新阅读数
     */
    fun updateReadCount(viewPointInfo: ViewPointInfo, position: Int) {
        // -1 is ignored. Any other position outside data throws IndexOutOfBoundsException.
        if (position == -1) {
            return
        }
        data[position].readCount = viewPointInfo.readCount
        notifyItemChanged(position, 3)
    }

    /**
     * Does nothing when controlView is null. In full screen it returns to the window; otherwise it
     * finishes the activity, so mContext must be an Activity.
     */
    private fun handleBackClick(playerView: SuperPlayerView) {
        playerView.controlView?.let {
            if (it.playMode == PlayMode.FULLSCREEN) {
                it.playInWindow()
            } else {
                (mContext as Activity).finish()
            }
        }
    }

    /**
     * Resets and clears the second-floor player first, then resets every remembered holder,
     * empties the list and cancels any pending URL request.
     */
    fun release() {
        PlayerManager.getSecondFloor()?.resetPlayer()
        PlayerManager.setSecondFloor(null)

        viewHolders.forEach {
            resetPlayerView(it)
        }
        viewHolders.clear()
        subscription?.unsubscribe()
    }
}
