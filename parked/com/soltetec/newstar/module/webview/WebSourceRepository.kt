package com.soltetec.newstar.module.webview

import com.nortevio.mvp.frameworks.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.WebSourceInfo
import rx.f_2
import rx.schedulers.Schedulers

class WebSourceRepository: BaseModel() {
    fun fetchWebSources(): f_2<WebSourceInfo> {
        return HttpApiFactory.getNewStockApi()
                .webSource
                .a(Schedulers.newThread())
    }
}
