/*
 * Shows a like icon with a count and toggles the like locally on touch. like() loads the state
 * from outside. After that, each logged-in touch down flips liked, moves likeCount by one and
 * repaints through updateLikeView. Down events are caught in onInterceptTouchEvent, so a tap
 * anywhere in the layout counts. When the user is not logged in, the down is intercepted instead
 * and onTouchEvent starts login. The animation view iv_like_an plays only on the unliked-to-liked
 * path, and its end listener hides it.
 */
package com.soltetec.newstar.support.widget

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.me.UserHelper
import kotlinx.android.synthetic.main.view_bottom_like.view.*

class LikeBottomStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    // Overwritten by like() and flipped on every logged-in touch down.
    private var liked = false //保存点赞状态

    // Moves by exactly one per toggle. updateLikeView shows an empty label for any value at or
    // below zero.
    private var likeCount = 0L //保存点赞数

    var source = "other" //点赞来源

    // When true, the count text is always selected, whatever the like state.
    var fixColor = false //是否固定点赞数文字颜色

    init {
        // Reads the first attribute of the LikeBottomStatusView styleable into fixColor,
        // defaulting to false, and recycles the array before inflating.
        val array = context.obtainStyledAttributes(attrs, R.styleable.LikeBottomStatusView)
        fixColor = array.getBoolean(0, false)
        array.recycle()
        // Must run before the listener setup, because iv_like_an is a child of this inflated
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_like, this)
        iv_like_an.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

            // Both end overloads hide the animation view, so it ends hidden whichever one the
            // animator calls.
            override fun onAnimationEnd(animation: Animator) {
                iv_like_an.hide()
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                iv_like_an.hide()
            }
        })
    }

    /**
     * 设置点赞状态和点赞数量
     */
    fun like(like: Long?, isLike: Boolean) {
        // A null count throws NullPointerException. The fields are set before the repaint so the
        // next touch toggles from this state.
        likeCount = like!!
        liked = isLike
        updateLikeView(isLike, like)
    }

    /**
     * 设置点赞状态和点赞数量
     */
    private fun updateLikeView(isLiked: Boolean, count: Long) {
        if (isLiked) {
            iv_like_bottom.setImageResource(R.mipmap.circle_like_pressed)
        } else {
            iv_like_bottom.setImageResource(R.mipmap.circle_like_normal)
        }
        if (fixColor) {
            tv_bottom_like_count.isSelected = fixColor
        }else{
            tv_bottom_like_count.isSelected = isLiked
        }
        // Example: a count of 0 or -1 shows an empty label, while a count of 12 shows
        // NumberFormatter's text for 12.
        if (count <= 0) {
            tv_bottom_like_count.text = ""
        } else {
            tv_bottom_like_count.text = NumberFormatter.formatNumber(count)
        }
    }


    // Runs for each down reaching this layout before its children see it. When logged in, it still
    // returns super's result, so children also receive the event.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                //未登录时拦截事件,由onTouchEvent处理登录
                if (!UserHelper.getInstance().isLogin) {
                    // Returning true sends this gesture to this view's onTouchEvent, which opens
                    // login instead of toggling.
                    return true
                }
                if (iv_like_an.isAnimating()) {
                    // Stops an animation still running from an earlier tap before the state flips
                    // again.
                    iv_like_an.cancelAnimation()
                }
                //如果已经点赞则不播放动画
                if (liked) {
                    // Unlike path, with no animation. Example: liked with 8 becomes unliked with
                    // 7, the static icon shows and the animation view is hidden.
                    liked = !liked
                    likeCount--
                    updateLikeView(liked, likeCount)
                    iv_like_bottom.visibility = View.VISIBLE
                    iv_like_an.visibility = View.INVISIBLE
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
                    // Reached for the down only after the intercept above returned true. The
                    // context must be an Activity, or the cast throws. Returning true consumes the
                    // gesture.
                    if (!UserHelper.getInstance().isLogin) {
                        OneKeyLoginManager.getInstance()
                            .login(context as Activity, this@LikeBottomStatusView.source)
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
        if (iv_like_an.isAnimating()) {
            iv_like_an.cancelAnimation()
        }
        iv_like_an.hide()
        iv_like_bottom.show()
        iv_like_an.playAnimation()
        // Like path. Example: unliked with 7 becomes liked with 8, repainted while the animation
        // plays.
        liked = !liked
        likeCount++
        updateLikeView(liked, likeCount)
    }
}
