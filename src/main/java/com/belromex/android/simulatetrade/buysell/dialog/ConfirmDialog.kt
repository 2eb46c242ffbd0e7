/*
 * Shows the confirmation dialog for a simulated buy or sell order and fills its views from the
 * constructor values when the dialog is created. The total is amount times price, computed with
 * BigDecimal. The right button runs the listener stored by setRightClickListener and then closes
 * the dialog. That listener is read only when the button is clicked, so it can be set before or
 * after the dialog is shown.
 */
package com.belromex.android.simulatetrade.buysell.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lorneza.data.Stock
import com.soltetec.newstar.base.dialog.BaseDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.belromex.android.simulatetrade.R
import kotlinx.android.synthetic.main.dialog_sim_buysell_confirm.*
import java.math.BigDecimal

/**
 * function: 确认交易弹窗
 */
class ConfirmDialog(
    context: Context,
    private val stock: Stock,
    private val amount: String,
    private val price: String,
    private val buySell: Boolean,
    private val orderType: Int
) : BaseDialog(context) {
    private var confirmListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_sim_buysell_confirm)
        // amount and price must be plain decimal strings, or BigDecimal throws; for example "100"
        // and "12.50" give "1250.00", since the scales add up.
        val totalMoney = BigDecimal(amount).multiply(BigDecimal(price)).toString()
        if (buySell) {
            tvTitle.text = "买入确认"
        } else {
            tvTitle.text = "卖出确认"
        }
        tvAmount.text = amount
        tvOperation.text = stock.symbol + " " + stock.name
        // Any orderType other than 0 takes the market branch, where the total is marked as an
        // estimate.
        if (orderType == 0) {
            tvName.text = price
            tvPrice.text = totalMoney
        } else {
            //0 限价委托 1 市价委托
            tvName.text = "市价"
            tvPrice.text = totalMoney + "(估算)"
        }
        left.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The stored listener runs before dismiss; with none set, the button only closes the
        // dialog.
        right.setOnClickListener(View.OnClickListener {
            if (confirmListener != null) {
                confirmListener!!.onClick(it)
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
    }

    override fun setRightClickListener(listener: View.OnClickListener?) {
        confirmListener = listener
    }

}
