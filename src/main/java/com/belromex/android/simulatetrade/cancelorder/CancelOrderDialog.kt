/*
 * Confirmation dialog for cancelling one order. It shows the order's code, name, price, quantity
 * and side, and on confirm hands the order to the caller's callback before closing.
 */
package com.belromex.android.simulatetrade.cancelorder

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.soltetec.newstar.base.dialog.BaseDialog
import com.sina.ggt.httpprovider.simulatetrade.DelegateOrder
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.util.NumberFormatter

class CancelOrderDialog(context: Context, val onConfirm: (DelegateOrder) -> Unit) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cancel_or_order)
    }

    /**
     * Must be called after show(), since these views come from the layout set in onCreate; the
     * fragment calls show() first for this reason.
     */
    fun bindOrder(item: DelegateOrder) {
        findViewById<TextView>(R.id.stock_value_text).text = item.stockCode + " " + item.stockName
        // A null price, or one that formats to an empty string, shows the placeholder.
        findViewById<TextView>(R.id.price_value_text).text = item.planTradePrice?.let { NumberFormatter.formatDecimal(it) }?.let { if (it.isEmpty()) "- -" else it } ?: "- -"
        findViewById<TextView>(R.id.number_value_text).text = item.planTradeNum.toString()
        findViewById<TextView>(R.id.sell_value_text).text = item.getTradeWayText()

        findViewById<TextView>(R.id.navigate_text).setOnClickListener ({
            dismiss()
            SensorsDataHelper.SensorsDataBuilder()
                    .withEventName("click_cancel")
                    .track()
        })
        // The callback runs before dismiss, then confirm_cancel is tracked; navigate_text only
        // dismisses and tracks click_cancel.
        findViewById<TextView>(R.id.submit_text).setOnClickListener ({
            onConfirm.invoke(item)
            dismiss()
            SensorsDataHelper.SensorsDataBuilder()
                    .withEventName("confirm_cancel")
                    .track()
        })
    }
}
