/*
 * Makes the title bar's right icon a refresh button: tapping it posts RefreshEvent(true) on the
 * default EventBus, and the bar swaps the icon for a progress spinner for one second when it
 * receives that event. The bar is subscribed only while its window has focus, so only a bar in a
 * focused window shows the spinner, including for its own tap. Each new event cancels the pending
 * timer before starting another, so one timer at most is ever waiting.
 */
package com.soltetec.newstar.module.quote.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.nortevio.appframework.widget.TitleBar
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class RefreshTitleBar(context: Context, attrs: AttributeSet) : TitleBar(context, attrs) {
    init {
        // The tap only broadcasts; the spinner appears through onRefreshEvent, and only if this
        // bar is registered at that moment.
        findViewById<ImageView>(R.id.iv_title_right).setOnClickListener {
            EventBus.getDefault().post(RefreshEvent(true))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            // The isRegistered checks stop repeated focus changes from registering twice or
            // unregistering an unregistered subscriber.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    @Subscribe
    fun onRefreshEvent(event: RefreshEvent) {
        // Events with enabled false are ignored; the spinner is hidden only by the timer.
        if (event.enabled) {
            startRefreshing()
        }

    }

    private fun startRefreshing() {
        findViewById<ImageView>(R.id.iv_title_right).visibility = View.INVISIBLE
        findViewById<ProgressBar>(R.id.pb_refresh).visibility = View.VISIBLE
        //定时
        timerSubscription?.unsubscribe()

        // Cancelling first means the icon returns one second after the latest event: taps at 0 s
        // and 0.6 s restore it at 1.6 s, not at 1 s.
        timerSubscription = Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Long>() {
                override fun onNext(t: Long?) {
                    onTimerTick()
                }

            })
    }

    private var timerSubscription: Subscription? = null

    private fun onTimerTick() {
        findViewById<ImageView>(R.id.iv_title_right).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.pb_refresh).visibility = View.INVISIBLE
    }

    /**
     * This layout must contain iv_title_right and pb_refresh, which the methods look up by id.
     */
    override fun getTitleBarLayout() = R.layout.widget_refresh_title_bar
}
