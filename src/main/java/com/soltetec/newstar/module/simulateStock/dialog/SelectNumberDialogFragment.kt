/*
 * Lets the user pick an order quantity for a gold or silver T+D contract, shows the latest price
 * and a deposit figure for that quantity, and places the order on confirm. newInstance packs the
 * prices, contract code, operation and quantity list into the arguments, and onViewCreated unpacks
 * them, builds the adapter and fills it. While the view exists, price updates arrive as FundAmount
 * events over EventBus, and each one recomputes the shown figures. Confirming tracks the choice,
 * submits through SimulateStockService and dismisses at once, leaving the outcome to a subscriber
 * that shows a toast.
 */
package com.soltetec.newstar.module.simulateStock.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.module.simulateStock.adapter.SelectNumberAdapter
import com.soltetec.newstar.module.simulateStock.fragment.TDChartFragment.ContractType
import com.soltetec.newstar.module.simulateStock.service.SimulateStockService
import com.soltetec.newstar.provider.event.FundAmount
import com.soltetec.newstar.provider.event.TdOperateEvent
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.simulateStock.SelectNumber
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选手数的弹框
 */
class SelectNumberDialogFragment: DialogFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var tvConfirm: TextView
    private lateinit var tvDeposit: TextView
    private lateinit var tvPrice: TextView

    private lateinit var adapter: SelectNumberAdapter

    private lateinit var contractName: String
    private lateinit var contractOperate: String
    private var auPrice: Double = 0.0
    private var agPrice: Double = 0.0
    private var numbers: ArrayList<SelectNumber> = arrayListOf()
    private var selectNumber: Int = 0

    companion object {
        /**
         * The operation code is stored as a string, so placeOrder later receives it as text; a
         * price of 0.0 makes the price and deposit fields show "--" until an event supplies a
         * value.
         */
        fun newInstance(currentAuPrice: Double, currentAgPrice: Double, contractCode: String, operate: Int, data: ArrayList<SelectNumber>): SelectNumberDialogFragment {
            val fragment = SelectNumberDialogFragment()
            val bundle = Bundle()
            bundle.putDouble("current_au_price", currentAuPrice)
            bundle.putDouble("current_ag_price", currentAgPrice)
            bundle.putString("td_contract_code", contractCode)
            bundle.putString("TD_OPERATE", operate.toString())
            bundle.putParcelableArrayList("TD_DATA", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_select_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is balanced by unregister in onDestroyView; argument parsing must come
        // before initViews, which compares contractName, and show must come after it, since the
        // adapter is created there.
        EventBus.getDefault().register(this)
        initSelectedArguments()
        initViews(view)
        show()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initSelectedArguments() {
        arguments?.apply {
            contractName = getString("td_contract_code", "")
            contractOperate = getString("TD_OPERATE", "")
            numbers = getParcelableArrayList<SelectNumber>("TD_DATA") ?: arrayListOf()
            auPrice = getDouble("current_au_price", 0.0)
            agPrice = getDouble("current_ag_price", 0.0)
            // The first entry's quantity becomes the default selection; with an empty list
            // selectNumber stays 0.
            if (numbers.isNotEmpty()) {
                selectNumber = numbers[0].number
            }
        }

    }

    private fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.recycler_view_select_number)
        tvConfirm = view.findViewById(R.id.tv_confirm)
        tvPrice = view.findViewById(com.soltetec.mars.R.id.tv_current_price)
        tvDeposit = view.findViewById(R.id.tv_deposit)

        adapter = SelectNumberAdapter()
        recyclerView.adapter = adapter

        // Marks exactly the tapped row as selected, remembers its quantity, refreshes the whole
        // list and recomputes the deposit for the new quantity.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val selectData = adapter.data as List<SelectNumber>
            selectData.forEach { number ->
                number.selected = selectData.indexOf(number) == position
                if (number.selected) {
                    selectNumber = number.number
                }
            }
            adapter.notifyDataSetChanged()
            updateDepositPrice(selectNumber)
        }
        //黄金或者白银价格
        if (ContractType.CONTRACT_AU.symbol == contractName) {
            // The first deposit uses a fixed quantity, 1 for gold and 100 for silver, rather than
            // selectNumber; any other contract code leaves both text views unset.
            updateDepositPrice(1)
        } else if (ContractType.CONTRACT_AG.symbol == contractName) {
            updateDepositPrice(100)
        }

        tvConfirm.background = resources.getDrawable(R.drawable.bg_select_number_confirm_buy_selector)
        tvConfirm.setOnClickListener {
            // Tracking runs only for the gold and silver codes, but the order is submitted for any
            // contract.
            if (ContractType.CONTRACT_AU.symbol == contractName) {
                trackTradeClick("gold", selectNumber)
                trackConfirmClick("gold")
            } else if (ContractType.CONTRACT_AG.symbol == contractName) {
                trackTradeClick("silver", selectNumber)
                trackConfirmClick("silver")
            }

            submitOrder()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    //根据不同的合约类型获取最新成交价格
    private fun getCurrentPrice(): Double {
        return when {
            contractName == ContractType.CONTRACT_AU.symbol -> {
                auPrice
            }
            contractName == ContractType.CONTRACT_AG.symbol -> {
                agPrice
            }
            else -> {
                0.0
            }
        }
    }

    /**
     * The deposit is price * multiplier * quantity * rate: for gold, price 400 and quantity 2 give
     * 400 * 1000 * 2 * 0.08 = 64000; for silver, price 5000 and quantity 100 give 5000 * 1 * 100 *
     * 0.09 = 45000. A stored price of 0.0 shows "--" in both fields, and the gold price is
     * formatted with two decimals while the silver price uses none.
     */
    private fun updateDepositPrice(selectNumber: Int) {
        if (ContractType.CONTRACT_AU.symbol == contractName) {
            tvDeposit.text = if (auPrice == 0.0) "--" else QuotationUtils.formatNumber(getCurrentPrice() * 1000 * selectNumber * 0.08, true, 2)
            tvPrice.text = if (auPrice == 0.0) "--" else QuotationUtils.formatNumber(getCurrentPrice(), true, 2)
        } else if (ContractType.CONTRACT_AG.symbol == contractName) {
            tvDeposit.text = if (agPrice == 0.0) "--" else QuotationUtils.formatNumber(getCurrentPrice() * 1 * selectNumber * 0.09, true, 2)
            tvPrice.text = if (agPrice == 0.0) "--" else QuotationUtils.formatNumber(getCurrentPrice(), true, 0)
        }
    }

    //TD下单
    private fun submitOrder() {
        // The order quantity comes from the adapter's selected position; the price is the stored
        // Double converted with toString, and any contract other than gold sends agPrice.
        val selectNumber = adapter.data[adapter.getSelectedPosition()] as SelectNumber
        val price = if (ContractType.CONTRACT_AU.symbol == contractName) auPrice.toString() else agPrice.toString()
        val amount = selectNumber.number.toString()
        // The call is subscribed and the dialog is dismissed right after, so the outcome is
        // reported only by SubmitOrderSubscriber.
        getService().placeOrder(contractName, price, amount, contractOperate).subscribe(SubmitOrderSubscriber())
    }

    private fun show() {
        adapter.setNewData(numbers)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTDPriceEvent(event: FundAmount) {
        // Only the two listed codes update a price; any other code still triggers a recompute with
        // the unchanged prices.
        when (event.code) {
            "Au(T+D)" -> auPrice = event.amount
            "Ag(T+D)" -> agPrice = event.amount
        }
        updateDepositPrice(selectNumber)
    }

    private fun trackTradeClick(tradingType: String, selectNumber: Int) {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_trading_shoushu")
                .withParam("trading_type", tradingType)
                .withParam("shoushu", selectNumber)
                .track()
    }

    private fun trackConfirmClick(tradingType: String) {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_trading_confirm")
                .withParam("trading_type", tradingType)
                .track()
    }

    /**
     * As a nested rather than inner class, it holds no reference to the fragment, so it can handle
     * the response after the dialog is gone; success shows a toast and posts TdOperateEvent, and
     * failure shows the returned message.
     */
    private class SubmitOrderSubscriber : BaseSubscriber<Result<*>>() {

        override fun onNext(t: Result<*>) {
            handleResult(t)
        }

        private fun handleResult(t: Result<*>) {
            if (t.isNewSuccess) {
                CustomToastUtils.showCenterToast("下单成功")
                EventBus.getDefault().post(TdOperateEvent())
            } else {
                CustomToastUtils.showCenterToast("下单失败：${t.msg}")
            }
        }
    }

    /**
     * The service is created on first use by getService, which happens only on confirm.
     */
    private val serviceHolder = lazy {
        SimulateStockService()
    }

    private fun getService(): SimulateStockService {
        return serviceHolder.value
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
