/*
 * Builds a Retrofit service proxy for an interface type at a given base URL.
 */
package com.sina.ggt.httpprovider

object YTXHttpFactory {

    /**
     * T can be reified because the function is inlined, so T::class.java resolves at each call
     * site.
     */
    @JvmStatic
    inline fun <reified T> create(baseUrl: String): T {
        val retrofit = RetrofitFactory.createRetrofitASync(baseUrl)
        return retrofit.create(T::class.java)
    }

    @JvmStatic
    inline fun <reified T> createRx1(baseUrl: String): T {
        val retrofit = RetrofitFactory.createRetrofit(baseUrl)
        return retrofit.create(T::class.java)
    }
}
