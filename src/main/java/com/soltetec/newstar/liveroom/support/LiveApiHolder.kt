/*
 * Holds shared live-room HTTP clients, each built on first use under a lock.
 */
package com.soltetec.newstar.liveroom.support

import com.nortevio.domain.DomainUtil
import com.sina.ggt.domain.config.ServerType
import com.sina.ggt.httpprovider.BannerApi
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.NewStockApi
import com.sina.ggt.httpprovider.RetrofitFactory

/**
 * 视频直播的网络接口层
 */
class LiveApiHolder {

    companion object {
        /**
         * 直播的Domain
         * 使用委托，在调用时才初始化，委托保证线程安全
         * */
        private val liveApiLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                // A Retrofit client for the NEW_LIVE domain, created once and then reused.
                RetrofitFactory.createRetrofit(
                    DomainUtil.getDomain(ServerType.NEW_LIVE)
                ).create(LiveRoomApi::class.java)
            }

        private val newStockApiLazy: Lazy<NewStockApi> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpApiFactory.getNewStockApi() }

        //Banner广告页
        private val bannerApiLazy: Lazy<BannerApi> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpApiFactory.getBannerApi() }

        /**
         * The first call builds the client; later calls return the same instance.
         */
        fun getLiveApi(): LiveRoomApi = liveApiLazy.value

        /**
         * Returns the same cached NewStockApi instance on every call.
         */
        fun getNewStockApi(): NewStockApi = newStockApiLazy.value
    }
}
