/*
 * Loads the hot live list for a fragment view, keeping one subscription that is passed to
 * unsubscribe before each new request and to addSubscription after it. Data comes from a lazily
 * created LivingModel rather than the model passed to the constructor. Results are moved to the
 * Android main thread, then passed to showHotPlayList together with the refresh flag. On a request
 * error, showHotPlayList is called with its default arguments.
 */
package com.soltetec.newstar.module.home.presenter

import com.soltetec.newstar.module.home.contract.HotLiveContract
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.sina.ggt.httpprovider.data.home.HomeHotLiveMultipleItem
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class LivingPresenter(
        model: HotLiveContract.HotLivePresenter,
        view: HotLiveContract.HotLiveView)
    : NBFragmentPresenter<HotLiveContract.HotLivePresenter, HotLiveContract.HotLiveView>(model, view) {

    /**
     * Built on the first getModel call and reused after that.
     */
    private val modelHolder = lazy { LivingModel() }
    private var livingSubscription: Subscription? = null

    fun loadLivingList(refresh: Boolean) {
        unsubscribe(livingSubscription)
        livingSubscription = getModel().fetchHotLiving()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<ArrayList<HomeHotLiveMultipleItem>>() {
                    override fun onNext(items: ArrayList<HomeHotLiveMultipleItem>) {
                        // isLoadMore is passed as true for every result, whatever the size of the
                        // list.
                        view.showHotPlayList(isRefresh = refresh, isLoadMore = true, list = items)
                    }

                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        view.showHotPlayList()
                    }
                })
        addSubscription(livingSubscription)
    }

    private fun getModel(): LivingModel {
        return modelHolder.value
    }
}
