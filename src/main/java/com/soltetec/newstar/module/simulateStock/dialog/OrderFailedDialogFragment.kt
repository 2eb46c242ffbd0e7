/*
 * Shows a dialog that reports why a gold T+D order failed, reading the reason from its arguments
 * bundle and closing when the confirm text is tapped. The view is inflated in onCreateView and
 * wired in onViewCreated through initViews, and the remaining lifecycle overrides only forward
 * events to the analytics tracking helpers.
 */
package com.soltetec.newstar.module.simulateStock.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.newstar.R
import com.soltetec.newstar.support.utils.TextFormatter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 黄金T+D下单失败的弹框
 */
class OrderFailedDialogFragment: DialogFragment(), View.OnClickListener {

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_order_faild, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initViews(view: View) {
        // Bundle.getString with a default returns the fallback message when the key is absent or
        // mapped to null; with no arguments bundle at all, reason is null and is handed to
        // valueOrDash as null.
        val reason = arguments?.getString("td_operate_failed_reason", "服务故障，未返回失败原因")
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_reason).apply {
            setOnClickListener { }
            text = TextFormatter.valueOrDash(reason)
        }
    }

    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        // Only the confirm view is handled; the instrumentation enter and exit calls bracket every
        // click, so the exit call has to stay last.
        when(v.id){
            R.id.tv_confirm -> {
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }


    override fun onDestroyView() {
        super.onDestroyView()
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
