/*
 * Pairs a presenter that emits the hot-live item list as an Observable with a view that shows that
 * list.
 */
package com.soltetec.newstar.module.home.contract

import com.nortevio.mvp.framework.callback.ViewCallback
import com.nortevio.mvp.framework.model.Model2
import com.sina.ggt.httpprovider.data.home.HomeHotLiveMultipleItem

interface HotLiveContract {

    interface HotLivePresenter : Model2 {
        fun fetchHotLiving(): rx.Observable<ArrayList<HomeHotLiveMultipleItem>>
    }

    interface HotLiveView : ViewCallback {
        /**
         * By default the call is neither a refresh nor a load-more and the list is empty.
         */
        fun showHotPlayList(isRefresh: Boolean = false, isLoadMore: Boolean = false, list: ArrayList<HomeHotLiveMultipleItem> = arrayListOf())
    }

}
