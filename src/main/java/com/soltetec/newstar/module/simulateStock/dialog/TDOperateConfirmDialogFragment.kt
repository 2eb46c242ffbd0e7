/*
 * Asks the user to confirm a position operation whose type arrives as an Int argument: type 0
 * shows the close-position prompt, and any other value shows the reversal prompt. newInstance
 * stores the type in the arguments under "TD_OPERATE", and initViews reads it back once the view
 * exists. Each button passes that same value to its own caller-assigned listener and then
 * dismisses. The lifecycle overrides call super and then forward the event to the Sensors Data
 * analytics helper.
 */
package com.soltetec.newstar.module.simulateStock.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.soltetec.newstar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TDOperateConfirmDialogFragment : DialogFragment() {

    companion object {
        /**
         * Putting the type in the arguments Bundle rather than in a field lets the framework
         * restore it when it recreates the fragment.
         */
        fun newInstance(operate: Int): TDOperateConfirmDialogFragment {
            val instance = TDOperateConfirmDialogFragment()
            val bundle = Bundle()
            bundle.putInt("TD_OPERATE", operate)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Holds the value read from the arguments in initViews; its default of 0 matches the
     * close-position prompt.
     */
    private var operateType = 0
    /**
     * Both listeners are lateinit; a listener that is not assigned when the user taps its button is
     * skipped and the dialog just dismisses.
     */
    lateinit var onCancelClickListener: (operateType: Int) -> Unit
    lateinit var onConfirmClickListener: (operateType: Int) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_operate_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Analytics is told about the view only after initViews has wired the buttons and set the
        // prompt.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)

    }

    private fun initViews(view: View) {
        // The !! throws if the fragment was created without arguments; arguments that lack the key
        // fall back to 0, the close-position case.
        operateType = arguments!!.getInt("TD_OPERATE", 0)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener { v ->
            if (this@TDOperateConfirmDialogFragment::onCancelClickListener.isInitialized) {
                // The listener runs before dismiss(), and the click is tracked last, so the caller
                // sees operateType while the dialog is still showing.
                onCancelClickListener(operateType)
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        tvConfirm.setOnClickListener { v ->
            if (this@TDOperateConfirmDialogFragment::onConfirmClickListener.isInitialized) {
                onConfirmClickListener(operateType)
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        val tvReason = view.findViewById<TextView>(R.id.tv_reason)
        // For example, newInstance(0) shows the close-position text, while newInstance(1) or any
        // other non-zero value shows the reversal text.
        tvReason.text = if (operateType == 0) {
            "平仓操作将会以开仓手数全平，确认执行?"
        } else {
            "反手操作将会对该单交易进行平仓，并在下一单中进行反向开仓，确认执行?"
        }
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
