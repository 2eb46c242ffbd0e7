/*
 * Supplies the TradeService Retrofit client, built through the shared Retrofit factory against a
 * base address resolved at call time from a configured server or else from the test environment
 * flag.
 */
package com.belromex.android.simulatetrade.a

import com.nortevio.domain.DomainUtil
import com.sina.ggt.httpprovider.RetrofitFactory
import com.belromex.android.simulatetrade.arouter.SimulateRouter

/** 模拟交易接口入口，基础地址按环境切换。 */
object ApiProvider {
    /** Picked at each use: a stand-in backend's (-Dserver) SIMULATE_TRADE server, else by environment. */
    private val baseUrl: String
        get() = DomainUtil.server?.let { "http://$it/SIMULATE_TRADE/" } ?:
            if (SimulateRouter.isTestEnvironment()) "https://test-gateway.trade.example/" else "https://gateway.trade.example/"

    private var cachedService: TradeService? = null

    @JvmStatic
    fun getService(): TradeService {
            // The field is read once into a local so the null check and the return use the same
            // value.
            val existing = cachedService
            if (existing != null) return existing
            // Otherwise a service is created against the base address resolved now, so an
            // environment change is picked up by the next creation.
            return RetrofitFactory.createRetrofitASync(baseUrl).create(TradeService::class.java)
    }
}
