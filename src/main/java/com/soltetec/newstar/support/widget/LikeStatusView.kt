/*
 * Abstract like widget whose subclasses supply the layout and the two icon resources. The base
 * class keeps the like state and count and handles touches and login. like() loads state and
 * resets visibility. Touch downs pass through onInterceptTouchEvent: logged-out users are sent to
 * onTouchEvent for login, and logged-in users toggle the like with a ±1 count change.
 * updateLikeView picks the icon from getPressedIconRes or getNormalIconRes and repaints the count.
 * While the like animation plays, the static icon is hidden, and the animator's end callback
 * restores it.
 */
package com.soltetec.newstar.support.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.mars.R
import com.soltetec.newstar.base.support.util.DisplayUtils2
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.support.utils.AppUtils

/**
 * 点赞状态view
 */
abstract class LikeStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Set by like() and flipped on every logged-in touch down.
     */
    private var liked = false // 保存点赞状态

    /**
     * Changes by one per toggle. Values at or below zero take the zero branch of updateLikeView.
     */
    private var likeCount = 0L // 保存点赞数

    /**
     * Only affects a zero or negative count: when true the label becomes "点赞", otherwise it
     * becomes two spaces.
     */
    private var showCount = false // 点赞数为0时是否显示“点赞”

    private var iconSize = 0

    var source = "other" // 点赞来源

    /**
     * Assigned in init from the subclass layout. The layout must contain iv_like_an as a
     * LottieAnimationView, iv_like as an ImageView and tv_like_count as a TextView.
     */
    private lateinit var animationView: LottieAnimationView

    private lateinit var likeIcon: ImageView

    private lateinit var countView: TextView

    init {
        iconSize = DisplayUtils2.dp2px(context, 16F)
        // getLayoutId is called during base construction, before any subclass properties are
        // initialized. Overrides must therefore return a value that does not depend on subclass
        // state, as the constant overrides do.
        LayoutInflater.from(context).inflate(getLayoutId(), this)
        animationView = findViewById(R.id.iv_like_an)
        likeIcon = findViewById(R.id.iv_like)
        countView = findViewById(R.id.tv_like_count)
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {}

            override fun onAnimationCancel(p0: Animator?) {}

            override fun onAnimationStart(p0: Animator?) {}

            // Puts the static icon back after the like animation. The isReverse overload below
            // calls this one through super, so the icon returns either way.
            override fun onAnimationEnd(p0: Animator?) {
                animationView.hide()
                likeIcon.show()
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                animationView.hide()
            }
        })
    }

    /**
     * Layout inflated into this view. It must provide the three ids looked up in init.
     */
    abstract fun getLayoutId(): Int

    /**
     * Icon for the unliked state. It is read on every repaint, so an override takes effect on the
     * next updateLikeView.
     */
    open fun getNormalIconRes(): Int {
        return com.soltetec.newstar.R.mipmap.icon_common_list_like_normal
    }

    /**
     * Icon for the liked state. It is also read on every repaint.
     */
    open fun getPressedIconRes(): Int {
        return com.soltetec.newstar.R.mipmap.circle_like_pressed
    }

    /**
     * 设置点赞状态和点赞数量
     */
    fun like(like: Long?, isLike: Boolean, showCount: Boolean = false) {
        // A null count throws NullPointerException. showCount defaults to false when omitted.
        likeCount = like!!
        liked = isLike
        this@LikeStatusView.showCount = showCount
        // Forces the static icon to show, dropping any animation state left over from an earlier
        // tap.
        animationView.visibility = View.INVISIBLE
        likeIcon.visibility = View.VISIBLE
        updateLikeView(isLike, like)
    }

    /**
     * 设置点赞状态和点赞数量
     */
    private fun updateLikeView(isLiked: Boolean, count: Long) {
        if (isLiked) {
            likeIcon.setBackgroundResource(getPressedIconRes())
        } else {
            likeIcon.setBackgroundResource(getNormalIconRes())
        }
        countView.isSelected = isLiked
        // Example: count 0 with showCount true makes the label visible with "点赞". With showCount
        // false the text becomes two spaces and the visibility is left as it was.
        if (count <= 0) {
            if (showCount) {
                countView.visibility = View.VISIBLE
                countView.text = "点赞"
            } else {
                countView.text = "  "
            }
        } else {
            countView.text = NumberFormatter.formatNumber(count)
            countView.visibility = View.VISIBLE
        }
    }

    /**
     * Intercepts nothing once logged in: it toggles state on each down and returns super's result,
     * so children still receive the touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 未登录时拦截事件,由onTouchEvent处理登录
                if (!UserHelper.getInstance().isLogin) {
                    // Returning true sends the gesture to onTouchEvent, which opens login, and no
                    // toggle happens.
                    return true
                }
                if (animationView.isAnimating()) {
                    animationView.cancelAnimation()
                }
                // 如果已经点赞则不播放动画
                if (liked) {
                    // Unlike path, with no animation. Example: liked with 5 becomes unliked with
                    // 4, shown with the normal icon.
                    liked = !liked
                    likeCount--
                    updateLikeView(liked, likeCount)
                    likeIcon.visibility = View.VISIBLE
                    animationView.visibility = View.INVISIBLE
                } else {
                    playLikeAnimation()
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!UserHelper.getInstance().isLogin) {
                        // The context is turned into an Activity by AppUtils before login, and
                        // source is passed along with it. Returning true consumes the gesture.
                        OneKeyLoginManager.getInstance().login(AppUtils.getActivityFromContext(context), this@LikeStatusView.source)
                        return true
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }


    /**
     * 播放点赞动画
     */
    private fun playLikeAnimation() {
        if (animationView.isAnimating()) {
            animationView.cancelAnimation()
        }
        // The static icon stays hidden while the animation plays, until the end listener shows it
        // again.
        animationView.show()
        likeIcon.hide()
        animationView.playAnimation()
        // Like path. Example: unliked with 4 becomes liked with 5, shown with the pressed icon.
        liked = !liked
        likeCount++
        updateLikeView(liked, likeCount)
    }
}
