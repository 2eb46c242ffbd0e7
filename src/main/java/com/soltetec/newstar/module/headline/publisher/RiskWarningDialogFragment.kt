/*
 * Shows a risk warning dialog that can only be closed with its confirm button. newInstance marks
 * the dialog non-cancelable, and onCreateView inflates the layout. onViewCreated then attaches the
 * click handler, which logs an analytics event and dismisses the dialog. The remaining overrides
 * pass lifecycle and visibility changes to the Sensors auto-tracking helper.
 */
package com.soltetec.newstar.module.headline.publisher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.soltetec.newstar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.sensorsdata.SensorsDataHelper

/**
 * 风险提示弹窗
 */
class RiskWarningDialogFragment : DialogFragment() {

    companion object Factory {

        /**
         * With isCancelable false, neither the back key nor a tap outside the dialog dismisses it.
         */
        fun newInstance(): RiskWarningDialogFragment {
            return RiskWarningDialogFragment().apply {
                isCancelable = false
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_risk_wraning, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView works here because onCreateView has already returned the inflated layout.
        setupListeners()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun setupListeners() {

        requireView().findViewById<RelativeLayout>(R.id.rl_confirm)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {

                        // The click is tracked as a NativeAppClick event before the dialog is
                        // dismissed.
                        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                                .withElementContent("Identify_risk_tips")
                                .track()
                        dismiss()//关闭弹窗
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }

                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hidden, resume and visible-hint changes are each forwarded so the auto-tracker sees page
     * visibility.
     */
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
