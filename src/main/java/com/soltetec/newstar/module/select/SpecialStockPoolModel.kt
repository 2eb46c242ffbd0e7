/*
 * Wraps the quote list request for a special stock pool, passing rateType and page through
 * unchanged and delivering the result on the Android main thread.
 */
package com.soltetec.newstar.module.select

import com.nortevio.mvp.framework.model.ModelBase
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.SpecialStockPool
import rx.android.schedulers.AndroidSchedulers

class SpecialStockPoolModel : ModelBase() {

    fun getSpecialStockPool(rateType: String, page: Int): rx.Observable<Result<SpecialStockPool>> {
        return HttpApiFactory.getQuoteListApi().getASelectStockDetailList(rateType, page).observeOn(AndroidSchedulers.mainThread())
    }

}
