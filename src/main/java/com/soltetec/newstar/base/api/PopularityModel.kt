/*
 * Model that asks the stock API to add popularity to an item by id and type, observing the result
 * on the main thread.
 */
package com.soltetec.newstar.base.api

import com.nortevio.mvp.framework.model.ModelBase
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class PopularityModel : ModelBase() {

    /**
     * Both arguments may be null and are passed through as given.
     */
    fun addPopularity(id: String?, type: String?): Observable<Result<String>> {
        return HttpApiFactory.getNewStockApi().addPopularity(id, type)
            .observeOn(AndroidSchedulers.mainThread())
    }

}
