/*
 * Single-button dialog built from the device permission layout that neither the back key nor an
 * outside tap can close, so the confirm button is the only way out. Confirm runs confirmListener,
 * dismisses the dialog, then reports the click to the analytics tracker.
 */
package com.soltetec.newstar.provider.permission.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.soltetec.newstar.provider.permission.utils.MediumBoldTextView
import com.soltetec.newstar.rxpermission.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DevicePermissionDialog(activity: Activity, private val confirmListener: (() -> Unit)) : Dialog(activity){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_device_permission)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<MediumBoldTextView>(R.id.permission_sure).setOnClickListener {
            confirmListener.invoke()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
