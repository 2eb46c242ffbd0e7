/*
 * Fetches web source info from the new-stock API as an RxJava 1 Observable whose emissions are
 * delivered on a new thread.
 */
package com.soltetec.newstar.module.webview

import com.nortevio.mvp.frameworks.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.WebSourceInfo
import rx.Observable
import rx.schedulers.Schedulers

class WebSourceRepository: BaseModel() {
    fun fetchWebSources(): Observable<WebSourceInfo> {
        return HttpApiFactory.getNewStockApi()
                .webSource
                .observeOn(Schedulers.newThread())
    }
}
