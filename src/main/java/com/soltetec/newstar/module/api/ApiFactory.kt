/*
 * Builds the Retrofit service interfaces for the api package. Each getter reads its private field
 * and returns it if it is non-null. Otherwise it looks up the domain for one ServerType through
 * DomainUtil, passes it to RetrofitFactory.createRetrofitASync and creates the interface from that
 * instance. The ServerType alone decides which host a service's relative paths go to.
 */
package com.soltetec.newstar.module.api

import com.nortevio.domain.DomainUtil
import com.sina.ggt.domain.config.ServerType
import com.sina.ggt.httpprovider.MarsApi
import com.sina.ggt.httpprovider.RetrofitFactory

object ApiFactory {
    /**
     * Nothing in this object assigns these fields, so each getter's null check succeeds and a new
     * proxy is built on every call.
     */
    private var newStockApi: NewStockApi2? = null
    private var hotStockApi: NewStockApi2? = null
    private var articleApi: ArticleApi? = null
    private var quoteApi: QuoteDistributionApi? = null
    private val liveApi: LiveApi2? = null
    private var marsApi: MarsApi? = null

    fun getLiveApi(): LiveApi2 {
        val api = liveApi
        return if (api == null) {
            val liveApi = RetrofitFactory.createRetrofitASync(getDomain(ServerType.NEW_LIVE)).create(LiveApi2::class.java)
            liveApi
        } else {
            api
        }

    }

    @JvmStatic
    fun getQuoteApi(): QuoteDistributionApi {
        val api = quoteApi
        return if (api == null) {
            val quoteApi = RetrofitFactory.createRetrofitASync(getDomain(ServerType.QUOTE_LIST)).create(QuoteDistributionApi::class.java)
            quoteApi
        } else {
            api
        }

    }

    @JvmStatic
    fun getNewStockApi(): NewStockApi2 {
        val api = newStockApi
        return if (api == null) {
            val newStockApi = RetrofitFactory.createRetrofitASync(getDomain(ServerType.NEW_STOCK)).create(NewStockApi2::class.java)
            newStockApi
        } else {
            api
        }

    }

    /**
     * Creates the same NewStockApi2 interface as getNewStockApi but against the HOT_STOCK domain,
     * so the same method paths resolve to a different host.
     */
    @JvmStatic
    fun getHotStockApi(): NewStockApi2 {
        val api = hotStockApi
        return if (api == null) {
            val newStockApi = RetrofitFactory.createRetrofitASync(getDomain(ServerType.HOT_STOCK)).create(NewStockApi2::class.java)
            newStockApi
        } else {
            api
        }

    }

    @JvmStatic
    fun getArticleApi(): ArticleApi {
        val api = articleApi
        return if (api == null) {
            val articleApi = RetrofitFactory.createRetrofitASync(getDomain(ServerType.MARS_LOGIN)).create(ArticleApi::class.java)
            articleApi
        } else {
            api
        }
    }

    @JvmStatic
    fun getMarsApi(): MarsApi {
        val api = marsApi
        return if (api == null) {
            val marsApi = RetrofitFactory.createRetrofitASync(getDomain(ServerType.RJHY_MARS)).create(MarsApi::class.java)
            marsApi
        } else {
            api
        }
    }

    private fun getDomain(type: ServerType): String {
        return DomainUtil.getDomain(type)
    }
}
