/*
 * Network-change tip for short videos that shows at most once per process. The first time it
 * becomes visible, it fires the inherited continue-play callback and the show listener. It then
 * starts a timer whose tick reports hide on the main thread. A companion flag records that the tip
 * was shown, and any later visibility change hides the view at once.
 */
package com.soltetec.newstar.module.shortvideo.support

import android.content.Context
import android.view.View
import com.soltetec.android.kotlin.ext.gone
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ShortVideoNetChangeView constructor(context: Context) : BaseNetChangeView(context) {


    /**
     * Subscription of the hide timer; it is replaced each time the tip is shown.
     */
    var disposable: Disposable? = null //延迟任务


    private var tipVisibleListener: ShortVideoNetChangeView.TipVisibleChangeListener? = null

    init {
        initView()
    }

    interface TipVisibleChangeListener {

        fun onTipShow()

        fun onTipHide()

    }

    /**
     * Discards any message passed in.
     */
    override fun setMessage(message: CharSequence?) {
        //do nothing
    }

    private fun initView() {

    }


    /**
     * 设置状态显示控制设置
     */
    fun setOnTipVisibleChangeListener(listener: ShortVideoNetChangeView.TipVisibleChangeListener) {
        this.tipVisibleListener = listener
    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (hasShownTip){
            gone()
            return
        }

        if (visibility == VISIBLE) {
            onNetChangeClickListener?.onContinuePlay()
            tipVisibleListener?.onTipShow()

            val observable = Observable.timer(1.5.toLong(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable<Long>(ViewScopeProvider.from(this)))
            disposable = observable.subscribe { t: Long?  ->
                tipVisibleListener?.onTipHide()
            }

            hasShownTip = true
        }

    }



    companion object {

        /**
         * Shared by every instance, so once any tip has been shown, all later ones hide
         * themselves.
         */
        private var hasShownTip : Boolean = false

    }
}
