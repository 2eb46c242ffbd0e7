/*
 * Fetches the hot live list from the new stock API and wraps each entry in a
 * HomeHotLiveMultipleItem. An entry gets item type 0 only when it is first in the list and video
 * living. Every other entry gets type 2. When data is null, the result is an empty list.
 */
package com.soltetec.newstar.module.home.presenter

import com.soltetec.newstar.module.home.contract.HotLiveContract
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.home.HomeHotLiveMultipleItem
import rx.Observable

class LivingModel : HotLiveContract.HotLivePresenter {
    override fun fetchHotLiving(): Observable<ArrayList<HomeHotLiveMultipleItem>> =
            HttpApiFactory.getNewStockApi().hotLiving.flatMap { listResult ->
                val items = java.util.ArrayList<HomeHotLiveMultipleItem>()
                // For example, [video living, video living] gives types 0 and 2, because only
                // index 0 can be type 0.
                listResult.data?.forEachIndexed { index, homeHotLive ->
                    if (index == 0 && homeHotLive.isVideoLiving) {
                        homeHotLive.itemType = 0
                        items.add(HomeHotLiveMultipleItem(homeHotLive))
                    } else {
                        homeHotLive.itemType = 2
                        items.add(HomeHotLiveMultipleItem(homeHotLive))
                    }
                }
                Observable.just(items)
            }
}
