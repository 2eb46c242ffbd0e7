/*
 * A replay tip panel inflated from a layout that shows a play count, a duration and a subscribe
 * button. It forwards back, menu, interaction and subscribe taps to a ReplayViewListener. bindData
 * and setSubscribed both store the subscribed flag and then call refreshSubscribeButton, which
 * restyles the button from that flag. Until a listener is set, every tap and the
 * interaction-visibility query do nothing, because each call goes through a nullable listener.
 */
package com.soltetec.newstar.module.newlive.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.soltetec.android.kotlin.ext.getColorCompat
import com.soltetec.android.kotlin.ext.show
import com.soltetec.android.kotlin.ext.toColor
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.util.formatNumberOrEmpty
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView

class PlayLivingReplayView(context: Context) : BaseReplayView(context), View.OnClickListener {
    /**
     * Stays null until setOnReplayViewListener is called, so taps before then are dropped.
     */
    private var listener: ReplayViewListener? = null

    /**
     * The only input refreshSubscribeButton reads to pick a style.
     */
    private var subscribed = false

    init {
        initViews()
    }

    private fun initViews() {
        View.inflate(context, R.layout.play_living_replay_view, this)
        findViewById<ImageView>(R.id.back_image).setOnClickListener(this)
        findViewById<ImageView>(R.id.menu_image).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.interaction_layout).setOnClickListener(this)
    }

    /**
     * Each branch compares v by reference against a fresh lookup of that view, and the first match
     * wins; clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        if (v == findViewById<ImageView>(R.id.menu_image)) {
            listener?.onMenuClick()
        } else if (v == findViewById<ImageView>(R.id.back_image)) {
            listener?.onBackClick()
        } else if (v == findViewById<LinearLayout>(R.id.interaction_layout)) {
            listener?.onInteractionClick()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // A null listener counts as false. This path only ever shows the interaction layout;
        // nothing in this method hides it.
        if (visibility == View.VISIBLE && true == listener?.isInteractionVisible()) {
            findViewById<LinearLayout>(R.id.interaction_layout).show()
        }
    }

    fun setOnReplayViewListener(listener: ReplayViewListener) {
        this.listener = listener
    }

    fun bindData(duration: String, count: Long, subscribe: Boolean) {
        // If formatNumberOrEmpty yields an empty string for the count, the label falls back to
        // "--" rather than staying blank.
        findViewById<TextView>(R.id.counter_text).text = formatNumberOrEmpty(count).let { if (it.isEmpty()) "--" else it }
        findViewById<TextView>(R.id.duration_text).text = duration
        subscribed = subscribe
        refreshSubscribeButton()
    }

    /**
     * The subscribed branch shows the text with white text on the subscribeDrawable fill. The
     * other branch uses the primary color on a white fill and leaves the view's visibility as it
     * is. The click listener is set again on every refresh, replacing the previous one.
     */
    private fun refreshSubscribeButton() {
        if (subscribed) {
            findViewById<TextView>(R.id.subscribe_text).show()
            findViewById<TextView>(R.id.subscribe_text).text = "已订阅"
            findViewById<TextView>(R.id.subscribe_text).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.subscribe_text).background = subscribeDrawable
        } else {
            findViewById<TextView>(R.id.subscribe_text).text = "订阅"
            findViewById<TextView>(R.id.subscribe_text).setTextColor(context.getColorCompat(R.color.primary_color))
            findViewById<TextView>(R.id.subscribe_text).background = drawable
        }
        findViewById<TextView>(R.id.subscribe_text).setOnClickListener {
            listener?.onSubscribeClick()
        }
    }

    fun setSubscribed(subscribed: Boolean) {
        this.subscribed = subscribed
        refreshSubscribeButton()
    }

    /**
     * Public, and it builds a new rounded white drawable on every access rather than caching one.
     */
    val drawable: Drawable
        get() {
            return ShapeDrawables.createBuilder(context)
                    .setRadius(2f)
                    .setFillColor(Color.WHITE)
                    .build()
        }

    /**
     * Like drawable, it builds a new instance on every access, with the same radius and a fixed
     * fill color.
     */
    private val subscribeDrawable: Drawable
        get() = ShapeDrawables.createBuilder(context)
                .setRadius(2f)
                .setFillColor("#C2BFC2".toColor())
                .build()
}
