/*
 * Displays a small like icon with a count label and toggles the like on touch, with an option to
 * show a "点赞" placeholder when the count is zero. like() sets the count, the state and that
 * option, and resets the icon and animation visibility. Touch downs are handled in
 * onInterceptTouchEvent: logged-out users are routed to onTouchEvent for login. Logged-in users
 * flip liked, adjust likeCount by one and repaint through updateLikeView. The animation view plays
 * only when going from unliked to liked.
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
import com.soltetec.newstar.base.support.util.DisplayUtils2
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.me.UserHelper
import kotlinx.android.synthetic.main.view_like.view.*

class LikeStatusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    // Set by like() and flipped on every logged-in touch down.
    private var liked = false //保存点赞状态

    // Changes by exactly one per toggle. Any value at or below zero takes the zero branch in
    // updateLikeView.
    private var likeCount = 0L //保存点赞数

    // Decides the zero-count branch: when true the label reads "点赞", otherwise the label is made
    // invisible but still takes up its space.
    private var showCount = false //点赞数为0时是否显示“点赞”

    private var iconSize = 0

    var source = "other" //点赞来源

    init {
        iconSize = DisplayUtils2.dp2px(context, 16F)
        // Inflation comes first, because iv_like_an and iv_like are children of this layout.
        LayoutInflater.from(context).inflate(R.layout.view_like, this)
        iv_like_an.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

            // Both end overloads hide the animation view, whichever one the animator calls.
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
    fun like(like: Long?, isLike: Boolean, showCount: Boolean) {
        // A null count throws NullPointerException.
        likeCount = like!!
        liked = isLike
        this@LikeStatusTextView.showCount = showCount
        // Resets visibility to the static icon, so the view is consistent even if an animation was
        // showing when it was reused.
        iv_like_an.visibility = View.INVISIBLE
        iv_like.visibility = View.VISIBLE
        updateLikeView(isLike, like)
    }

    /**
     * 设置点赞状态和点赞数量
     */
    private fun updateLikeView(isLiked: Boolean, count: Long) {
        if (isLiked) {
            iv_like.setBackgroundResource(R.mipmap.circle_like_pressed)
        } else {
            iv_like.setBackgroundResource(R.mipmap.icon_common_list_like_normal)
        }
        tv_like_count.isSelected = isLiked
        // Example: with count 0 and showCount true the label shows "点赞". With showCount false it
        // is invisible. With count 3 it shows NumberFormatter's text for 3.
        if (count <= 0) {
            if (showCount) {
                tv_like_count.visibility = View.VISIBLE
                tv_like_count.text = "点赞"
            } else {
                tv_like_count.visibility = View.INVISIBLE
            }
        } else {
            tv_like_count.text = NumberFormatter.formatNumber(count)
            tv_like_count.visibility = View.VISIBLE
        }
    }


    // Sees each down in the layout before the children do, so tapping any child toggles the like.
    // When logged in it returns super's result, so children still get the event.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                //未登录时拦截事件,由onTouchEvent处理登录
                if (!UserHelper.getInstance().isLogin) {
                    // Claims the gesture so onTouchEvent can open login, and skips the toggle.
                    return true
                }
                if (iv_like_an.isAnimating()) {
                    // Cancels an unfinished animation from an earlier tap before the state
                    // changes.
                    iv_like_an.cancelAnimation()
                }
                //如果已经点赞则不播放动画
                if (liked) {
                    // Unlike path, with no animation. Example: liked with 1 becomes unliked with
                    // 0, and the label then follows the showCount rule.
                    liked = !liked
                    likeCount--
                    updateLikeView(liked, likeCount)
                    iv_like.visibility = View.VISIBLE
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
                    // Reached for the down only after the intercept returned true. The cast
                    // requires the context to be an Activity. Returning true consumes the gesture.
                    if (!UserHelper.getInstance().isLogin) {
                        OneKeyLoginManager.getInstance()
                            .login(context as Activity, this@LikeStatusTextView.source)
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
        iv_like.show()
        iv_like_an.playAnimation()
        // Like path. Example: unliked with 0 becomes liked with 1, so the label switches from the
        // zero branch to the formatted count.
        liked = !liked
        likeCount++
        updateLikeView(liked, likeCount)
    }
}
