/*
 * Loads home messages for the pull-refresh key through CacheRepository, with fetchRemote
 * unwrapping the response's data; unlike FloatBannerLoader it sets no observe thread.
 */
package com.soltetec.newstar.provider.repository

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.HomeMessageData
import rx.Observable

class HomeMessageLoader : CacheRepository<List<HomeMessageData>>() {
    override fun fetchRemote(): Observable<List<HomeMessageData>> {
        return HttpApiFactory.getBannerApi()
                .getHomeMessageList("home.pull.refresh")
                .flatMap { Observable.just(it.data) }
    }


    fun fetchAndCache(): Observable<List<HomeMessageData>> {
        return getData()
    }
}
