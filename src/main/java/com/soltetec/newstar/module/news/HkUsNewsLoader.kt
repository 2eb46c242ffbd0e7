/*
 * Fetches HK/US news of a fixed type through the stock API and turns each response item into a
 * StockNews for the shared news list presenter. getNewsList sends the request, maps the Result
 * through HkUsNewsConverter, then delivers the list on the Android main thread.
 */
package com.soltetec.newstar.module.news

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.HkUsStockNews
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.StockNews
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.functions.Func1

class HkUsNewsLoader(private val type: String) : NewsListPresenter() {

    override fun getNewsList(symbol: String?, timestamp: Long): Observable<List<StockNews>> {
        // A timestamp of 0 is sent as null rather than 0; any other value is passed through
        // unchanged.
        return HttpApiFactory.getNewStockApi()
                .getHkUsNewsList(type, if (timestamp == 0L) null else timestamp)
                .map(HkUsNewsConverter)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Maps HK/US news items to [StockNews].
     */
    private object HkUsNewsConverter : Func1<Result<List<HkUsStockNews>>, List<StockNews>> {
        override fun call(listResult: Result<List<HkUsStockNews>>): List<StockNews> {
            val result = listResult
            val stockNews = ArrayList<StockNews>()
            // Items are copied in response order, so the returned list keeps the server's
            // ordering.
            for (item in result.data) {
                val news = StockNews()
                news.attribute = StockNews.AttributeBean()
                news.attribute.imageUrl = item.p_url
                news.title = item.title
                news.attribute.url = item.url
                // The item's order value fills all three time fields, so sorting and the shown
                // time use the same number.
                news.sortTimestamp = item.order
                news.showTime = item.order
                news.publishTime = item.order
                news.source = item.source
                stockNews.add(news)
            }
            return stockNews
        }
    }
}
