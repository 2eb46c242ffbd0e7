/*
 * Asks the stock API for a category's special stock pool and switches emissions to the Android
 * main thread, so subscribers can update views directly.
 */
package com.soltetec.newstar.module.quote.select.special

import com.nortevio.mvp.framework.model.ModelBase
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.SpecialStockPool
import rx.android.schedulers.AndroidSchedulers

class SpecialStockModel : ModelBase() {

    fun fetchCategoryPool(type: String): rx.Observable<Result<SpecialStockPool>> {
        return HttpApiFactory.getNewStockApi().getCategorySpecialStock(type).observeOn(AndroidSchedulers.mainThread())
    }
}
