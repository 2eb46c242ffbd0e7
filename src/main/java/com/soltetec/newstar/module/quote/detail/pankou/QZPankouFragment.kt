/*
 * Shows a quote panel for one instrument passed in as a Parcelable Stock: the price, the change,
 * open, pre-close, volume, high and low, plus contract unit and per-hand data. onViewCreated reads
 * the argument and prefers the application's resolved instance if one exists. onResume renders
 * that stock and then subscribes to EventBus, and onPause unsubscribes, so refreshes arrive only
 * while the fragment is resumed. A StockPosition event whose marketCode matches triggers
 * bindQuote, which always redraws from the fragment's own stock field.
 */
package com.soltetec.newstar.module.quote.detail.pankou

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
import com.soltetec.newstar.support.widget.DinlTextView
import com.soltetec.newstar.support.widget.MiddleBoldDinlTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.widget.TextView

class QZPankouFragment : NBBaseFragment<NBFragmentPresenter<*, *>>() {
    private var stock: Stock? = null

    companion object {
        /**
         * Bundle key written by newInstance and read back in onViewCreated.
         */
        val stockArgKey = "stock"
        fun newInstance(stock: Stock): QZPankouFragment {
            return QZPankouFragment().apply {
                arguments = Bundle().apply { putParcelable(stockArgKey, stock) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pankou_qz, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws if the fragment was not created through newInstance or otherwise
        // given arguments.
        arguments!!.let {
            stock = it.getParcelable(stockArgKey)
            // If resolveStock returns null, the unparcelled copy from the arguments is kept.
            NBApplication.getInstance().resolveStock(stock)?.let {
                stock = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Binding before registering shows the latest values on each resume, including changes
        // made while paused and not delivered as events.
        bindQuote()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Does nothing while stock is null. Every text is re-read from the stock on each call.
     */
    private fun bindQuote() {
        stock?.let {
            // One change color is shared by the price, the absolute change and the change rate.
            val color = getThemeColor(StockTextFormatter.getChangeColor(NBApplication.getInstance(), it))
            requireView().findViewById<MiddleBoldDinlTextView>(R.id.tv_current_price).text = StockTextFormatter.formatLastPrice(it)
            requireView().findViewById<MiddleBoldDinlTextView>(R.id.tv_current_price).setTextColor(color)
            requireView().findViewById<DinlTextView>(R.id.tv_change).text = StockTextFormatter.formatCurrentChange(it)
            requireView().findViewById<DinlTextView>(R.id.tv_change).setTextColor(color)
            requireView().findViewById<DinlTextView>(R.id.tv_change_percent).text = StockTextFormatter.formatChangeRate(it)
            requireView().findViewById<DinlTextView>(R.id.tv_change_percent).setTextColor(color)

            requireView().findViewById<DinlTextView>(R.id.tv_jk).text = StockTextFormatter.formatOpenPrice(it)
            requireView().findViewById<DinlTextView>(R.id.tv_jk).setTextColor(getThemeColor(StockTextFormatter.getOpenColor(NBApplication.getInstance(), it)))
            requireView().findViewById<TextView>(R.id.tv_zs).text = StockTextFormatter.formatPreClosePrice(it)
            // A ratio of 1 leaves the volume as is, and showZero false makes a missing
            // dynaQuotation display "--".
            requireView().findViewById<DinlTextView>(R.id.tv_cjl).text = getVolumeText(it, 1, false)

            requireView().findViewById<DinlTextView>(R.id.tv_zuigao).text = StockTextFormatter.formatHighPrice(it)
            requireView().findViewById<DinlTextView>(R.id.tv_zuigao).setTextColor(getThemeColor(StockTextFormatter.getHighColor(NBApplication.getInstance(), it)))
            requireView().findViewById<DinlTextView>(R.id.tv_zuidi).text = StockTextFormatter.formatLowPrice(it)
            requireView().findViewById<DinlTextView>(R.id.tv_zuidi).setTextColor(getThemeColor(StockTextFormatter.getLowColor(NBApplication.getInstance(), it)))
            // Without stockDetail, the contract unit, price unit and per-hand views are left
            // unchanged.
            it.stockDetail?.let { detail ->
                if ("HK".equals(it.market, true) || "HKEX".equals(it.market, true) || "HKSE".equals(it.market, true) || "FHSI".equals(it.market, true)) {
                    requireView().findViewById<DinlTextView>(R.id.tv_contract_unit).text = detail.contractUnit + "港元/点"
                    requireView().findViewById<TextView>(R.id.tv_cur_price_unit).text = "点"
                } else if ("COMEX".equals(it.market, true)) {
                    requireView().findViewById<DinlTextView>(R.id.tv_contract_unit).text = detail.contractUnit + "盎司"
                    requireView().findViewById<TextView>(R.id.tv_cur_price_unit).text = "美元/盎司"
                } else {
                    requireView().findViewById<DinlTextView>(R.id.tv_contract_unit).text = detail.contractUnit + "美元/点"
                    requireView().findViewById<TextView>(R.id.tv_cur_price_unit).text = "点"
                }
                requireView().findViewById<DinlTextView>(R.id.tv_perhand).text = detail.perHand
            }
        }
    }

    /**
     * 收到当前股票的行情事件时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        // Events with count 7 are ignored, and nothing is done until both this fragment's stock
        // and the event's stock are set.
        if (event.count != 7 && stock != null && event.stock != null) {
            val stock = event.stock
            // The event's stock is used only to match by marketCode. The redraw reads this.stock,
            // not the event's object.
            if (TextUtils.equals(stock.marketCode, this.stock?.marketCode)) {
                bindQuote()
            }
        }
    }

    /**
     * 获取成交量
     * @param stock 股票描述
     * @param ratio 转换比率
     * @param showZero --格式是否显示'0'
     * @return 成交量
     */
    fun getVolumeText(stock: Stock, ratio: Int, showZero: Boolean): String {
        // With quote data, the volume is divided by ratio and then formatted. A ratio of 0 skips
        // the division to avoid dividing by zero, so it formats the raw volume. Without quote
        // data, the result is "0" or "--" depending on showZero.
        var dynaQuotation = stock.dynaQuotation
        return if (dynaQuotation != null) {
            if (ratio == 0) {
                StockTextFormatter.formatVolume(dynaQuotation.volume.toDouble())
            } else {
                StockTextFormatter.formatVolume((dynaQuotation.volume / ratio).toDouble())
            }
        } else {
            if (showZero) "0" else "--"
        }
    }
}
