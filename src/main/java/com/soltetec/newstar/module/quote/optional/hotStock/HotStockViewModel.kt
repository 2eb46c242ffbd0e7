/*
 * ViewModel that holds a hot-stock list and keeps a live quote subscription for it. Assigning
 * stocks converts each one with IndexStockConverter, then posts to the app lifecycle callback a
 * step that closes the previous SubscriptionGroup and builds a new batch. It also listens on
 * EventBus for StockPosition events on the main thread and pushes their stock into LiveData.
 * onCleared unregisters and closes the batch.
 */
package com.soltetec.newstar.module.quote.optional.hotStock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.newlive.ViewModelFactory
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexStockConverter
import com.soltetec.newstar.provider.event.StockPosition
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotStockViewModel : ViewModel() {
    /**
     * The field keeps the unconverted list; the converted copy is used only to build the quote
     * subscription.
     */
    var stocks: List<Stock> = java.util.ArrayList()
        set(value) {
            field = value
            //设置股票之前转换成指数的格式
            val codes = ArrayList<Stock>()
            field.forEach {
                codes.add(IndexStockConverter.applyIndexCode(it))
            }
            dispatchUpdate(codes)
        }
    private var subscription: SubscriptionGroup? = null
    private val stockLiveData: MutableLiveData<Stock> = MutableLiveData()

    init {
        // The check avoids the exception EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockPosition) {
        val stock = stockEvent?.stock
        stock?.let {
            stockLiveData.value = it
        }
    }

    fun getStockLiveData(): MutableLiveData<Stock> {
        return stockLiveData
    }

    private fun dispatchUpdate(stocks: List<Stock>?) {
        // Assigning an empty list leaves the existing quote subscription running.
        if (stocks.isNullOrEmpty()) {
            return
        }
        NBApplication.getInstance().lifecycleCallback.post {
            updateStocksIfNotEmpty(stocks)
        }
    }

    private fun updateStocksIfNotEmpty(stocks: List<Stock>) {
        if (stocks.isEmpty()) {
            return
        }
        // Closing first leaves at most one batch open from this ViewModel.
        unsubscribeStocks()
        subscription = QuoteRequestFactory.buildQuoteBatch(stocks)
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering stops the bus from holding and calling a cleared ViewModel.
        EventBus.getDefault().unregister(this)
        unsubscribeStocks()
    }

    fun unsubscribeStocks() {
        subscription?.close()
    }

    companion object {

        fun getViewModel(viewModelOwner: ViewModelStoreOwner): HotStockViewModel {
            // For the same owner, ViewModelProvider returns the same stored instance.
            return ViewModelProvider(viewModelOwner, ViewModelFactory()).get(HotStockViewModel::class.java)
        }
    }
}
