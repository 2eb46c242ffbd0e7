/*
 * Shows the quote summary of a sector (price, change, open, high, low, turnover, volume and more)
 * for a Stock passed in the fragment arguments. onViewCreated reads that stock, swaps it for the
 * copy resolved by NBApplication and sets the currency label. onResume fills every field and
 * registers with EventBus, and onPause unregisters. Because of this, StockPosition events refresh
 * the fields only while the fragment is resumed, and only for the same marketCode.
 */
package com.soltetec.newstar.module.quote.detail.plate

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import kotlinx.android.synthetic.main.pankou_plate.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * function: 板块详情盘口
 */
class PlatePankouFragment : NBBaseFragment<NBFragmentPresenter<*, *>>() {

    /**
     * This can be null because newInstance accepts a null Stock. In that case the label shows 港元
     * and refreshQuote does nothing.
     */
    private var stock: Stock? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pankou_plate, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was not created through newInstance or otherwise given
        // arguments.
        stock = arguments!!.getParcelable(stockArgKey)
        stock = stock?.let { NBApplication.getInstance().resolveStock(it) }
        updateCurrencyLabel()
    }

    private fun updateCurrencyLabel() {
        val st = stock
        // Only a resolved US-exchange stock shows 美元. Any other stock, or a null one, falls
        // through to 港元.
        if (st != null && st.isUsExchange) {
            // 美元
            tv_money_type.text = "美元"
        } else {
            tv_money_type.text = "港元"
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing before registering means a resumed page shows current values even if no event
        // arrives.
        refreshQuote()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 将行情数据与view绑定起来
     */
    private fun refreshQuote() {
        val st = stock ?: return
        // A single change colour is shared by price, change amount and change rate. Open, high and
        // low each get their own colour from the formatter.
        val cursor = getThemeColor(StockTextFormatter.getChangeColor(NBApplication.getInstance(), st))
        tv_current_price.text = StockTextFormatter.formatLastPrice(st)
        tv_current_price.setTextColor(cursor)//当前价

        tv_change.text = StockTextFormatter.formatCurrentChange(st)
        tv_change.setTextColor(cursor)//涨跌额

        tv_change_percent.text = StockTextFormatter.formatChangeRate(st)
        tv_change_percent.setTextColor(cursor)//涨跌幅

        tv_jk.text = StockTextFormatter.formatOpenPrice(st)
        tv_jk.setTextColor(getThemeColor(StockTextFormatter.getOpenColor(NBApplication.getInstance(), st)))  //今开

        tv_zuigao.text = StockTextFormatter.formatHighPrice(st)
        tv_zuigao.setTextColor(getThemeColor(StockTextFormatter.getHighColor(NBApplication.getInstance(), st)))   //最高

        tv_zuidi.text = StockTextFormatter.formatLowPrice(st)
        tv_zuidi.setTextColor(getThemeColor(StockTextFormatter.getLowColor(NBApplication.getInstance(), st)))    //最低

        // The fields from here on get text only, so they keep the colour set in the layout.
        tv_zs.text = StockTextFormatter.formatPreClosePrice(st)  //昨收

        tv_cje.text = StockTextFormatter.formatTurnover(st) //成交额

        tv_zsz.text = StockTextFormatter.formatMarketCap(st)   //总市值

        tv_cjl.text = StockTextFormatter.formatVolumeText(st)   //成交量

        tv_zhenfu.text = StockTextFormatter.formatAmplitude(st)  //振幅

        tv_zjs.text = StockTextFormatter.formatDynaZ(st)

        tv_djs.text = StockTextFormatter.formatDynaD(st)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        // Both sides must be non-null before the market codes are compared.
        if (stock == null || event.stock == null) return
        if (TextUtils.equals(event.stock.marketCode, stock?.marketCode)) {
            // Events whose count is 7 are ignored; any other count for this stock triggers a full
            // refresh.
            if (event.count != 7) {
                refreshQuote()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The same key is used by newInstance to write the stock and by onViewCreated to read it.
         */
        private var stockArgKey = "stock"
        fun getStockArgKey(): String {
            return stockArgKey
        }

        /**
         * PlatePankouFragment的newInstance
         */
        fun newInstance(stock: Stock?): PlatePankouFragment {
            val fragment = PlatePankouFragment()
            val args = Bundle()
            args.putParcelable(getStockArgKey(), stock)
            fragment.arguments = args
            return fragment
        }
    }

}
