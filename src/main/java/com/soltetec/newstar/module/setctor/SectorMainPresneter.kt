/*
 * Polls the sector detail for one code and passes each successful result to the view on the main
 * thread. Only one polling subscription exists at a time: each load cancels the previous one.
 * onStop and onDestroy also cancel it, so loadSectorDetail must be called again to resume polling.
 */
package com.soltetec.newstar.module.setctor

import android.text.TextUtils
import com.nortevio.mvp.framework.model.Model2
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.SectorDetail
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class SectorMainPresneter(sectorMainView: SectorMainView) : NBActivityPresenter<Model2, SectorMainView>(null, sectorMainView) {
    private var subscription: Subscription? = null

    fun loadSectorDetail(code:String?) {
        // A null or empty code returns before cancelling, so any running poll continues.
        if (TextUtils.isEmpty(code)) return
        // Cancels the earlier poll so repeated calls do not stack timers.
        subscription?.unsubscribe()
        // Poll the sector detail every 30 seconds; a failed request yields null and is skipped
        subscription = Observable.interval(0, 30, TimeUnit.SECONDS).flatMap {
            // The first tick fires at once, so the first request is sent without waiting.
            HttpApiFactory.getNewStockApi().querySectorDetail(code).onErrorReturn { null }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<Any>() {
            override fun onNext(t: Any?) {
                handleResult(t as Result<SectorDetail>?)
            }

            override fun onRequestError(e: ApiException?) {
                super.onRequestError(e)
            }

            private fun handleResult(result: Result<SectorDetail>?) {
                // Failed requests arrive here as null and are dropped, so the view keeps its last
                // detail.
                result ?: return
                this@SectorMainPresneter.view.showSectorDetail(result.data)
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.unsubscribe()
    }

    override fun onStop() {
        super.onStop()
        subscription?.unsubscribe()
    }
}
