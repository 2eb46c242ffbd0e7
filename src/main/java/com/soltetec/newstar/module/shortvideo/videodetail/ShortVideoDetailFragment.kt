/*
 * Shows a vertically paged list of short videos. The first video comes from the arguments, or is
 * loaded by news id, and further pages are appended through load-more. Page callbacks from
 * ViewPagerLayoutManager start playback and record viewing time. They also store the current item
 * and ask ViewPointDetailPresenter for its details. Two presenters are used: the framework
 * presenter loads the video list, the guide flag and author concern, while the lazily built
 * ViewPointDetailPresenter handles support, follow, comments and the random comment hints. The
 * flags shareShowing, commentsShowing, visible and focusDialogPending, plus the guide view, decide
 * when the follow-the-creator dialog may appear.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import com.nortevio.logutil.LogUtil
import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardEventListener
import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardEventRegistry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzx.starrysky.model.SongInfo
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.isVisible
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.base.support.util.TimeUtils
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.module.favorite.NewsTracker
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.module.headline.publisher.feed.PublisherEvents
import com.soltetec.newstar.module.headline.viewpoint.detail.FocusTeacherDialogFragment
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointCallback
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailPresenter
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailView
import com.soltetec.newstar.module.shortvideo.event.ShortVideoShareEvent
import com.soltetec.newstar.module.shortvideo.support.ViewPointCallback as ShortVideoCoverListener
import com.soltetec.newstar.module.shortvideo.viewpagelayoutmanager.ViewPagerLayoutManager
import com.soltetec.newstar.module.shortvideo.viewpagelayoutmanager.ViewPagerListener
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.provider.sharesdk.ShareFragment
import com.soltetec.newstar.provider.sharesdk.ShareHelper
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment
import com.sina.ggt.httpprovider.data.stockbar.KeyRandomComment
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import com.tencent.liteav.demo.play.transition.PlayerManager
import kotlinx.android.synthetic.main.fragment_short_video_info.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 视频详情展示页面
 */
class ShortVideoDetailFragment : NBLazyFragment<ShortVideoDetailPresenter>(), KeyboardEventListener,
    BaseQuickAdapter.RequestLoadMoreListener, ViewPointCallback, ViewPointDetailView, VideoDetailContract.VideoDetailView {
    /**
     * Shared by the guide hide delay; all of its queued callbacks are removed in hideGuideView and
     * onDestroyView.
     */
    private val handler: Handler by lazy { Handler() }

    private val shareService: ShareHelper by lazy { ShareHelper() }

    /**
     * Holds the latest comment input dialog so that showResult and hideError can dismiss it after
     * a post finishes.
     */
    private var commentsDialog: CommentsInputDialog? = null

    /**
     * Second presenter, separate from the framework one; it is built on first use and receives
     * this fragment as ViewPointDetailView.
     */
    private val viewPointPresenter by lazy {
        ViewPointDetailPresenter(this)
    }
    /**
     * Start of viewing the current video, in milliseconds; it is reset on each page selection and
     * read by the exit tracking.
     */
    private var startTime: Long = 0

    /**
     * 当前显示的观点
     */
    private var currentViewPoint: ViewPointInfo? = null
    private var visible: Boolean = false
    private var shareShowing: Boolean = false
    private var commentsShowing: Boolean = false
    /**
     * Set only when the 10 second focus timer decides the dialog is due; it stays true until the
     * dialog is actually shown, so later dismiss handlers can retry.
     */
    private var focusDialogPending: Boolean = false
    private var focusTimer: CountDownTimer? = null
    /**
     * Filled by showKeyComments after bindPresenter requests it; it is null until then.
     */
    private var randomComments: List<KeyRandomComment>? = null


    /**
     * The adapter is built lazily and wires each item action back to this fragment's presenters
     * and dialogs.
     */
    private val videoAdapter: VideoDetailAdapter by lazy {
        VideoDetailAdapter(this).apply {
            setEnableLoadMore(true)
            setShortVideoCoverListener(object : ShortVideoCoverListener {
                override fun onViewPointClick(it: ViewPointInfo) {
                    //跳转到主播详情页面
                    openCreatorPage(it)

                }

                // Toggles support: an item that is already supported has its support cancelled,
                // otherwise it is supported.
                override fun onViewPointComment(it: ViewPointInfo) {
                    //点赞处理
                    if (it.newsBean.supports()) {
                        viewPointPresenter.cancelSupportViewPoint(it)
                    } else {
                        viewPointPresenter.supportViewPoint(it)
                    }
                }

                // In this handler the share action opens the comments dialog, not a share sheet.
                override fun onViewPointShare(pointInfo: ViewPointInfo) {
                    showCommentsDialog(pointInfo)
                }

                // The follow action here starts sharing of the item.
                override fun onViewPointFollow(viewPointInfo: ViewPointInfo) {
                    shareViewPoint(viewPointInfo)
                }

                // Reports the follow source, then asks the presenter to concern the item's
                // creator.
                override fun onViewPointItemClick(it: ViewPointInfo, type: Int) {
                    PublisherEvents.trackFollow("video_detailpage")
                    viewPointPresenter.concern(it, "video_detail_follow")
                }

                override fun onViewPointPraiseChanged(
                    approximateFlag: Boolean,
                    viewPointInfo: ViewPointInfo,
                    position: Int
                ) {
                    // With approximateFlag the input starts with a fresh random hint; otherwise it
                    // restores the draft kept on VideoDetailAdapter.
                    commentsDialog = CommentsInputDialog(
                        viewPointInfo.id,
                        "",
                        object : CommentsInputDialog.CommentInputListener {
                            override fun onSend(comments: String) {
                                viewPointPresenter.postComment("", viewPointInfo.id, comments)
                            }

                            // The draft is kept on VideoDetailAdapter and the current item is
                            // rebound with payload 1, so the item can show the unsent text.
                            override fun onClosed(draft: CharSequence) {
                                VideoDetailAdapter.draftText = draft
                                videoAdapter.notifyItemChanged(currentPosition, 1)
                            }

                            // On cancel the input text is replaced by a new random hint.
                            override fun onCancel() {
                                commentsDialog?.replaceText(buildRandomCommentHint())
                            }
                        },
                        if (approximateFlag) buildRandomCommentHint() else VideoDetailAdapter.draftText
                    )
                    // Without a fragment manager the dialog is created but never shown.
                    fragmentManager?.let {
                        commentsDialog!!.show(it, "VideoDetailFragmentCommentsInputDialog")
                    }
                }
            })
            // When a video replays, the detail for that position is requested again.
            replayListener = {
                loadComments(it)
            }

        }
    }

    /**
     * The paging layout manager drives playback, tracking and guide handling from its page events.
     */
    private val layoutManager by lazy {
        ViewPagerLayoutManager(requireActivity()).apply {
            setListener(object : ViewPagerListener {
                // Fires once the first page is laid out. Item 0 starts playing, and then either
                // the comments open (clickComment argument) or the guide is shown.
                override fun onPageAttached() {
                    videoAdapter.playVideoAt(0)
                    // clickComment is a nullable Boolean, so it is compared to true explicitly.
                    if (clickComment == true) {
                        //从评论入口进入时直接打开评论
                        showCommentsDialog(videoAdapter.data[0])
                    } else {
                        showGuideOnce()
                    }
                    loadComments(0)
                }

                // loadCommentsAt only records currentPosition, which draft rebinds use later.
                override fun onPageSelected(position: Int, isBottom: Boolean) {
                    loadCommentsAt(position)
                    // At position 0 there is no earlier page to close. For later pages, the time
                    // since startTime is reported against the previous currentViewPoint before
                    // both are replaced.
                    if (position > 0) {
                        NewsTracker.exitVideoPage(
                            "videopage", TimeUtils.secondsSince(startTime),
                            currentViewPoint
                        )
                    }
                    startTime = System.currentTimeMillis()
                    currentViewPoint = videoAdapter.data[position]
                    NewsTracker.enterVideoPage("videopage", videoAdapter.data[position])
                    // Reaching the second video hides the guide directly, without the
                    // hideGuideView path that would also try the focus dialog.
                    if (position == 1 && presenter.isGuideShown()) {
                        fl_guide.hide()
                    }
                    // On the bottom edge only the last item may start playing, and only if it is
                    // not already current. Elsewhere any page that is not current starts playing.
                    if (isBottom) {
                        if (position == videoAdapter.data.size - 1 && !videoAdapter.isCurrentPosition(
                                position
                            )
                        ) {
                            videoAdapter.playVideoAt(position)
                            setViewPoint(videoAdapter.data[position])
                        }
                    } else {
                        if (!videoAdapter.isCurrentPosition(position)) {
                            videoAdapter.playVideoAt(position)
                            setViewPoint(videoAdapter.data[position])
                        }
                    }
                    loadComments(position)

                }

                // The toast shows only when scrolling at the bottom after load-more was disabled
                // by hideLoadingView.
                override fun onPageScrolling(position: Int, isBottom: Boolean) {
                    if (isBottom && !videoAdapter.isLoadMoreEnable) {
                        //最后一条
                        CustomToastUtils.showCenterToast("已经是最后一条啦~")
                        LogUtil.d("已经是最后一条啦")
                    }
                }

                override fun onPageDetached(isBottom: Boolean, position: Int) {
                }
            })
        }
    }

    override fun createPresenter(): ShortVideoDetailPresenter {
        return newPresenter();
    }

    /**
     * Pairs the contract implementation with this fragment as the view.
     */
    fun newPresenter(): ShortVideoDetailPresenter {
        return ShortVideoDetailPresenter(VideoDetailPresenterImpl(), this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_short_video_info
    }

    /**
     * The EventBus registration is guarded so that recreating the view does not register twice.
     * setupViews runs before initData because initData attaches load-more to the RecyclerView that
     * setupViews binds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        setupViews()
        initData()
        startTime = System.currentTimeMillis()
        KeyboardEventRegistry.register(activity, this)
    }

    /**
     * Requests the detail of the item at position. The result returns through showViewPointInfo
     * with the same position, which updates that item's read count.
     */
    private fun loadComments(position: Int) {
        viewPointPresenter.loadViewPointDetail(videoAdapter.data[position].id, position)
    }

    private var reloadOnLogin: Boolean = false
    private var currentPosition = 0

    private fun loadCommentsAt(position: Int) {
        this.currentPosition = position
    }

    private var clickComment: Boolean? = false
    private var source = ""
    /**
     * Reads source and clickComment from the arguments, hooks completion and load-more, and then
     * requests the first page and the random comment hints.
     */
    private fun initData() {
        source = arguments?.getString("source", "") ?: ""
        videoAdapter.onVideoCompleteListener = {
            setViewPoint(it)
        }
        videoAdapter.setOnLoadMoreListener(this, recycler_view)
        clickComment = arguments?.getBoolean("clickComment", false)
        loadNews(true)
        bindPresenter()

    }

    private fun bindPresenter() {
        viewPointPresenter.loadKeyRandomComments(requireActivity())
    }

    /**
     * 隐藏引导
     */
    private fun hideGuideView() {
        val guideView = fl_guide
        if (guideView != null && guideView.visibility == View.VISIBLE) {
            guideView.visibility = View.GONE
            if (presenter.isGuideShown()) presenter.setGuideShown(true)
            // Any delayed hide still queued on the fragment handler is cleared; the handler is
            // also cleared in onDestroyView.
            handler.removeCallbacksAndMessages(null)
            currentViewPoint?.let { showFocusDialogIfNeeded(it) }
        }
    }

    private fun scheduleGuideHide() {
        // Runs hideGuideView 5000 ms later when the guide flag is set. After showGuideOnce the
        // flag is always set, so a hide is queued on every call.
        if (presenter.isGuideShown()) handler.postDelayed({ hideGuideView() }, 5000)
    }

    /**
     * 显示引导页
     */
    private fun showGuideOnce() {
        // The guide is shown only the first time the flag is unset; the flag is saved before the
        // view appears.
        if (!presenter.isGuideShown()) {
            presenter.setGuideShown(true)
            fl_guide.show()
        }
        scheduleGuideHide()
    }


    /**
     * Does nothing when news_id is missing or blank. isFirst is true for the first request from
     * initData and false for load-more.
     */
    private fun loadNews(isFirst: Boolean) {
        val newsId = arguments?.getString("news_id", "")
        if (!newsId.isNullOrBlank())
            presenter.loadViewPointList(newsId, isFirst, arguments?.getString("author_id", "") ?: "")
    }


    /**
     * Error and empty clicks show progress again and retry loading the single news detail.
     */
    private fun setupViews() {
        progress_content.setProgressItemClickListener(object :
            ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                progress_content.showProgress()
                loadNewsDetail()
            }

            override fun onEmptyClick() {
                progress_content.showProgress()
                loadNewsDetail()
            }
        })
        recycler_view.apply {
            adapter = videoAdapter.apply {
                this.bindToRecyclerView(recycler_view)
            }
            // The layout manager is qualified with this@ to assign the fragment's lazy layout
            // manager, not the RecyclerView's own property.
            layoutManager = this@ShortVideoDetailFragment.layoutManager
        }
        currentViewPoint = arguments?.getParcelable<ViewPointInfo?>("viewPoint")
        // Without a parcelled view point the item is fetched by news_id. With one, the adapter
        // starts with that single item and the focus timer begins.
        if (currentViewPoint == null) {
            loadNewsDetail()
        } else {
            arguments?.getParcelable<ViewPointInfo?>("viewPoint")?.let {
                videoAdapter.setNewData(mutableListOf(it))
                startFocusTimer(it)
            }
        }
    }

    private fun setViewPoint(it: ViewPointInfo) {
        this.currentViewPoint = it
    }

    /**
     * 显示评论输入框
     */
    private fun showCommentsDialog(it: ViewPointInfo) {
        // The dialog receives the item's review count. Its dismiss clears commentsShowing, then
        // re-runs the guide logic and the focus dialog check for that item.
        val dialog = ShortVideoDetailCommentsDialog(
            it.id,
            this,
            it.reviewCount,
            object : ShortVideoDetailCommentsDialog.DismissListener {

                override fun onDismiss() {
                    commentsShowing = false
                    showGuideOnce()
                    showFocusDialogIfNeeded(it)
                }
            })
        dialog.setInputListener(object : ShortVideoDetailCommentsDialog.InputListener {
            /**
             * 加载新的随机评论数据
             */
            override fun onInputConfirmed(isSuccess: Boolean) {
                // After a post, the dialog gets the success state and the next random hint.
                dialog.setRandomText(isSuccess, buildRandomCommentHint())
            }

            override fun onDraftChanged(draft: CharSequence) {
                VideoDetailAdapter.draftText = draft
                videoAdapter.notifyItemChanged(currentPosition, 1)
            }
        })
        // The item's create time is used as the fragment tag.
        dialog.show(childFragmentManager, it.createTime.toString())
        commentsShowing = true
    }

    /**
     * 关注的新手引导 —— 关注
     */
    private fun startFocusTimer(it: ViewPointInfo) {
        val creatorCode = it.creator
        if (creatorCode != null) {
            if (!creatorCode.focus) {
                focusTimer?.cancel()
                focusTimer = object :
                    CountDownTimer(10 * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        // The last show time is stored per creatorCode. For example, a value from
                        // yesterday, or 0 for never, marks the dialog as pending, while a value
                        // from earlier today does not. Either branch then stores the current time.
                        val showTime = MmkvPreferenceUtils.getLong(
                            FOCUS_TIME_KEY,
                            it.creatorCode
                        )
                        if (showTime == 0L || !DateUtils2.isSameDay(
                                showTime,
                                System.currentTimeMillis()
                            )
                        ) {
                            focusDialogPending = true
                            showFocusDialogIfNeeded(it)
                            MmkvPreferenceUtils.putLong(
                                FOCUS_TIME_KEY,
                                it.creatorCode,
                                System.currentTimeMillis()
                            )
                        } else {
                            MmkvPreferenceUtils.putLong(
                                FOCUS_TIME_KEY,
                                it.creatorCode,
                                System.currentTimeMillis()
                            )
                        }
                    }

                }
                focusTimer?.start()
            }
        }
    }

    /**
     * 弹框处理
     */
    fun showFocusDialogIfNeeded(viewPointInfo: ViewPointInfo) {
        // Returns while a share sheet or the comments dialog is open, while visible is true, while
        // the guide is on screen, or when nothing is pending. The pending flag is cleared only
        // when a fragment manager exists to show the dialog.
        if (shareShowing || visible || commentsShowing || !focusDialogPending || fl_guide.isVisible()) return
        fragmentManager?.let {
            focusDialogPending = false
            FocusTeacherDialogFragment.show(it, viewPointInfo, this, true)
        }
    }

    /**
     * 主播主页
     */
    fun openCreatorPage(viewPointInfo: ViewPointInfo) {
        // Without a context nothing opens. A live creator opens the live room with its room and
        // period numbers; otherwise the publisher home opens by creatorCode.
        context?.let {
            if (viewPointInfo.creator.isLive()) {
                val roomNo = viewPointInfo.creator.roomNo
                it.startActivity(
                    PopularLiveRoomActivity.createIntent(
                        it,
                        "video_detailpage",
                        roomNo,
                        viewPointInfo.creator.periodNo
                    )
                )
            } else {
                PublisherHomeActivity.start(
                    it,
                    viewPointInfo.creatorCode,
                    "video_detailpage")
            }
        }
    }

    /**
     * 分享观点
     */
    private fun shareViewPoint(pointInfo: ViewPointInfo) {
        // Sharing stops when the item has no media or its first media entry is null.
        val data = pointInfo.newsBean.medias
        if (data.isNullOrEmpty() || data[0] == null) {
            return
        }
        val fragment = ShareFragment.showShareDialog(
            childFragmentManager,
            shareService.createShareData(pointInfo)
        )
        // Marks the share sheet as open so the focus dialog waits. The dismiss listener clears the
        // mark and retries the dialog.
        shareShowing = true
        fragment.setDismissListener(object :
            ShortVideoDetailCommentsDialog.DismissListener {
            override fun onDismiss() {
                shareShowing = false
                showFocusDialogIfNeeded(pointInfo)
            }

        })
    }

    private fun loadNewsDetail() {
        val newsId = arguments?.getString("news_id", "")
        if (!newsId.isNullOrBlank())
            presenter.loadViewPoint(newsId)
    }

    private var randomCommentHint: String = ""
    /**
     * Passes the previous hint to pickKeyComment along with the list and stores the result, so the
     * next call receives the hint just shown.
     */
    private fun buildRandomCommentHint(): String {
        randomCommentHint = viewPointPresenter.pickKeyComment(randomComments, randomCommentHint)
        return randomCommentHint
    }

    override fun showComments(commentListInfo: List<CommentPointComment>, newsId: Long) {
    }

    override fun showViewPointInfo(viewPointInfo: ViewPointInfo, position: Int) {
        videoAdapter.updateReadCount(viewPointInfo, position)
    }

    /**
     * Any result ends the comment input by dismissing the dialog.
     */
    override fun showResult(result: Result<*>) {
        commentsDialog?.dismiss()
    }

    override fun playSong(songInfo: SongInfo) {
    }

    override fun hideError() {
        commentsDialog?.dismiss()
    }

    /**
     * Passes the author's new follow state to an open focus dialog.
     */
    override fun showAuthor(recommendAuthor: RecommendAuthor) {
        fragmentManager?.let {
            FocusTeacherDialogFragment.updateFollowState(it, recommendAuthor)
        }
    }

    override fun showKeyComments(randomList: List<KeyRandomComment>) {
        randomComments = randomList
    }

    override fun showError() {

    }

    fun showContent() {
    }

    /**
     * Marks that a concern request should be repeated after the next login event.
     */
    override fun showLoading() {
        reloadOnLogin = true
    }

    override fun hideEmpty() {
    }

    override fun addViewPoint(viewPointInfo: ViewPointInfo) {
    }

    /**
     * Appends a page while skipping a repeat of the seeded first item. For example, with [A] from
     * the arguments and a page of [A, B, C], only [B, C] is added. A page that starts with another
     * id is appended whole.
     */
    override fun showViewPoints(readCount: List<ViewPointInfo>) {
        if (videoAdapter.data.isEmpty()) {
            videoAdapter.addData(readCount)
            return
        }
        if (videoAdapter.data[0].id == readCount[0].id) {
            val n: Int = readCount.size
            if (n > 1) {
                videoAdapter.addData(readCount.subList(1, n))
            }
            return
        }
        videoAdapter.addData(readCount)
    }

    override fun showEmpty() {

    }

    override fun showEmptyView() = showEmpty()

    /**
     * Showing loading is treated the same as hiding it, so load-more ends and is disabled.
     */
    override fun showLoadingView() {
        hideLoadingView()
    }

    /**
     * Ending and disabling load-more is what makes onPageScrolling show the last-item toast.
     */
    override fun hideLoadingView() {
        videoAdapter.loadMoreEnd()
        videoAdapter.setEnableLoadMore(false)
    }


    /**
     * Shares the current item on the channel carried by the event, using the same media check as
     * shareViewPoint.
     */
    @Subscribe
    fun onShareShortVideoEvent(event: ShortVideoShareEvent) {
        currentViewPoint?.let {
            val medias = it.newsBean.medias
            if (medias.isNullOrEmpty() || medias[0] == null) {
                return
            }
            shareService.share(shareService.createShareData(it), context, null, event.type)
        }

    }

    @Subscribe
    fun onConcernChangedEvent(it: ConcernEvent) {
        videoAdapter.onConcernChanged(it)
    }

    /**
     * Each loaded detail triggers a concern request for its author through the framework
     * presenter.
     */
    override fun onViewPointLoaded(viewPoint: ViewPointInfo) {
        presenter.concernAuthor(viewPoint)
    }


    override fun onHandleBack(): Boolean {
        return super.onHandleBack()
    }

    /**
     * Reports viewing time for the current video, then releases the adapter and presenter. The
     * focus timer and queued handler callbacks are cancelled so neither runs after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        NewsTracker.exitVideoPage(
            "videopage", TimeUtils.secondsSince(startTime),
            currentViewPoint
        )
        videoAdapter.release()
        viewPointPresenter.onDestroy()
        EventBus.getDefault().unregister(this)
        focusTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        focusTimer = null
    }

    /**
     * Further pages use the same news_id and author_id arguments, with isFirst set to false.
     */
    override fun onLoadMoreRequested() {
        loadNews(false)
    }

    override fun onLoadStart() {
    }

    override fun onLoadEnd() {
    }

    /**
     * Once the state becomes false, the pending focus dialog gets another chance to show.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible
        if (!visible) {
            currentViewPoint?.let {
                showFocusDialogIfNeeded(it)
            }
        }

    }

    /**
     * Repeats the concern for the current item at most once per loading mark, then clears the
     * mark.
     */
    @Subscribe
    fun onLoginStatusChangedEvent(it: BooleanEvent) {
        // 登录后重试
        if (reloadOnLogin) {
            presenter.concernAuthor(currentViewPoint!!)
            reloadOnLogin = false
        }
    }

    /**
     * Pauses the current player while the fragment is hidden from the user and resumes it when it
     * becomes visible again.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        PlayerManager.getCurrent()?.apply {
            onPause()
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        PlayerManager.getCurrent()?.apply {
            onResume()
        }
    }

    companion object {
        /**
         * The preference key under which the last focus dialog time is saved for each creator.
         */
        private const val FOCUS_TIME_KEY = "mmkv_web_file_name"

        /**
         * Packs the arguments that initData, setupViews, loadNews and loadNewsDetail read back by
         * these keys.
         */
        fun newInstance(
            newsId: String,
            playUrl: String?,
            viewPoint: ViewPointInfo?,
            clickComment: Boolean,
            authorId: String,
            source: String
        ) =
            ShortVideoDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("news_id", newsId)
                    putString("play_url", playUrl)
                    putBoolean("clickComment", clickComment)
                    putParcelable("viewPoint", viewPoint)
                    putString("author_id", authorId)
                    putString("source",source)
                }
            }
    }
}
