/*
 * Fetches the recommended live list one page at a time through the live API.
 */
package com.soltetec.newstar.module.living.model

import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.living.contract.HotPlayContract
import com.sina.ggt.httpprovider.data.live.HomeHotLive
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

class HotLiveRepository : HotPlayContract.HotPlayPresenter {

    /**
     * Passes page, cursor and page type through unchanged and sets no scheduler, so callers choose
     * where results are observed.
     */
    override fun fetchHotLives(page: Int, cursor: Long?, pageType: Int): Observable<Result<ArrayList<HomeHotLive>>> {
        return ApiFactory.getLiveApi().getRecommendList(page, cursor, pageType)
    }

}
