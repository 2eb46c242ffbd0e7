/*
 * Loads the simulated holdings and keeps a shared cache of Stock objects for them. fetchHoldData
 * requests positions on the io scheduler, and HoldDataConsumer attaches a Stock to each position
 * before results reach the main thread. The companion's stockMap and stockList hold the outcome.
 * Stock instances are keyed by a composite id and reused across fetches, so the same object stays
 * attached to a position.
 */
package com.belromex.android.simulatetrade.hold

import com.nortevio.mvp.framework.model.Model2
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.simulatetrade.AllPosition
import com.sina.ggt.httpprovider.simulatetrade.HolderData
import com.belromex.android.simulatetrade.a.ApiProvider
import com.belromex.android.simulatetrade.arouter.SimulateRouter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class HoldDataRepository : Model2 {
    companion object {
        val instance = HoldDataRepository()
        val stockMap: MutableMap<String, Stock> = LinkedHashMap()
        val stockList = mutableListOf<Stock>()

        fun putStock(data: AllPosition) {
            stockMap?.let {
                // Both idLoacl and stock must already be set on the position, because the !!
                // throws otherwise.
                it.put(data.idLoacl!!, data.stock!!)
            }
        }
    }

    fun fetchHoldData(): Observable<Result<HolderData>> {
        // doOnNext sits before observeOn, so the cache is filled before main-thread subscribers
        // see the result.
        return ApiProvider.getService().getHoldPosition(SimulateRouter.getUser().token, SimulateRouter.getActivityId())
                .doOnNext(HoldDataConsumer.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    internal class HoldDataConsumer : Consumer<Result<HolderData>> {
        companion object {
            val instance = HoldDataConsumer()
        }

        override fun accept(result: Result<HolderData>?) {
            processHoldData(result)
        }

        private fun processHoldData(result: Result<HolderData>?) {
            // A null result or null data leaves the cached list and map unchanged. A null
            // allPosition below does the same.
            if (result?.data == null) {
                return
            }
            if (result.data.allPosition != null) {
                stockList.clear()
                for (data in result.data.allPosition!!) {
                    // The key is code, market and name joined, so code 600000, market sh and name
                    // X give 600000shX.
                    data.idLoacl = data.stockCode + data.market + data.stockName
                    var stock = stockMap?.let {
                        it.get(data.idLoacl!!)
                    }
                    if (stock == null) {
                        stock = Stock()
                        stock.exchange = data.market
                        stock.market = data.market
                        stock.symbol = data.stockCode
                        stock.name = data.stockName
                        data.stock = stock
                        stockMap?.let {
                            it.put(data.idLoacl!!, stock)
                        }
                    } else {
                        data.stock = stock
                    }
                    stockList.add(stock)
                }
            }
        }
    }
}
