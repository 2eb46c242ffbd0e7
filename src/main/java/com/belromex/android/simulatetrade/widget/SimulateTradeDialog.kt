/*
 * Bottom sheet offering buy, sell, cancel-order and query actions for an optional stock. Each
 * action closes the sheet and opens the trade screen with a page type, or opens the simulate home
 * when the user has no token. The companion show() keeps one instance under the class-name tag,
 * and the constructor's source and stock are passed to whichever screen opens.
 */
package com.belromex.android.simulatetrade.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorneza.data.Stock
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.SimulateTradeActivity
import com.belromex.android.simulatetrade.arouter.SimulateRouter

class SimulateTradeDialog(
    private val source: String = "", private val stock: Stock? = null
) : DialogFragment(), View.OnClickListener {

    companion object {
        /**
         * A null manager is ignored. Flushing pending transactions first lets isAdded see a show()
         * still queued from an earlier call, so quick repeated calls add the dialog once. A reused
         * instance keeps its own source and stock.
         */
        fun show(manager: FragmentManager?, source: String, stock: Stock?) {
            manager ?: return
            var dialog = manager.findFragmentByTag(SimulateTradeDialog::class.java.simpleName)
            if (dialog == null) {
                dialog = SimulateTradeDialog(source, stock)
            }
            val fragmentDialog = dialog as SimulateTradeDialog
            manager.beginTransaction().commitAllowingStateLoss()
            manager.executePendingTransactions()
            if (fragmentDialog.isAdded) {
                return
            }
            fragmentDialog.show(manager, SimulateTradeDialog::class.java.simpleName)
        }
    }

    override fun getTheme(): Int {
        return R.style.SimulateTradeDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_simulate_trade_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override fun onClick(v: View) {
        dismiss()
        // 交易页类型，-1 表示不跳转
        val type = when (v) {
            requireView().findViewById<View>(R.id.tv_buy) -> 0
            requireView().findViewById<View>(R.id.tv_sell) -> 1
            requireView().findViewById<View>(R.id.tv_cancel_order) -> 2
            requireView().findViewById<View>(R.id.tv_query) -> 4
            else -> -1
        }
        // tv_close, like any unmatched view, maps to -1 and only dismisses.
        if (type < 0) {
            return
        }
        openTrade(type)
    }

    private fun openTrade(type: Int) {
        // Returns without navigating once the fragment has no context.
        context ?: return

        // Without a token the user goes to the simulate home with the same source, and the type
        // and stock are dropped.
        if (TextUtils.isEmpty(SimulateRouter.getUser().token)) {
            SimulateRouter.openSimulateHome(requireContext(), source)
            return
        }
        SimulateTradeActivity.open(requireActivity(), type, stock, source)
    }

    private fun bindClickListeners() {
        requireView().findViewById<View>(R.id.tv_buy).setOnClickListener(this)
        requireView().findViewById<View>(R.id.tv_sell).setOnClickListener(this)
        requireView().findViewById<View>(R.id.tv_cancel_order).setOnClickListener(this)
        requireView().findViewById<View>(R.id.tv_query).setOnClickListener(this)
        requireView().findViewById<View>(R.id.tv_close).setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Pins the sheet to the bottom at full width and content height; the dialog window is
        // available by onStart.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
