/*
 * Stateless helpers for simulated-trading asset figures. calcMarketValue sums price times held
 * quantity through calcPositionValue, calcTotalAssets adds available and frozen funds to that sum,
 * and calcProfit subtracts initial assets from a total. Missing string amounts count as zero. The
 * object also formats prices, sends tracking events and shows the available-funds explanation
 * dialog.
 */
package com.belromex.android.simulatetrade.my.util

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.soltetec.newstar.base.dialog.BaseDialog
import com.sina.ggt.httpprovider.simulatetrade.HolderData
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.belromex.android.simulatetrade.R
import java.math.BigDecimal
import java.text.DecimalFormat

object SimulateUtils {
    /**
     * 格式化价格
     */
    fun formatPrice(price: BigDecimal?): String {
        // Uses a grouping separator and exactly two decimals: 1234.5 gives "1,234.50" and 0.5
        // gives "0.50".
        val format = DecimalFormat(",##0.00")
        return format.format(price)
    }

    /**
     * 计算总资产
     */
    fun calcTotalAssets(data: HolderData?, totalMarketValue: BigDecimal): BigDecimal {
        // A null data object or an empty string counts as zero. Non-empty strings go to
        // BigDecimal's string constructor, which throws NumberFormatException if they are not
        // numeric. For example, market value 1000, availAssert "500" and frozenAssert "" give
        // 1500.
        val availableFunds: BigDecimal = if (TextUtils.isEmpty(data?.availAssert)) {
            BigDecimal.ZERO
        } else {
            BigDecimal(data?.availAssert)
        }
        val frozenFunds: BigDecimal = if (TextUtils.isEmpty(data?.frozenAssert)) {
            BigDecimal.ZERO
        } else {
            BigDecimal(data?.frozenAssert)
        }
        return totalMarketValue.add(availableFunds).add(frozenFunds)
    }

    /**
     * 计算盈亏
     */
    fun calcProfit(data: HolderData?, total: BigDecimal): BigDecimal {
        // The result can be negative: a total of 9000 with initAssert "10000" gives -1000.
        val initAsset = if (TextUtils.isEmpty(data?.initAssert)) BigDecimal.ZERO else BigDecimal(data?.initAssert)
        return total.subtract(initAsset)
    }

    /**
     *  计算市值
     */
    fun calcMarketValue(data: HolderData?): BigDecimal {
        var totalMarketValue = BigDecimal(0)
        data?.allPosition?.forEach {
            // Falls back to the previous close when the last price is missing or exactly 0.0; if
            // that is also missing, the price counts as 0.
            var price = it.stock?.dynaQuotation?.lastPrice
            if (price == null || price == 0.0) {
                price = it.stock?.statistics?.preClosePrice
            }
            if (price == null) {
                price = 0.0
            }
            // Example: prices 10.0 and 5.0 with holdNum "100" and "200" add up to 2000. A null
            // data object or null position list gives 0.
            totalMarketValue = totalMarketValue.add(calcPositionValue(price, it.holdNum))
        }
        return totalMarketValue
    }

    /**
     *  计算每一只股票的市值
     */
    fun calcPositionValue(price: Double?, holdNum: String?): BigDecimal {
        // An empty or null holdNum yields zero without looking at price.
        return if (TextUtils.isEmpty(holdNum)) {
            BigDecimal.ZERO
        } else {
            BigDecimal(price!!).multiply(BigDecimal(holdNum))
        }
    }


    /**
     * 点击事件埋点
     */
    @JvmStatic
    fun trackEvent(eventName: String, param: String? = "", action: String? = "") {
        // The param is attached only when it is non-empty. With null or "" only the event name is
        // sent, and action is ignored.
        if (param?.isNotEmpty() == true) {
            SensorsDataHelper.SensorsDataBuilder()
                .withEventName(eventName)
                .withParam(param, action)
                .sensorsAndHawkEyeTrack()
        } else {
            SensorsDataHelper.SensorsDataBuilder()
                .withEventName(eventName)
                .sensorsAndHawkEyeTrack()
        }
    }

    fun showAvailableFundsTip(activity: FragmentActivity?) {
        // Does nothing when activity is null. Otherwise each call builds and shows a new dialog
        // with the tip text from resources.
        activity?.let {
            val dialog = BaseDialog(activity)
            dialog.setAutoResize(false)
            dialog.setTitle("可用资金")
            dialog.setGravity(Gravity.LEFT)
            dialog.setContentTextSize(15)
            dialog.setContent(activity.getString(R.string.my_simulate_tip))
            dialog.setConfirmText("我知道了")
            dialog.setRightColor(Color.parseColor("#1055A3"))
            dialog.setCancelText("")
            dialog.show()
        }

    }
}
