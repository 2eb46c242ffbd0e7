/*
 * Shows queued live-room comments one at a time, sliding a new one up every 1.5 seconds. setData
 * appends comments with a placeholder kept at the tail and starts a main-thread Rx interval; each
 * tick loads the queue head into the switcher's hidden view, removes it and switches. An empty
 * queue ends the interval and hides the view; stopTimer, also run on detach, ends it early.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ViewSwitcher
import com.soltetec.newstar.base.support.util.DisplayUtils2
import com.soltetec.newstar.liveroom.R
import com.sina.ggt.httpprovider.data.NewLiveComment
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class VerticalSwitcherView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) : ViewSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    private var subscription: Subscription? = null
    // Empty trailing item; showing it hides the view after the last real comment
    private val placeholder = NewLiveComment()
    private var comments: LinkedList<NewLiveComment> = LinkedList()
    private val intervalMillis = 1500L

    init {
        setFactory(this)
        setAnimTime(750L)
    }

    private fun setAnimTime(l: Long) {
        // Both animations travel 60dp: the incoming view rises from 60dp below and the outgoing
        // one leaves 60dp upward, each over 750ms with acceleration.
        val h = DisplayUtils2.dp2px(context, 60f).toFloat()
        val animIn = TranslateAnimation(0f, 0f, h, 0f)
        animIn.duration = l
        animIn.interpolator = AccelerateInterpolator()
        val animOut = TranslateAnimation(0f, 0f, 0f, -h)
        animOut.duration = l
        animOut.interpolator = AccelerateInterpolator()

        inAnimation = animIn
        outAnimation = animOut
    }

    fun startTimer() {
        // An active subscription is kept, so repeated setData calls don't stack timers; an
        // unsubscribed one is replaced.
        subscription?.let {
            if (!it.isUnsubscribed) {
                return
            }
        }

        // Initial delay is 0, so the first comment appears right away.
        subscription = Observable.interval(0, intervalMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Long>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                    }

                    override fun onNext(t: Long?) {
                        showNextComment()
                    }
                })
    }

    fun stopTimer() {
        subscription?.unsubscribe()
        subscription = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    private fun showNextComment() {
        if (comments.iterator().hasNext()) {
            // Restores visibility after an earlier empty queue hid the view.
            if (!isShown) {
                visibility = View.VISIBLE
            }
            val comment = comments.iterator().next()

            val v = nextView as LiveRoomChatTextView
            // The placeholder blanks the incoming view so the last real comment slides out to an
            // empty slot.
            if (comment == placeholder) {
                v.setText("")
                v.setBackgroundResource(R.drawable.live_room_chart_list_item_enter_none_bg)
                v.visibility = View.INVISIBLE
            } else {
                v.setChatContent(comment.getDisplayName() + " ", comment.content, R.color.white, R.color.white, comment)
                v.setBackgroundResource(R.drawable.live_room_chart_list_item_enter_bg)
            }
            comments.remove(comment)
            showNext()
        } else {
            // Unsubscribed but not nulled; the isUnsubscribed check in startTimer still lets the
            // next setData restart it.
            subscription?.unsubscribe()
            if (isShown) {
                visibility = View.INVISIBLE
            }
        }
    }

    fun setData(titles: List<NewLiveComment>) {
        comments.addAll(titles)
        // Moves the placeholder to the end: queue [a, P] plus [b, c] becomes [a, b, c, P].
        comments.remove(placeholder)
        comments.addLast(placeholder)

        startTimer()
    }

    override fun makeView(): View {
        return LayoutInflater.from(context).inflate(R.layout.live_room_item_chat_enter, null, false)
    }
}
