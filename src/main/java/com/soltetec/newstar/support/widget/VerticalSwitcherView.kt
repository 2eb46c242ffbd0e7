/*
 * Cycles a queue of user head-image entries through a two-view ViewSwitcher, sliding each one in
 * vertically on a timer and calling a callback once the queue is empty. setData replaces the queue
 * and calls startAutoSwitch, whose interval fires at once and then every intervalMs on the main
 * thread. Each tick runs showNextItem, which fills the hidden view from the head of the queue,
 * removes that entry and switches to it. stopAutoSwitch cancels the timer and is also called when
 * the queue runs out.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.quote.select.StarStockUserHeadImage
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @description 垂直的视图切换器
 */
class VerticalSwitcherView(context: Context?, attrs: AttributeSet?) :
    ViewSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    //定时器
    private var timerSubscription: Subscription? = null

    //图片展示间隔时间（毫秒）
    private val intervalMs: Long = 3000

    /**
     * Entries are consumed from the front as they are shown, so a finished run leaves the queue
     * empty and a replay needs setData again.
     */
    private val images: MutableList<StarStockUserHeadImage> = LinkedList()

    //更新完成回调
    private var onFinished: (() -> Unit)? = null

    init {
        setFactory(this)
        // Gives both the slide-in and slide-out animations 500 ms, well inside the 3000 ms between
        // switches.
        setAnimTime(500)
    }

    private fun setAnimTime(millis: Long) {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in).apply {
            duration = millis
        }
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out).apply {
            duration = millis
        }
    }

    override fun makeView(): View {
        return LayoutInflater.from(context).inflate(R.layout.delegate_home_examine_user_item,
            null, false)
    }

    /**
     * 开始自动滚动   立即切换第一个item
     */
    fun startAutoSwitch() {
        // Cancelling any earlier timer first keeps only one interval driving the switcher, so
        // repeated setData calls do not double the pace.
        if (timerSubscription != null) {
            timerSubscription!!.unsubscribe()
        }
        timerSubscription = null
        timerSubscription = Observable.interval(0, intervalMs, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {

                override fun onCompleted() {}

                override fun onError(e: Throwable?) {}

                override fun onNext(aLong: Long?) {
                    showNextItem()
                }

            })
    }


    /**
     * 停止自动滚动
     */
    fun stopAutoSwitch() {
        timerSubscription?.unsubscribe()
        timerSubscription = null
    }

    /**
     * 展示下一个item
     */
    private fun showNextItem() {
        // Example: with three entries, ticks at 0, 3000 and 6000 ms show them in order, and the
        // tick at 9000 ms finds the queue empty, stops the timer and fires onFinished. With empty
        // data, the first tick at 0 ms finishes at once.
        val iterator = images.iterator()
        if (iterator.hasNext()) {
            val ivUsers = iterator.next()//依次展示单条数据
            val nextLayoutView = nextView
            val contaitView = nextLayoutView.findViewById<LinearLayout>(R.id.ll_image_container)
            val countTextView = nextLayoutView.findViewById<TextView>(R.id.tv_count)
            countTextView.text = ""
            countTextView.text = "${ivUsers.count}人正在诊断自选股"

            ivUsers.headImg?.let {
                // Each URL goes to the container child at the same index, so the layout needs at
                // least as many ImageView children as the entry has URLs.
                it.forEachIndexed { index, url ->
                    val imageView = contaitView.getChildAt(index) as ImageView
                    Glide.with(context).load(url).placeholder(R.mipmap.ic_login_avatar_default)
                        .error(R.mipmap.ic_login_avatar_default)
                        .apply(RequestOptions().transform(CircleCrop())).into(imageView)
                }
            }

            images.remove(ivUsers)
            showNext()
        } else {//轮播完成
            stopAutoSwitch()
            onFinished?.invoke()
        }
    }

    /**
     * 设置数据并开始轮播，全部展示完成后回调 onFinished
     */
    fun setData(data: List<StarStockUserHeadImage>, onFinished: (() -> Unit)?) {
        images.clear()
        images.addAll(data)
        this@VerticalSwitcherView.onFinished = onFinished
        startAutoSwitch()
    }
}
