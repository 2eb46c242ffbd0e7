package com.soltetec.newstar.module.api

import com.sina.ggt.httpprovider.data.OverviewDistribution
import com.sina.ggt.httpprovider.data.Result

import io.reactivex.Observable

import retrofit2.http.GET

/**
 * 股市涨跌分布API
 */

interface QuoteDistributionApi {
    /**
     * 获取涨跌分布
     */
    @GET("api/1/stock/quote/caixun/market/waveDistribution")
    fun getWaveDistribution(): Observable<Result<OverviewDistribution>>
}
