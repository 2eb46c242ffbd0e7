/*
 * Binds a mixed RecyclerView feed of viewpoint posts, where the item type picks one of four
 * layouts (text and image, audio, video, article). bindItem fills the shared header, follow
 * button, time and counters, then hands off to a per-type binder. Video rows drive an embedded
 * SuperPlayerView: the idle-scroll listener or a row's controls call handleVideoClick, which
 * fetches a missing address through the repository and then calls playVideoAt, registering that
 * player with PlayerManager as the single active one and bumping the read count. Audio rows hand
 * playback to the music manager and a float window, while a timer sends integer payloads that
 * convertItem turns into remaining-time updates. The hosting page must set the lateinit callbacks
 * before the events that call them fire, and must forward onResume, onPause and releaseAll.
 */
package com.soltetec.newstar.module.headline.viewpoint

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.nortevio.support.core.utils.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzx.starrysky.model.SongInfo
import com.soltetec.android.kotlin.ext.dp2px
import com.soltetec.android.kotlin.ext.getColorCompat
import com.soltetec.android.kotlin.ext.getScreenWidth
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.invisible
import com.soltetec.android.kotlin.ext.visible
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.support.widget.FloatLiveRoomManager
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailActivity
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailModel
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.shortvideo.support.ShortVideoControllerView
import com.soltetec.newstar.module.shortvideo.support.ShortVideoCoverView
import com.soltetec.newstar.module.shortvideo.videodetail.ShortVideoDetailActivity
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.DensityUtil
import com.soltetec.newstar.support.utils.DeviceInfoUtils
import com.soltetec.newstar.support.utils.SongPlayHelper
import com.soltetec.newstar.support.utils.TextSpanUtils
import com.soltetec.newstar.support.widget.BlurTransformation
import com.soltetec.newstar.support.widget.ExpandableTextView2
import com.soltetec.newstar.support.widget.LikeStatusTextView
import com.soltetec.newstar.support.widget.imageview.ImagePoolSingleLayout
import com.soltetec.newstar.support.window.FloatWindowManager
import com.soltetec.newstar.support.window.MediaPlayerManager
import com.sina.ggt.httpprovider.data.RecommendVideoUrl
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointCreatorInfo
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointNewsInfo
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.transition.PlayerManager
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import java.util.HashMap
import org.jetbrains.anko.textColor
import rx.Subscription

/**
 * 观点列表 Adapter
 */
class ViewPointMultiAdapter(private val activity: Activity) : BaseMultiItemQuickAdapter<ViewPointMultipleItem, BaseViewHolder>(listOf()) {

    /**
     * Registers a layout for each item type. Types 0, 1, 5 and 6 share the text-and-image layout,
     * 2 is audio, 3 is video and 9 is article. Types 3 and 9 are the numbers the rest of the
     * adapter tests against.
     */
    init {
        addItemType(0, R.layout.item_view_point_gt)
        addItemType(1, R.layout.item_view_point_gt)
        addItemType(2, R.layout.item_view_point_audio)
        addItemType(3, R.layout.item_view_point_video)
        addItemType(9, R.layout.item_view_point_article)
        addItemType(5, R.layout.item_view_point_gt)
        addItemType(6, R.layout.item_view_point_gt)
    }

    /**
     * State in the companion object is shared by every instance of this adapter. bindVideoItem
     * adds holders to activeHolders, detach removes them, and releaseAll on any instance releases
     * and clears all of them.
     */
    companion object {
        // 已绑定的视频条目
        private val activeHolders = mutableListOf<BaseViewHolder>()
        private val holderMap = HashMap<Int, BaseViewHolder>()
    }

    // 事件监听器（由外部注册）
    // 音频点击后获取音频信息
    lateinit var fetchAudioInfoListener: (SongInfo) -> Unit
    lateinit var fetchVideoUrlListener: (SuperPlayerView, Int, String, String) -> Unit
    // 视频播放完成回调
    lateinit var onVideoCompleteListener: (ViewPointInfo) -> Unit
    // 点赞回调
    lateinit var supportClickListener: (ViewPointInfo) -> Unit
    // 分享回调
    lateinit var shareClickListener: (ViewPointInfo) -> Unit
    // 视频条目位于头部区域时的点击回调
    lateinit var videoHitListener: (ViewPointInfo) -> Unit

    // 音频进度定时刷新
    var musicQueue: com.lzx.starrysky.utils.TimerTaskManager? = null
    // 当前播放的 SuperPlayerView
    private var currentPlayerView: SuperPlayerView? = null

    /**
     * Tag given to each row's LikeStatusTextView in bindItem.
     */
    var source: String = ""
    /**
     * Passed to ShortVideoDetailActivity when a video row opens its detail page. openCreatorPage
     * and openDetail take their own source argument instead.
     */
    var pageSource: String = ""
    var sourceTag: String? = ""
    /**
     * Data index of the row last started by playVideoAt; it is -1 until a video has played.
     */
    private var playingPosition = -1

    // 是否显示关注按钮
    var followEnabled = true
    // 是否展示直播动画
    var livingAnimEnabled = true

    /**
     * Set each time a short-video detail page is opened from a row.
     */
    private var playRequested = false // 是否已跳转到短视频详情页
    /**
     * Read and cleared by onResume: when true, the current player is reset and restarted instead
     * of resumed.
     */
    var needsReset = false  // 是否需要重置播放器（onResume 时使用）
    /**
     * Only one address request is kept: loadAndPlay cancels the previous one before starting
     * another, and onPause cancels it too. The same subscription is also stored as a tag on the
     * row view, so detaching that row cancels it.
     */
    private var loadSubscription: Subscription? = null  // 视频地址请求的订阅
    /**
     * Cancelled by refreshReadCount before each new request and whenever a video row detaches.
     */
    private var readCountSubscription: Subscription? = null  // 阅读计数请求的订阅

    // --- 延迟初始化的API实例 ---
    private val viewPointApiLazy by lazy { ViewPointRepository() }
    /**
     * Both repositories are built on first use, and viewPointApi() and detailApi() return the same
     * instances afterwards.
     */
    private val detailApiLazy by lazy { ViewPointDetailModel() }
    fun getActivity() = activity

    /**
     * 完整绑定
     */
    override fun convert(holder: BaseViewHolder, item: ViewPointMultipleItem) {
        // Full bind, used when a row is created or rebound without payloads. Partial refreshes
        // arrive through convertPayloads instead.
        bindItem(holder, item)
    }

    /**
     * 增量更新：按 payload 分发到对应更新方法
     */
    override fun convertPayloads(holder: BaseViewHolder, item: ViewPointMultipleItem, payloads: MutableList<Any>) {
        convertItem(holder, item, payloads)
    }

    /**
     * Only the first payload is read, so if several notifyItemChanged calls are merged into one
     * bind, the later payloads are not applied. Payloads other than 2 to 5 leave the row
     * unchanged, and an empty payload list goes back to the base adapter's own handling.
     */
    private fun convertItem(helper: BaseViewHolder, item: ViewPointMultipleItem, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            val payload = payloads[0]
            if (payload == 2) {
                // payload=2: 关注状态更新
                bindFollowButton(helper, item.viewPointInfo)
            } else if (payload == 3) {
                // payload=3: 播放量更新
                val playerView = helper.getView<SuperPlayerView>(R.id.recommend_player_view)
                // Payload 3 is sent by refreshReadCount after the local read count has gone up, so
                // only the cover's play-count text is rewritten.
                val shortVideoCoverView = playerView.coverView as ShortVideoCoverView
                setPlayCountText(shortVideoCoverView, item.viewPointInfo)
            } else if (payload == 4) {
                // payload=4: 音频剩余时长更新
                val videoInfo = item.viewPointInfo
                // Remaining time is the media duration minus the player position divided by 1000.
                // With a duration of 180 and a position of 45000, the label formats 135. This
                // payload is sent on each tick of the task set up by startProgressUpdates.
                val leftTime = videoInfo.newsBean.medias[0].duration - MediaPlayerManager.get().getCurrentPosition() / 1000
                val timeTv = helper.getView<TextView>(R.id.tv_audio_time)
                timeTv.text = DateFormatUtils.formatAudioTime(leftTime.toLong())
            } else if (payload == 5) {
                // payload=5: 恢复音频总时长显示
                val timeTv = helper.getView<TextView>(R.id.tv_audio_time)
                val videoInfo = item.viewPointInfo
                // Sent by stopProgressUpdates, so the label returns to the full duration once
                // progress updates stop.
                timeTv.text = DateFormatUtils.formatAudioTime(videoInfo.newsBean.medias[0].duration.toLong())
            }
        } else {
            super.convertPayloads(helper, item, payloads)
        }
    }

    /**
     * 业务数据 → 视图绑定
     */
    private fun bindItem(helper: BaseViewHolder, item: ViewPointMultipleItem) {
        // Binding mutates viewPointInfo for article rows and when the follow button creates a
        // creator, so later binds of the same item see the filled fields.
        val viewPointInfo = item.viewPointInfo
        val context = helper.itemView.context

        // --- 注册子控件点击 ---
        helper.addOnClickListener(R.id.tv_comment)
        // Child clicks registered here are reported through the base adapter's child-click
        // callback for the page to handle. The share and like buttons get direct listeners further
        // down instead.
        helper.addOnClickListener(R.id.cl_user_info)
        helper.addOnClickListener(R.id.iv_avater)
        helper.addOnClickListener(R.id.tv_title)
        helper.addOnClickListener(R.id.tv_name)
        helper.addOnClickListener(R.id.tv_follow)
        helper.addOnClickListener(R.id.rl_content)

        val tvLike = helper.getView<LikeStatusTextView>(R.id.tv_like)
        tvLike.source = source

        // --- 创作者信息 ---
        if (viewPointInfo.creator != null) {
            // Header from the post's own creator. Article rows whose creator is still null at this
            // point get their avatar and name from the article author in bindArticleItem.
            val ivAvater = helper.getView<CircleImageView>(R.id.iv_avater)
            GlideHelper
                    .with(context)
                    .load(viewPointInfo.creator.image)
                    .placeholder(R.mipmap.ic_login_avatar_default)
                    .error(R.mipmap.ic_login_avatar_default)
                    .into(ivAvater)
            // The teacher badge shows only for a teacher who is not live, so it never appears
            // together with the live indicator from this branch.
            helper.setVisible(R.id.iv_teacher_tag, viewPointInfo.isTeacher() && !viewPointInfo.creator.isLive)
            val tvLiving = helper.getView<TextView>(R.id.tv_living_icon)
            val name = viewPointInfo.creator.nickName
            // A null nickname is shown as --.
            helper.setText(R.id.tv_name, name ?: "--")
            val ivLiving = helper.getView<LottieAnimationView>(R.id.iv_living)
            // 直播中且允许展示直播动画时显示直播标识
            if (viewPointInfo.creator.isLive && livingAnimEnabled) {
                // The animation plays only when the creator is live and livingAnimEnabled is set.
                // Otherwise it is cancelled as well as hidden, so a recycled view stops animating.
                ivLiving.visible()
                tvLiving.visible()
                ivLiving.playAnimation()
            } else {
                ivLiving.invisible()
                tvLiving.invisible()
                ivLiving.cancelAnimation()
            }
        }

        // --- 文章类型：用文章字段补齐观点数据 ---
        if (item.itemType == 9) {
            // Article rows keep their data in article fields. Id, creator code and counts are
            // copied into the common fields that the follow button, like button, comment label and
            // openCreatorPage read.
            viewPointInfo.id = viewPointInfo.getArticleNewsId()
            viewPointInfo.creatorCode = viewPointInfo.getArticleAuthor()?.id
            viewPointInfo.reviewCount = viewPointInfo.getArticleReviewCount()
            viewPointInfo.supportCount = viewPointInfo.getArticlePraisesCount()
            // A newsBean is created only when it is missing, and only then does its support flag
            // come from the article; an existing newsBean keeps its own flag.
            if (viewPointInfo.newsBean == null) {
                viewPointInfo.newsBean = ViewPointNewsInfo()
                viewPointInfo.newsBean.isSupport = viewPointInfo.getArticleIsSupport()
            }
            // When the creator is null or has an empty teacher code, it is replaced with a fresh
            // one built from the article author. A missing concern status becomes 0 and a missing
            // certification becomes the empty string. live is filled through toString(), so an
            // absent author gives the text null.
            if (viewPointInfo.creator == null || viewPointInfo.creator.teacherCode.isNullOrEmpty()) {
                viewPointInfo.creator = ViewPointCreatorInfo()
                viewPointInfo.creator.live = viewPointInfo.getArticleAuthor()?.live.toString()
                viewPointInfo.creator.roomNo = viewPointInfo.getArticleAuthor()?.roomNo
                viewPointInfo.creator.periodNo = viewPointInfo.getArticleAuthor()?.periodNo
                viewPointInfo.creator.concernStatus = viewPointInfo.getArticleAuthor()?.concernStatus?:0
                viewPointInfo.creator.certification = viewPointInfo.getArticleAuthor()?.certification?:""
            }
        }

        // --- 关注按钮 ---
        bindFollowButton(helper, viewPointInfo)

        // --- 非视频非文章类型的通用正文 ---
        if (item.itemType != 3 && item.itemType != 9) {
            // Body setup for types 0, 1, 2, 5 and 6. Audio rows then overwrite tv_content and
            // tv_title in bindAudioItem.
            helper.addOnClickListener(R.id.tv_content)
            val tvContent = helper.getView<ExpandableTextView2>(R.id.tv_content)
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            tvContent.setTextColor(mContext.getColorCompat(R.color.common_text_deep_black))
            // Pinned posts (isTop) prepend three spaces to the body text. Both branches pass the
            // same top icon resource and false to TextSpanUtils.
            if (viewPointInfo.isTop()) {
                TextSpanUtils.setViewPointText(context, tvContent, "   ${viewPointInfo.newsBean?.getStockContent()}",
                        R.mipmap.icon_view_point_top, false, "opinion_list")
            } else {
                TextSpanUtils.setViewPointText(context, tvContent, viewPointInfo.newsBean?.getStockContent(),
                        R.mipmap.icon_view_point_top, false, "opinion_list")
            }
            // 标题为空时隐藏
            if (TextUtils.isEmpty(viewPointInfo.newsBean?.title)) {
                tvTitle.gone()
            } else {
                tvTitle.visible()
                TextSpanUtils.setViewPointText(context, tvTitle, viewPointInfo.newsBean?.title,
                        R.mipmap.icon_view_point_top, false, "opinion_list")
            }
        }

        // 时间 + 认证信息
        var timeText = DateFormatUtils.formatViewPointTime(viewPointInfo.createTime)
        // Creator can still be null here when follow is disabled and the row is not an article,
        // so it is read with a safe call.
        if (!viewPointInfo.creator?.certification.isNullOrEmpty()) {
            // Reaching this line implies a non-null creator, because a null creator makes the
            // check above see a null certification. A formatted time and a certification are
            // joined with the ・ separator.
            timeText += "・${viewPointInfo.creator.certification}"
        }
        helper.setText(R.id.tv_time, timeText)

        // 分享按钮
        helper.getView<View>(R.id.tv_share).setOnClickListener {
            // The share and like listeners capture this row's viewPointInfo and call the
            // page-supplied lambdas, which must be set before the first tap.
            shareClickListener(viewPointInfo)
        }
        // 点赞按钮
        val tvLikeDetail = helper.getView<LikeStatusTextView>(R.id.tv_like)
        tvLikeDetail.setOnClickListener {
            supportClickListener(viewPointInfo)
        }

        // --- 点赞数据 ---
        val newsBean = viewPointInfo.newsBean
        if (newsBean != null) {
            // Without a newsBean, the like view is not updated by this bind.
            tvLikeDetail.like(viewPointInfo.supportCount, newsBean.supports(), true)
        }

        // --- 评论数展示 ---
        helper.setText(R.id.tv_comment,
                if (viewPointInfo.reviewCount == 0L) "评论" else NumberFormatter.formatNumber(viewPointInfo.reviewCount))

        // --- 按条目类型分发 ---
        when (item.itemType) {
            // Types 0, 1, 5 and 6 share the recommend binder. Any other type not listed, including
            // 9, goes to the article binder.
            0, 1, 5, 6 -> bindRecommendItem(helper, item)
            2 -> bindAudioItem(helper, viewPointInfo)
            3 -> bindVideoItem(helper, viewPointInfo)
            else -> bindArticleItem(helper, viewPointInfo)
        }
    }

    /**
     * 文章类型专属的UI渲染
     */
    private fun bindArticleItem(holder: BaseViewHolder, info: ViewPointInfo) {
        // 文章标题
        val tvArticleTitle = holder.getView<TextView>(R.id.tv_article_title)
        // A null article title clears the text, so the title from a recycled row is not left
        // behind.
        tvArticleTitle.text = info.getArticleTitle() ?: ""

        // 作者信息
        val articleAuthor = info.getArticleAuthor()
        // When an article author exists, it overrides the header: the avatar comes from the
        // author's logo, and a null name shows as --.
        if (articleAuthor != null) {
            val ivAvater = holder.getView<CircleImageView>(R.id.iv_avater)
            GlideHelper
                    .with(holder.itemView.context)
                    .load(articleAuthor.logo)
                    .placeholder(R.mipmap.ic_login_avatar_default)
                    .error(R.mipmap.ic_login_avatar_default)
                    .into(ivAvater)
            // The creator read here is non-null, because bindItem's article fill-in runs before
            // this binder.
            holder.setVisible(R.id.iv_teacher_tag, !info.creator.isLive)
            holder.setText(R.id.tv_name, articleAuthor.name ?: "--")
            val ivLiving = holder.getView<LottieAnimationView>(R.id.iv_living)
            val tvLiving = holder.getView<TextView>(R.id.tv_living_icon)
            // The animation here follows the author's own isLive(), while the badge above follows
            // creator.isLive.
            if (articleAuthor.isLive() && livingAnimEnabled) {
                ivLiving.visible()
                ivLiving.playAnimation()
                tvLiving.visible()
            } else {
                ivLiving.invisible()
                ivLiving.cancelAnimation()
                tvLiving.invisible()
            }
        }

        // 封面图
        val articleAppImageUrlList = info.getArticleAppImageUrlList()
        // Only the first cover URL is loaded. rl_article_area clicks are registered here only for
        // rows that have at least one cover URL.
        if (articleAppImageUrlList != null && articleAppImageUrlList.isNotEmpty()) {
            val ivCover = holder.getView<ImageView>(R.id.iv_article_cover)
            GlideHelper
                    .with(holder.itemView.context)
                    .load(info.getArticleAppImageUrlList()[0])
                    .placeholder(R.mipmap.bg_view_point_article_cover)
                    .error(R.mipmap.bg_view_point_article_cover)
                    .into(ivCover)
            holder.addOnClickListener(R.id.rl_article_area)
        }
    }

    /**
     * 视频类型 UI 渲染
     */
    private fun bindVideoItem(holder: BaseViewHolder, info: ViewPointInfo) {
        // Each bind of a video row records the holder in the shared activeHolders list, so
        // releaseAll can release its player later.
        activeHolders.add(holder)

        // 视频标题
        val newsBean = info.newsBean
        // Titles are handled only when there is a newsBean with at least one media; otherwise the
        // title view is left as it was.
        if (!newsBean?.medias.isNullOrEmpty() && newsBean != null) {
            // 标题为空时隐藏
            if (newsBean.title.isNullOrEmpty()) {
                holder.getView<TextView>(R.id.tv_video_title).gone()
            } else {
                holder.getView<TextView>(R.id.tv_video_title).visible()
                // A pinned video title gets two leading spaces, and isTop() is passed on to
                // TextSpanUtils. The body text in bindItem passes false instead.
                if (info.isTop()) {
                    TextSpanUtils.setViewPointText(this.mContext, holder.getView<TextView>(R.id.tv_video_title),
                            "  ${newsBean.title}", R.mipmap.icon_view_point_top, info.isTop(), "opinion_list")
                } else {
                    TextSpanUtils.setViewPointText(this.mContext, holder.getView<TextView>(R.id.tv_video_title),
                            "${newsBean.title}", R.mipmap.icon_view_point_top, info.isTop(), "opinion_list")
                }
                // Tapping the title opens the short-video detail page without autoplay.
                holder.getView<TextView>(R.id.tv_video_title).setOnClickListener {
                    openShortVideo(holder, info)
                }
            }
            // 设置标题颜色
            holder.setTextColor(R.id.tv_video_title, mContext.getColorCompat(R.color.common_text_deep_black))
        }

        // 视频播放器绑定
        bindVideoPlayer(holder, info)

        // Binding a video row switches off the floating live room, as starting playback does in
        // playVideoAt.
        FloatLiveRoomManager.getInstance()?.setEnabled(false)
    }

    /**
     * 打开短视频详情页
     */
    private fun openShortVideo(holder: BaseViewHolder, info: ViewPointInfo) {
        // Passes the first media's URL (null when there is no media) and the page-level pageSource
        // and sourceTag, then records that a detail page was opened.
        ShortVideoDetailActivity.start(mContext,
                info.id,
                info.newsBean?.medias?.get(0)?.url,
                info,
                source = pageSource,
                sourceTag = sourceTag)
        playRequested = true
    }

    /**
     * 打开短视频详情页（自动播放）
     */
    private fun openShortVideoAutoPlay(info: ViewPointInfo) {
        // Same as openShortVideo but passes true for autoplay. openDetail uses it for video rows.
        playRequested = true
        ShortVideoDetailActivity.start(mContext,
                info.id,
                info.newsBean?.medias?.get(0)?.url,
                info,
                true,
                pageSource,
                sourceTag)
    }

    /**
     * 视频播放器绑定：封面、监听、控制器
     */
    private fun bindVideoPlayer(holder: BaseViewHolder, info: ViewPointInfo) {
        // Rows without a media object stop here, leaving the cover, listeners and controller
        // unbound.
        val media = info.newsBean?.media() ?: return
        // The blurred head image becomes the player's own background through VideoCoverTarget.
        // This is separate from the cover view's backgrounds set below.
        val superPlayerView = holder.getView<SuperPlayerView>(R.id.recommend_player_view)
        // 加载模糊处理后的封面图
        Glide.with(mContext).asBitmap()
                .load(media.content?.headImage)
                .dontAnimate()
                .transform(BlurTransformation(0f, 50, 1))
                .into(VideoCoverTarget(superPlayerView, this, media))
        superPlayerView.setWifiStyle(false)
        // Listeners capture this row's info and seek bar on every bind, so a recycled holder
        // reports completion for its current row.
        bindPlayerListeners(holder, superPlayerView, info)
        val coverView = superPlayerView.coverView as ShortVideoCoverView
        setPlayCountText(coverView, info)
        // 时长设置
        coverView.setTimes(DateFormatUtils.formatAudioTime(media.duration.toLong()))
        // 封面图背景设置
        if (info.newsBean != null && info.newsBean.videoFullScreen()) {
            // For full-screen videos, a media height of 0 falls back to the large background and a
            // known height uses setMBackground. Videos that are not full screen use the large
            // background in the branch below.
            if (media.getHeight() == 0) {
                coverView.setLargeBGVisible(true)
                coverView.setBackground(media.content?.headImage)
            } else {
                coverView.setLargeBGVisible(false)
                coverView.setMBackground(media.content?.headImage)
            }
        } else {
            coverView.setLargeBGVisible(true)
            coverView.setBackground(media.content?.headImage)
        }
        setRenderMode(info, superPlayerView)
        val videoPrimaryIv = holder.getView<ImageView>(R.id.short_video_iv_play)
        // The big play button starts hidden on each bind. The controller's playStateChange
        // callback toggles it later, and tapping it resumes this row's player.
        videoPrimaryIv.gone()
        videoPrimaryIv.setOnClickListener(PlayClickListener(superPlayerView))

        // 播放控制器监听
        bindPlayerController(holder, info)
    }

    /**
     * Formats readCount with NumberFormatter into the video_play_times string. Called on a full
     * bind and on payload 3.
     */
    private fun setPlayCountText(coverView: ShortVideoCoverView, info: ViewPointInfo) {
        coverView.setPlayCount(mContext.getString(R.string.video_play_times,
                NumberFormatter.formatNumber(info.readCount)))
    }

    /**
     * 进度条复位并注册播放器状态监听
     */
    private fun bindPlayerListeners(holder: BaseViewHolder, superPlayerView: SuperPlayerView, info: ViewPointInfo) {
        // The thin progress bar is reset to hidden and 0, so a recycled holder does not keep the
        // previous video's progress.
        val videoSeek = holder.getView<AppCompatSeekBar>(R.id.seekbar_short_video)
        videoSeek.gone()
        videoSeek.progress = 0
        // Replaces the player's listener with one bound to this row. playVideoAt calls this again,
        // so the listener matches the row that is actually playing.
        superPlayerView.setListener(PlayStateListener(superPlayerView, this, videoSeek, info, holder))
        // 点击提示视图跳转短视频详情页
        superPlayerView.tipsView.setOnClickListener {
            // Tapping the tips view opens the detail page without autoplay.
            openShortVideo(holder, info)
        }
    }

    /**
     * 全屏视频铺满显示，否则按比例显示
     */
    private fun setRenderMode(info: ViewPointInfo, superPlayerView: SuperPlayerView) {
        if (info.newsBean != null && info.newsBean.videoFullScreen()) {
            superPlayerView.setVideoRenderModel(1)
        } else {
            superPlayerView.setVideoRenderModel(0)
        }
    }

    /**
     * 播放器处于可开始播放的状态时，获取地址并播放
     */
    private fun handleVideoClick(info: ViewPointInfo, holder: BaseViewHolder, superPlayerView: SuperPlayerView, isPrimaryBtn: Boolean, isAutoPlay: Boolean): Boolean {
        // Playback starts only from Completed, Released, Idle or Error. In any other state the
        // player is left alone and false is returned.
        if (canStartPlay(superPlayerView)) {
            // Positions inside the header area are not data rows; they go to videoHitListener and
            // return false. Otherwise headerLayoutCount is subtracted: with one header, layout
            // position 5 maps to data index 4.
            if (holder.layoutPosition >= headerLayoutCount) {
                val pos = holder.layoutPosition - headerLayoutCount
                // An empty address, or no media, fetches the URL first through loadAndPlay; a
                // present address plays at once. isPrimaryBtn is passed on as the mute flag, so
                // scroll autoplay starts muted and the controller's play button starts with sound.
                val playUrl = info.newsBean?.media()?.address ?: ""
                if (TextUtils.isEmpty(playUrl)) {
                    loadAndPlay(info, pos, superPlayerView, holder, isPrimaryBtn)
                } else {
                    playVideoAt(superPlayerView, pos, playUrl, holder, isPrimaryBtn)
                }
                return true
            }
            videoHitListener(info)
        }
        return false
    }

    private fun canStartPlay(superPlayerView: SuperPlayerView): Boolean {
        return when (superPlayerView.playState) {
            SuperPlayerView.PlayerState.Completed,
            SuperPlayerView.PlayerState.Released,
            SuperPlayerView.PlayerState.Idle,
            SuperPlayerView.PlayerState.Error -> true
            else -> false
        }
    }

    /**
     * Writes the playing flag on the first media. The scroll listener reads it through
     * isItemPlaying to decide whether a visible video should be released.
     */
    private fun setMediaPlaying(info: ViewPointInfo, value: Boolean) {
        info.newsBean?.medias?.get(0)?.isPlaying = value
    }

    /**
     * Same flag, addressed by data index instead of by info.
     */
    private fun setItemPlaying(i: Int, value: Boolean) {
        val info = data[i].viewPointInfo
        info.newsBean?.medias?.get(0)?.isPlaying = value
    }

    private fun isItemPlaying(i: Int): Boolean {
        // Indexes past the end count as not playing. The lower bound is not checked here; the
        // scroll listener checks it before calling.
        if (i >= data.size) {
            return false
        }
        val info = data[i].viewPointInfo
        return info.newsBean?.medias?.get(0)?.isPlaying ?: false
    }

    /**
     * 获取视频播放地址并播放
     */
    private fun loadAndPlay(info: ViewPointInfo, position: Int, superPlayerView: SuperPlayerView?, holder: BaseViewHolder, mute: Boolean) {
        // The media is marked playing before the request, so the scroll listener treats the row as
        // playing while the address loads. A failed request clears the flag again.
        val medias = info.newsBean?.medias
        setMediaPlaying(info, true)
        if (!medias.isNullOrEmpty()) {
            val media = medias[0]
            // A request is made only when urlEnable() rejects the stored url; otherwise the stored
            // url plays without a request.
            if (!media.urlEnable()) {
                // 取消上一次请求
                loadSubscription?.unsubscribe()
                // A null or empty videoType is sent as an empty string. On success, the returned
                // url plays at the position captured before the request started.
                loadSubscription = viewPointApi().loadViewPointMediaUrl(media.newsCode, if (media.videoType.isNullOrEmpty()) "" else media.videoType).subscribe(object : BaseSubscriber<Result<RecommendVideoUrl>>() {
                    override fun onNext(result: Result<RecommendVideoUrl>) {
                        superPlayerView?.let {
                            playVideoAt(it, position, result.data.url, holder, mute)
                        }
                    }

                    override fun onRequestError(exception: ApiException) {
                        super.onRequestError(exception)
                        setMediaPlaying(info, false)
                        // The error toast tells a missing network connection apart from other load
                        // failures.
                        if (!NetworkUtils.isNetworkAvailable(mContext)) {
                            CustomToastUtils.showCenterToast("网络未连接，请检查网络设置")
                        } else {
                            CustomToastUtils.showCenterToast("视频加载失败，请重试")
                        }
                    }
                })
                // Stored on the row view so onViewDetachedFromWindow can cancel the request when
                // the row leaves the screen.
                holder.convertView.setTag(R.id.tag_unsubscribe, loadSubscription)
            } else {
                superPlayerView?.let {
                    playVideoAt(it, position, media.url, holder, mute)
                }
            }
        }
    }

    /**
     * 绑定播放控制器
     */
    private fun bindPlayerController(holder: BaseViewHolder, info: ViewPointInfo) {
        val superPlayerView = holder.getView<SuperPlayerView>(R.id.recommend_player_view)
        // A player without a ShortVideoControllerView gets no controller callbacks.
        val controlView = superPlayerView.controlView as ShortVideoControllerView?
        if (controlView != null) {
            // The controller is reset to not playing for the newly bound row, and full-screen taps
            // open the detail page without autoplay.
            controlView.setPlay(false)
            controlView.clickFullListener = object : ShortVideoControllerView.ClickFullListener {
                override fun onFullScreenClick() {
                    openShortVideo(holder, info)
                }
            }
            // The controller's play tap goes through AutoPlayCallback into handleVideoClick, with
            // sound on.
            controlView.playingClick = AutoPlayCallback(controlView, this, holder, info)
            controlView.setOnPlateStateChangeListener(object : ShortVideoControllerView.OnPlayStateChangeListener {
                override fun onPlayStateClicked(isPlaying: Boolean) {
                    // Pausing from the controller pauses whatever player PlayerManager holds as
                    // the first floor. playVideoAt sets that to the player it last started.
                    if (!isPlaying) {
                        PlayerManager.getFirstFloor()?.pause()
                    }
                }

                override fun playStateChange(isPlaying: Boolean, isAnimatedOut: Boolean) {
                    // The big play icon's visibility follows !isPlaying && !isAnimatedOut, and the
                    // progress bar follows whether the controller is hidden.
                    holder.setGone(R.id.short_video_iv_play, !isPlaying && !isAnimatedOut)
                }

                override fun onControllerHidden(isViewHidden: Boolean) {
                    holder.setGone(R.id.seekbar_short_video, isViewHidden)
                }

                override fun onControllerShown(isViewShown: Boolean) {}
            })
        }
    }

    /**
     * 在指定位置播放视频
     */
    fun playVideoAt(superPlayerView: SuperPlayerView, n: Int, url: String?, helper: BaseViewHolder, isPrimaryBtn: Boolean) {
        // 只让一个视频在播放
        PlayerManager.getFirstFloor()?.pause()
        // The current first-floor player is paused before the new one replaces it in PlayerManager
        // at the end, so one video plays at a time. n is a data index, not a layout position.
        playingPosition = n
        // 记录播放地址和获取时间
        val tempBean = data[n].viewPointInfo
        // The url and the time it was stored are written back to the first media. loadAndPlay
        // plays that stored url directly whenever urlEnable() accepts it.
        tempBean.newsBean?.medias?.get(0)?.let {
            it.url = url
            it.localTime = System.currentTimeMillis()
        }
        val model = SuperPlayerModel()
        model.videoURL = url
        // Listeners and render mode are rebound for data row n, so the seek bar and the completion
        // callback follow the row that is being played.
        bindPlayerListeners(helper, superPlayerView, data[n].viewPointInfo)
        setRenderMode(data[n].viewPointInfo, superPlayerView)
        superPlayerView.setSuperPlayerModel(model)
        // 设置可以边播边缓存
        superPlayerView.setNeedCache(true)
        // 设置最大缓存数目
        superPlayerView.setMaxCacheItem(20)
        // 设置缓存的路径
        superPlayerView.setCachePath(superPlayerView.context.cacheDir.path)
        // isPrimaryBtn doubles as the mute flag: autoplay passes true and plays muted.
        superPlayerView.setMute(isPrimaryBtn)
        superPlayerView.playWithMode()
        // The player is kept for onResume and onPause and registered as the first floor. Then the
        // read count goes up, the floating live room is disabled and the music manager's audio is
        // paused, so video and audio do not play together.
        currentPlayerView = superPlayerView
        PlayerManager.setFirstFloor(superPlayerView)
        val videoId = data[n].viewPointInfo.id
        refreshReadCount(videoId, n)
        FloatLiveRoomManager.getInstance()?.setEnabled(false)
        // 暂停音频
        com.lzx.starrysky.manager.MusicManager.getInstance().pauseMusic()
    }

    // 本地阅读数 +1，并在请求返回后刷新播放量
    private fun refreshReadCount(id: String, position: Int) {
        // Only the latest read-count request is kept. The local count rises by one at once (99
        // becomes 100), and the response body is ignored: onNext only sends payload 3 so the cover
        // redraws the local value.
        readCountSubscription?.unsubscribe()
        val viewPointInfo = data[position].viewPointInfo
        viewPointInfo.readCount = viewPointInfo.readCount + 1
        readCountSubscription = detailApi().getViewPointDetail(id).subscribe(object : BaseSubscriber<Result<ViewPointInfo>>() {
            override fun onNext(t: Result<ViewPointInfo>) {
                notifyItemChanged(position + headerLayoutCount, 3)
            }
        })
    }

    /**
     * 释放视频条目的播放器并隐藏播放按钮与网络提示
     */
    private fun releaseVideoHolder(holder: BaseViewHolder) {
        // Hides the play button and the network tip and releases the row's player. Used by
        // releaseAll and on detach.
        val shortVideoPlayBtn = holder.getView<ImageView>(R.id.short_video_iv_play)
        shortVideoPlayBtn.gone()
        val recommendPlayerView = holder.getView<SuperPlayerView>(R.id.recommend_player_view)
        recommendPlayerView?.run {
            release()
        }
        val netErrorTv = holder.getView<TextView>(R.id.net_tip)
        netErrorTv.gone()
    }

    /**
     * 音频类型专属绑定
     */
    private fun bindAudioItem(holder: BaseViewHolder, info: ViewPointInfo) {
        // The SongInfo built here is captured by the click listener below. Its duration, name and
        // article id are filled only when the post has at least one media.
        val newsBean = info.newsBean
        val songInfo = SongPlayHelper.convertViewPoint(info)
        val musicManager = com.lzx.starrysky.manager.MusicManager.getInstance()
        if (newsBean != null) {
            if (!newsBean.medias.isNullOrEmpty()) {
                val timeTv = holder.getView<TextView>(R.id.tv_audio_time)
                timeTv.text = DateFormatUtils.formatAudioTime(newsBean.medias[0].duration.toLong())
                val contentTv = holder.getView<TextView>(R.id.tv_content)
                contentTv.text = newsBean.content
                val titleTv = holder.getView<TextView>(R.id.tv_title)
                titleTv.text = newsBean.title
                songInfo.setDuration(newsBean.medias[0].duration)
                // An empty media title uses the post content as the song name; otherwise the post
                // title is used.
                songInfo.setSongName(if (newsBean.medias[0].title.isNullOrEmpty()) newsBean.content else newsBean.title)
                songInfo.setArticleNewsId(info.id)
            }
        }

        holder.getView<View>(R.id.ll_audio).setOnClickListener {
            // Each tap is reported as an analytics event before playback changes.
            SensorsDataHelper
                    .SensorsDataBuilder("NativeAppClick")
                    .withElementContent("play_wgd_radio")
                    .withParam("source", "wgd_homepag")
                    .track()
            // 点击的是当前音频时切换暂停/播放
            if (musicManager.getNowPlayingSongId() == songInfo.getSongId() && !TextUtils.isEmpty(musicManager.getNowPlayingSongInfo()?.getSongUrl())) {
                // A tap on the song already loaded with a non-empty url toggles it: a playing song
                // pauses, and a stopped one resumes and shows the float window.
                if (musicManager.isCurrMusicIsPlaying(songInfo.getSongId())) {
                    musicManager.pauseMusic()
                } else {
                    musicManager.resumeMusic()
                    toggleFloatWindow()
                }
            } else {
                // 停止当前播放，获取新的音频
                com.lzx.starrysky.manager.MusicManager.getInstance().stopMusic()
                // Any other tap stops both the music manager and the media player, hands the song
                // to fetchAudioInfoListener to load, and shows the float window.
                MediaPlayerManager.get().stop()
                fetchAudioInfoListener(songInfo)
                toggleFloatWindow()
            }
        }
    }

    /**
     * 浮窗控制：需要时创建浮窗，否则直接显示
     */
    private fun toggleFloatWindow() {
        val floatManager = FloatWindowManager.getInstance()
        if (floatManager.isHidden()) {
            FloatWindowManager.getInstance().tryShow(NBApplication.getInstance())
        } else {
            FloatWindowManager.getInstance().resume()
        }
    }

    /**
     * 推荐类型（文字/图片/动态/问答）专属绑定
     */
    private fun bindRecommendItem(holder: BaseViewHolder, item: ViewPointMultipleItem) {
        val info = item.viewPointInfo
        val context = holder.itemView.context
        val ipl = holder.getView<ImagePoolSingleLayout>(R.id.ipl_circle_image)
        val dynamicTv = holder.getView<ExpandableTextView2>(R.id.tv_content)
        val dynamicImgView = holder.getView<ImageView>(R.id.recommend_img)
        // isRecommend() chooses between a single rounded thumbnail and the multi-image gallery.
        val mustRecommend = info.isRecommend()
        if (mustRecommend) {
            // 根据不同类型设置内容的最大行数
            if (item.itemType == 1) {
                // Type 1 rows show 3 body lines without a title and 2 with one; other recommended
                // rows show 6.
                if (info.newsBean?.title.isNullOrEmpty()) {
                    dynamicTv.setmMaxLines(3)
                } else {
                    dynamicTv.setmMaxLines(2)
                }
            } else {
                dynamicTv.setmMaxLines(6)
            }
            ipl.gone()
            if (info.newsBean != null && !info.newsBean.medias.isNullOrEmpty()) {
                dynamicImgView.visible()
                // The thumbnail is the first media's address with corners rounded by 2dp. Tapping
                // it opens the detail page with source main_recommend.
                GlideHelper
                        .with(context)
                        .load(info.newsBean.medias[0].address)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(2.dp2px())))
                        .error(R.mipmap.ic_kuaixun_error_s)
                        .into(dynamicImgView)
                dynamicImgView.setOnClickListener {
                    ViewPointDetailActivity.start(activity, info.id, info, false, "main_recommend")
                }
            } else {
                dynamicImgView.gone()
            }
        } else {
            dynamicTv.setmMaxLines(6)
            dynamicImgView.gone()
            val urlList = ArrayList<String>()
            if (info.newsBean != null && !info.newsBean.medias.isNullOrEmpty()) {
                ipl.visible()
                // Each media address is added to the gallery list, in order.
                for (i in 0 until info.newsBean.medias.size) {
                    urlList.add(info.newsBean.medias[i].address)
                }
                // Sizes come from the screen width. On a 1080px screen where 75.dp2px() is 225,
                // images are 855 wide and 855 * 7 / 9 = 665 high. The layout is the screen width
                // minus 32dp, divided by 1.7 for its height, so a width of 984 gives 578.
                val currentWidth = mContext.getScreenWidth() - 75.dp2px()
                val currentHeight = currentWidth * 7 / 9
                // 图片展示控件的宽高
                val finalWidth = mContext.getScreenWidth() - 32.dp2px()
                val finalHeight = (finalWidth / 1.7f).toInt()
                ipl.setImageSize(finalWidth, finalHeight)
                ipl.setAdapter(ImageGalleryAdapter(context, urlList, currentWidth, currentHeight))
                // Tapping a picture opens the preview at that index with the full URL list.
                ipl.setOnImageClickListener(ImageClickListener(context, urlList))
            } else {
                ipl.gone()
            }
        }
    }

    // --- 公共方法（被外部调用） ---

    /**
     * 打开创作者页面
     * 文章类型先用文章作者信息补齐创作者数据；
     * 创作者正在直播时打开直播间，否则打开创作者主页
     */
    fun openCreatorPage(viewPointInfo: ViewPointInfo, source: String, sourceLiving: String = "") {
        // For article posts (contentType 9), room, period, creator code and live state are copied
        // from the article author, creating the creator if needed. The item is changed in place,
        // so later binds see these values.
        if (viewPointInfo.contentType == 9) {
            if (viewPointInfo.creator == null) {
                viewPointInfo.creator = ViewPointCreatorInfo()
            }
            viewPointInfo.creator.roomNo = viewPointInfo.getArticleAuthor()?.roomNo
            viewPointInfo.creator.periodNo = viewPointInfo.getArticleAuthor()?.periodNo
            viewPointInfo.creatorCode = viewPointInfo.getArticleAuthorId()
            viewPointInfo.creator.live = viewPointInfo.getArticleAuthor()?.live.toString()
        }
        // A live creator opens the live room, using sourceLiving when it is non-empty. Otherwise,
        // including when the creator is null, the publisher home opens with creatorCode.
        if (viewPointInfo.creator != null && viewPointInfo.creator.isLive) {
            val roomId = viewPointInfo.creator.roomNo
            val periodNo = viewPointInfo.creator.periodNo
            mContext.startActivity(PopularLiveRoomActivity.createIntent(mContext,
                    if (sourceLiving.isNotEmpty()) sourceLiving else source, roomId, periodNo))
        } else {
            PublisherHomeActivity.start(mContext, viewPointInfo.creatorCode, source)
        }
    }

    /**
     * 详情页跳转：视频打开短视频详情，文章打开网页，其余打开观点详情
     */
    fun openDetail(item: ViewPointMultipleItem, source: String) {
        // Video rows open the short-video page with autoplay. Article rows open a web view with
        // the user's token only when the article id is non-empty, and do nothing otherwise. Other
        // types open the viewpoint detail page with true and the given source.
        if (item.itemType == 3) {
            openShortVideoAutoPlay(item.viewPointInfo)
        } else {
            if (item.itemType == 9) {
                if (!item.viewPointInfo.getArticleNewsId().isNullOrEmpty()) {
                    val token = UserHelper.getInstance().getToken()
                    mContext.startActivity(WebViewActivityUtil.buildRecommendArticleIntent(activity, "文章", item.viewPointInfo.getArticleNewsId(), token, 0, 1, "", 0, null, "", 1))
                }
            } else {
                ViewPointDetailActivity.start(activity, item.viewPointInfo.id, item.viewPointInfo, true, source)
            }
        }
    }

    /**
     * 关注状态更新：更新所有匹配 creatorCode 的条目并刷新
     */
    fun onConcernChanged(event: ConcernEvent) {
        // A null or empty code returns early. Each row whose creatorCode matches is updated, so
        // several posts by one creator all refresh. Payload 2 rebinds only the follow button.
        if (event.code.isNullOrEmpty()) return
        var pos = 0
        data.forEach {
            if (it.viewPointInfo.creatorCode == event.code) {
                it.viewPointInfo.creator.setFocus(event.isConcern)
                notifyItemChanged(headerLayoutCount + pos, 2)
            }
            // pos counts data rows; headerLayoutCount is added to it to reach the adapter
            // position.
            pos++
        }
    }

    /**
     * 开始定时刷新音频剩余时长
     */
    fun startProgressUpdates(songInfo: SongInfo?) {
        // The timer manager is created once and reused. Each call replaces the update task, which
        // sends payload 4 to each row whose id equals the song's article id.
        if (musicQueue == null) {
            musicQueue = com.lzx.starrysky.utils.TimerTaskManager()
        }
        musicQueue?.setUpdateProgressTask(Runnable {
            for ((pos, value) in data.withIndex()) {
                if (value.viewPointInfo.id == songInfo?.getArticleNewsId()) {
                    notifyItemChanged(headerLayoutCount + pos, 4)
                }
            }
        })
        musicQueue?.startToUpdateProgress()
    }

    /**
     * 停止刷新音频进度，恢复时长显示
     */
    fun stopProgressUpdates(info: SongInfo?) {
        for ((pos, value) in data.withIndex()) {
            if (value.viewPointInfo.id == info?.getArticleNewsId()) {
                notifyItemChanged(headerLayoutCount + pos, 5)
            }
        }
        // Rows receive payload 5 before the timer stops, so their labels return to the full
        // duration.
        musicQueue?.stopToUpdateProgress()
    }

    private fun bindFollowButton(holder: BaseViewHolder, info: ViewPointInfo) {
        // With followEnabled off, the button is hidden and a null creator stays null.
        if (!followEnabled) {
            // 根据 followEnabled 开关控制关注按钮显隐
            holder.getView<View>(R.id.tv_follow).gone()
        } else {
            val view = holder.getView<TextView>(R.id.tv_follow)
            // A missing creator is built from the article author, with concern status 0 and empty
            // certification when these are absent. The label then reads as not followed in
            // common_blue when focus is false, and as followed in color_999999 otherwise.
            if (info.creator == null) {
                info.creator = ViewPointCreatorInfo()
                info.creator.concernStatus = info.getArticleAuthor()?.concernStatus?:0
                info.creator.certification = info.getArticleAuthor()?.certification?:""
            }
            if (info.creator != null && !info.creator.focus) {
                view.text = "关注"
                view.textColor = mContext.getColorCompat(R.color.common_blue)
            } else {
                view.text = "已关注"
                view.textColor = mContext.getColorCompat(R.color.color_999999)
            }
        }
    }

    /**
     * 释放视频与音频进度相关资源
     */
    fun releaseAll() {
        // Iterates over a copy of the shared list and then clears it. The music progress task is
        // removed and the first-floor player released too, covering holders bound through any
        // instance of this adapter.
        for (holder in activeHolders.toList()) {
            releaseVideoHolder(holder)
        }
        musicQueue?.removeUpdateProgressTask()
        PlayerManager.getFirstFloor()?.release()
        activeHolders.clear()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only video rows (view type 3) need clean-up on detach.
        if (holder.itemViewType != 3) return
        // Cancels the address request stored on this row by loadAndPlay, shows the cover's play
        // button and releases the player, so the row looks idle when it scrolls back. The
        // read-count request is also cancelled, whichever row started it.
        val unsubscribe = holder.convertView.getTag(R.id.tag_unsubscribe)
        if (unsubscribe is Subscription) {
            unsubscribe.unsubscribe()
        }
        val recommendPlayerView = holder.getView<SuperPlayerView>(R.id.recommend_player_view)
        val videoCoverView = recommendPlayerView.coverView
        videoCoverView.showPlayBtn()
        readCountSubscription?.unsubscribe()
        releaseVideoHolder(holder)
        activeHolders.remove(holder)
    }

    /**
     * 恢复播放：需要重置时重新播放，否则继续播放
     */
    fun onResume() {
        // needsReset is set by the page. When true, the current player is reset, restarted and the
        // flag cleared; otherwise the player just resumes.
        if (needsReset) {
            currentPlayerView?.run {
                resetPlayer()
                playWithMode()
            }
            needsReset = false
        } else {
            currentPlayerView?.run {
                resume()
            }
        }

        // While a video player exists, the floating live room stays disabled.
        if (currentPlayerView != null) {
            FloatLiveRoomManager.getInstance()?.setEnabled(false)
        }

        val musicManager = com.lzx.starrysky.manager.MusicManager.getInstance()
        // If music is playing and float-window permission was not refused, the audio float window
        // is shown or resumed.
        if (musicManager.isPlaying() && !FloatWindowManager.isPermissionDenied()) {
            toggleFloatWindow()
        }
    }

    fun attachScrollListener() {
        // The adapter must already be attached to a RecyclerView, since a null recyclerView
        // registers nothing. The layout manager must be a LinearLayoutManager, because it is cast.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Work happens only when scrolling settles. First the most visible video is
                // auto-played, then a playing video at either visible end is released if half or
                // less of it shows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (data.isEmpty()) return
                    val firstIndex = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // 检查并播放最可见的视频
                    autoPlayVisibleVideo(recyclerView)

                    // Layout positions become data indexes by subtracting headerLayoutCount. A
                    // position still inside the header is kept as it is: with one header, first
                    // visible position 0 stays 0.
                    val firstPosition = if (firstIndex >= headerLayoutCount) {
                        firstIndex - headerLayoutCount
                    } else {
                        firstIndex
                    }
                    val lastIndex = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val lastPosition = if (lastIndex >= headerLayoutCount) {
                        lastIndex - headerLayoutCount
                    } else {
                        lastIndex
                    }
                    // A release is considered only when both ends map into the data, at least one
                    // is a video, and at least one is marked playing.
                    if (firstPosition >= 0 && lastPosition >= 0 && firstPosition < data.size && lastPosition < data.size
                            && (data[firstPosition].itemType == 3 || data[lastPosition].itemType == 3)
                            && (isItemPlaying(firstPosition) || isItemPlaying(lastPosition))) {

                        // 播放中的视频可见比例不超过 50% 时释放
                        val viewHolder = (if (isItemPlaying(firstPosition)) recyclerView.findViewHolderForAdapterPosition(firstIndex)
                                else recyclerView.findViewHolderForAdapterPosition(lastIndex)) ?: return
                        // The holder checked is the first visible row if it is playing, otherwise
                        // the last one. A holder that is not laid out ends the callback.
                        val firstHolder = viewHolder as BaseViewHolder
                        val videoArea = firstHolder.getView<CardView>(R.id.rl_video_area)
                        if (videoArea != null) {
                            // calcVisiblePercent returns -1 for an area that is not visible, and
                            // that also passes the <= 50 test. The playing flag at firstPosition
                            // is cleared, and the detach clean-up is reused to cancel requests and
                            // release the player.
                            val percent = calcVisiblePercent(videoArea)
                            if (percent <= 50) {
                                setItemPlaying(firstPosition, false)
                                onViewDetachedFromWindow(firstHolder)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 自动播放可见比例最大的视频
     */
    fun autoPlayVisibleVideo(recyclerView: RecyclerView): Boolean {
        if (data.isEmpty()) {
            return false
        }
        // Visible positions include headers. Each position is mapped to a data index by
        // subtracting headerLayoutCount.
        val firstIndex = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastIndex = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // 计算每个可见条目的可见比例
        val count = lastIndex - firstIndex + 1
        // Holds one visibility percentage per visible position, from the first to the last.
        val percents = arrayOfNulls<Float>(count)
        var i = firstIndex
        var pos = 0
        while (i <= lastIndex) {
            val view = recyclerView.findViewHolderForAdapterPosition(i)
            val childView = view?.itemView
            val childLocation = intArrayOf(0, 0)
            val parentLocation = intArrayOf(0, 0)
            childView?.getLocationOnScreen(childLocation) //获取在整个屏幕内的绝对坐标
            recyclerView.getLocationOnScreen(parentLocation)
            // childYInParent is the row's top relative to the list's top. A row cut at the top
            // gives (height + y) * 100 / height, so height 400 at y -100 gives 75. A row ending
            // inside the list gives 100. A row cut at the bottom gives (listHeight - y) * 100 /
            // height, so list 1000, y 800 and height 400 give 50.
            val childYInParent = childLocation[1] - parentLocation[1]
            if (childYInParent < 0) {
                percents[pos] = (childView!!.height + childYInParent) * 100f / childView.height
            } else {
                if (childView!!.height + childYInParent < recyclerView.height) {
                    // 当底部完全可见时
                    percents[pos] = 100f
                } else {
                    percents[pos] = (recyclerView.height - childYInParent) * 100f / childView.height
                }
            }
            i++
            pos++
        }
        // 取可见比例最大的视频条目
        var perIndex = 0
        // perIndex starts at the first visible position and moves only to a strictly larger
        // percentage on a video row within the data, so ties keep the earlier row. If nothing
        // beats it, perIndex stays 0 whether or not that row is a video, and the type check below
        // decides.
        for (j in percents.indices) {
            if (percents[j]!! > percents[perIndex]!! && j + firstIndex - headerLayoutCount >= 0 && j + firstIndex - headerLayoutCount < data.size) {
                if (data[j + firstIndex - headerLayoutCount].itemType == 3) {
                    perIndex = j
                }
            }
        }
        // playItem is a data index; an index outside the data returns false.
        val playItem = perIndex + firstIndex - headerLayoutCount
        if (playItem >= 0 && playItem < data.size) {
            // For a video row, a paused player is resumed after the first floor is paused.
            // Otherwise handleVideoClick starts it muted in autoplay mode, and its result is
            // returned.
            if (playItem != -1 && data[playItem].itemType == 3) {
                val holder = recyclerView.findViewHolderForAdapterPosition(headerLayoutCount + playItem) as BaseViewHolder
                val superPlayerView = holder.getView<SuperPlayerView>(R.id.recommend_player_view)
                // 已暂停的视频直接继续播放
                if (superPlayerView.isPaused) {
                    PlayerManager.getFirstFloor()?.pause()
                    superPlayerView.resume()
                    return true
                }
                return handleVideoClick(data[playItem].viewPointInfo, holder, superPlayerView, true, true)
            }
            // When the chosen row is in range but is not a video, true is returned without playing
            // anything.
            return true
        }
        return false
    }

    /**
     * 计算 View 可见比例，0~100 的整数，不可见时返回 -1。
     */
    private fun calcVisiblePercent(video: View): Int {
        // getLocalVisibleRect fills in the visible part of the view, so 120 visible pixels of a
        // 300-pixel area give 40. An unmeasured view (height 0) or a fully hidden one gives -1,
        // which also avoids dividing by zero.
        val parent = Rect()
        return if (video.getLocalVisibleRect(parent) && video.measuredHeight > 0) {
            parent.height() * 100 / video.measuredHeight
        } else {
            -1
        }
    }

    fun onPause() {
        // 取消未完成的视频地址请求并暂停播放
        loadSubscription?.unsubscribe()
        // Pauses only currentPlayerView, the player last started by playVideoAt.
        currentPlayerView?.pause()
    }

    /**
     * 视频地址接口
     */
    private fun viewPointApi(): ViewPointRepository {
        return viewPointApiLazy
    }

    /**
     * 观点详情接口
     */
    private fun detailApi(): ViewPointDetailModel {
        return detailApiLazy
    }

    /** Puts the blurred head image behind the row's player. */
    private class VideoCoverTarget(private val playerView: SuperPlayerView, private val adapter: ViewPointMultiAdapter,
                                   private val media: com.sina.ggt.httpprovider.data.viewpoint.ViewPointMediaInfo) :
            com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>() {
        override fun onResourceReady(resource: android.graphics.Bitmap, transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?) {
            // The blurred bitmap is wrapped in a BitmapDrawable and set as the player's
            // background.
            playerView.background = android.graphics.drawable.BitmapDrawable(playerView.resources, resource)
        }

        /**
         * Nothing is removed when Glide clears the load, so the last background stays in place.
         */
        override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
    }

    /** The row's big play button: resumes its paused player. */
    private class PlayClickListener(private val playerView: SuperPlayerView) : View.OnClickListener {
        override fun onClick(v: View) {
            // Resumes without checking the player state. Starting a video from idle goes through
            // handleVideoClick instead.
            playerView.resume()
        }
    }

    /** The row's player events: the thin progress bar follows playback; at the end the row stops and tells the page. */
    private class PlayStateListener(private val playerView: SuperPlayerView, private val adapter: ViewPointMultiAdapter,
                                    private val seekBar: AppCompatSeekBar, private val info: ViewPointInfo,
                                    private val holder: BaseViewHolder) : com.tencent.liteav.demo.play.listener.DefaultPlayerListener() {
        override fun onProgressChanged(superPlayerView: SuperPlayerView, progress: Int, duration: Int) {
            // Progress is scaled to the seek bar's range: progress 30 of 120 with max 100 gives
            // 25. A duration of 0 skips the update, so there is no division by zero.
            if (duration > 0) seekBar.progress = progress * seekBar.max / duration
        }

        override fun onCompletion(superPlayerView: SuperPlayerView, byUser: Boolean) {
            // The bar hides, the playing flag is cleared so the scroll listener stops treating the
            // row as playing, and onVideoCompleteListener is called. byUser is not consulted.
            seekBar.gone()
            adapter.setMediaPlaying(info, false)
            adapter.onVideoCompleteListener(info)
        }
    }

    /** The controller's play button on a row: starts that row's video. */
    private class AutoPlayCallback(private val controlView: ShortVideoControllerView, private val adapter: ViewPointMultiAdapter,
                                   private val holder: BaseViewHolder, private val info: ViewPointInfo) :
            ShortVideoControllerView.PlayingClickListener {
        override fun onPlayingClick() {
            // Plays with sound (mute false) and not as autoplay, through the same state and header
            // checks that scrolling uses.
            adapter.handleVideoClick(info, holder, holder.getView(R.id.recommend_player_view), false, false)
        }
    }

    /** A tapped picture opens the pictures' preview at it. */
    private class ImageClickListener(private val context: Context, private val urls: ArrayList<String>) :
            ImagePoolSingleLayout.OnImageClickListener {
        override fun onImageClick(position: Int, view: View) {
            val intent = android.content.Intent(context, com.soltetec.newstar.support.utils.image.imagepreview.ImagePreviewActivity::class.java)
            // The full URL list goes under the key urls and the tapped index under pos.
            intent.putStringArrayListExtra("urls", urls)
            intent.putExtra("pos", position)
            context.startActivity(intent)
        }
    }
}
