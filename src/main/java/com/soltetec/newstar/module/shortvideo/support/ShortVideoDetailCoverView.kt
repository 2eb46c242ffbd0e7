/*
 * Detail overlay for one short video: bindViewPoint fills in the author's avatar, badge, name,
 * follow state, live state, time, likes, play count, comment count and title from a ViewPointInfo,
 * and wires click listeners that forward to a ViewPointCallback set through
 * setShortVideoCoverListener. The bound item stays in viewPointInfo so updateConcernButton can
 * redraw the follow button later without rebinding. Several taps need a login: without one they
 * start OneKeyLoginManager login and do not reach the callback. With one, copyContentText first
 * stores the input box text, minus a draft tag, in VideoDetailAdapter.draftText. setMax and
 * setProgress drive the seek bar from outside.
 */
package com.soltetec.newstar.module.shortvideo.support

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import com.airbnb.lottie.LottieAnimationView
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.inVisible
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.favorite.NewsTracker
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.shortvideo.videodetail.VideoDetailAdapter
import com.soltetec.newstar.support.widget.LikeStatusShortVideoView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import de.hdodenhof.circleimageview.CircleImageView
import com.soltetec.newstar.module.GlideHelper

/**
 * 短视频详情封面布局
 */
class ShortVideoDetailCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Last bound item; it stays null until the first bind, and while it is null
     * updateConcernButton does nothing.
     */
    private var viewPointInfo: ViewPointInfo? = null

    /**
     * Every forward uses a safe call, so taps made before a listener is set only get tracked.
     */
    private var shortVideoCoverListener: ViewPointCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.short_video_detail_controll_view, this)
    }

    fun setShortVideoCoverListener(listener: ViewPointCallback?) {
        shortVideoCoverListener = listener
    }

    fun bindViewPoint(viewPointInfo: ViewPointInfo, position: Int) {
        this.viewPointInfo = viewPointInfo
        // The view is shown before the creator check. An item with no creator therefore returns
        // here, and the previous item's text and listeners stay in place.
        show()

        val creator = viewPointInfo.creator ?: return

        //头像
        GlideHelper.with(context).load(creator.image).placeholder(R.mipmap.ic_login_avatar_default).error(R.mipmap.ic_login_avatar_default).into(findViewById<CircleImageView>(R.id.civ_avatar))

        //认证标志，只有老师才有
        if (viewPointInfo.isTeacher() && !creator.isLive()) {
            findViewById<AppCompatImageView>(R.id.iv_v).show()
        } else {
            findViewById<AppCompatImageView>(R.id.iv_v).hide()
        }

        //名称
        findViewById<MediumBoldTextView>(R.id.tv_teacher).text = viewPointInfo.creator.nickName ?: "--"

        //刷新关注状态
        updateConcernButton()

        //刷新直播状态
        if (creator.isLive()) {
            //直播时显示
            findViewById<LottieAnimationView>(R.id.iv_living).show()
            findViewById<TextView>(R.id.tv_living_icon).show()
        } else {
            //不是直播时隐藏
            findViewById<LottieAnimationView>(R.id.iv_living).inVisible()
            findViewById<TextView>(R.id.tv_living_icon).hide()
        }

        //时间
        findViewById<TextView>(R.id.tv_time).text = DateFormatUtils.formatRecent(viewPointInfo.createTime)

        //点赞
        viewPointInfo.newsBean?.let {
            findViewById<LikeStatusShortVideoView>(R.id.like_video_count).run {
                source = "video_detail_dianzan"
                like(viewPointInfo.supportCount, it.supports())
                setOnClickListener { v ->
                    shortVideoCoverListener?.onViewPointComment(viewPointInfo)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
        //播放次数
        bindPlayCount(viewPointInfo)

        //评论数
        if (viewPointInfo.reviewCount == 0L) {
            findViewById<TextView>(R.id.tv_comment).hide()
        } else {
            findViewById<TextView>(R.id.tv_comment).show()
        }
        findViewById<TextView>(R.id.tv_comment).text = NumberFormatter.formatNumberOrEmpty(viewPointInfo.reviewCount)
        //点击评论框
        findViewById<TextView>(R.id.tv_content_txt).setOnClickListener { v ->
            if (UserHelper.getInstance().isLogin) {
                copyContentText()
                shortVideoCoverListener?.onViewPointPraiseChanged(false, viewPointInfo, position)
            } else {
                OneKeyLoginManager.getInstance().login(context as Activity, "")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)

        }

        //点击发评论
        findViewById<ImageView>(R.id.iv_input_random).setOnClickListener { v ->
            NewsTracker.clickCommentRandom("video")
            if (UserHelper.getInstance().isLogin) {
                copyContentText()
                shortVideoCoverListener?.onViewPointPraiseChanged(true, viewPointInfo, position)

            } else {
                OneKeyLoginManager.getInstance().login(context as Activity, "")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        //点击评论
        findViewById<FrameLayout>(R.id.rl_comment).setOnClickListener { v ->
            if (UserHelper.getInstance().isLogin) {
                copyContentText()
                shortVideoCoverListener?.onViewPointShare(viewPointInfo)
            } else {
                OneKeyLoginManager.getInstance().login(context as Activity, "")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        //分享
        findViewById<AppCompatImageView>(R.id.iv_share).setOnClickListener { v ->
            shortVideoCoverListener?.onViewPointFollow(viewPointInfo)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        //点击事件
        findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener { v ->
            shortVideoCoverListener?.onViewPointClick(viewPointInfo)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        //关注
        findViewById<TextView>(R.id.tv_concern).setOnClickListener { v ->
            shortVideoCoverListener?.onViewPointItemClick(viewPointInfo, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        //内容
        viewPointInfo.newsBean?.let {
            if (viewPointInfo.newsBean.media().title.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_title).hide()
            } else {
                findViewById<TextView>(R.id.tv_title).text = viewPointInfo.newsBean.media().title
                findViewById<TextView>(R.id.tv_title).show()
            }
        }
    }

    /**
     * The draft tag string is used as a regex pattern and every match is removed. For example, if
     * the tag is "[draft]" and the text is "[draft]hi", the regex treats the brackets as a
     * character class, so only the tag's individual characters are stripped. A missing view or
     * text stores "".
     */
    private fun copyContentText() {
        val tag = context.getString(R.string.home_recommend_draft)
        val contentTxt = findViewById<TextView>(R.id.tv_content_txt)
        val text = contentTxt?.text
        val copyContentTxt = if (contentTxt != null && text != null) {
            Regex(tag).replace(text, "")
        } else {
            null
        }
        VideoDetailAdapter.draftText = copyContentTxt ?: ""
    }

    /**
     * readCount is widened to Long, formatted by NumberFormatter and put into the video_play_times
     * string. The method is public so the count can be refreshed without a full rebind.
     */
    fun bindPlayCount(viewPointInfo: ViewPointInfo) {
        //播放次数
        findViewById<TextView>(R.id.tv_play_count).text = context.getString(R.string.video_play_times, NumberFormatter.formatNumber(viewPointInfo.readCount.toLong()).toString())
    }

    //改变进度条最大值
    fun setMax(max: Int) {
        findViewById<AppCompatSeekBar>(R.id.seekbar_short_video).max = max
    }

    //改变进度条进度
    fun setProgress(progress: Int) {
        findViewById<AppCompatSeekBar>(R.id.seekbar_short_video).progress = progress
    }

    /**
     * When the creator is followed, the button gets the "已关注" text with a transparent fill and a
     * 0.5 stroke. Otherwise it gets "关注" with a solid fill. With nothing bound, the early return
     * leaves the button as it is.
     */
    fun updateConcernButton() {
        val background = viewPointInfo?.let {
            if (it.creator != null && it.creator.getFocus()) {
                findViewById<TextView>(R.id.tv_concern).text = "已关注"
                ShapeDrawables.createBuilder(context)
                        .setFillColorRes(R.color.transparent)
                        .setRadius(2f)
                        .setStrokeWidth(0.5f)
                        .setStrokeColorRes(R.color.color_EEEEEE)
                        .build()
            } else {
                findViewById<TextView>(R.id.tv_concern).text = "关注"
                ShapeDrawables.createBuilder(context)
                        .setFillColorRes(R.color.color_005FCC)
                        .setRadius(2f)
                        .build()
            }
        } ?: return
        findViewById<TextView>(R.id.tv_concern).background = background
    }

}
