/*
 * Displays a dialog built from the dialog_fragment_td_order layout. Once the view is created it
 * runs initViews and then initData, and only after both does it report view creation to the
 * Sensors Data helper. The remaining lifecycle overrides call super before forwarding hidden,
 * resume and visibility-hint changes to that helper.
 */
package com.soltetec.newstar.module.simulateStock.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.soltetec.newstar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Description: 模拟宝下单对话框
 */
class TDOrderDialogFragment : DialogFragment() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_td_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before initData, so any data step can rely on views that initViews has
        // prepared.
        initViews(view)
        initData()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initViews(view: View) {

    }

    private fun initData() {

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
