/*
 * Holds the contract and instrument chosen for a chart and fills them from the fragment arguments
 * once its view is created. The fields start at the AU entries of the two enums, which also serve
 * as fallbacks when a key is absent.
 */
package com.soltetec.newstar.module.simulateStock.fragment

import android.os.Bundle
import android.view.View
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.NBLazyFragment

class TDChartFragment : NBLazyFragment<Presenter<*, *>>() {
    private var contractCode: String = ContractType.CONTRACT_AU.value
    private var instrumentName: String = InstrumentName.INSTRUMENT_NAME_AU.value
    private var contractId: String = ContractType.CONTRACT_AU.symbol

    companion object {
        /**
         * Keys under which the arguments bundle carries the three values read in loadArguments.
         */
        private val CONTRACT_CODE = "contract_code"
        private val INSTRUMENT_NAME = "instrument_name"
        private val CONTRACT_ID = "contract_id"
    }

    override fun getLayoutResource(): Int = R.layout.fragment_td_chart
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
    }

    private fun loadArguments() {
        // Without arguments, the fields keep their AU defaults; getString with a default also
        // covers a missing key.
        arguments?.let { bundle ->
            contractCode = bundle.getString(CONTRACT_CODE, ContractType.CONTRACT_AU.value)
            instrumentName = bundle.getString(INSTRUMENT_NAME, InstrumentName.INSTRUMENT_NAME_AU.value)
            contractId = bundle.getString(CONTRACT_ID, ContractType.CONTRACT_AU.symbol)
        }
    }


    enum class InstrumentName(val value: String) {
        INSTRUMENT_NAME_AU("黄金延期"),
        INSTRUMENT_NAME_AG("白银延期")
    }

    /**
     * Each contract has two spellings: symbol keeps the plus sign and fills contractId, while
     * value drops it and fills contractCode.
     */
    enum class ContractType(val symbol: String, val value: String) {
        CONTRACT_AU("Au(T+D)", "Au(TD)"),
        CONTRACT_AG("Ag(T+D)", "Ag(TD)")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
