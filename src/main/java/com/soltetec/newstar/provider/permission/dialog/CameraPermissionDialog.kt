/*
 * Two-button dialog built from the camera permission layout in which only the sure button runs the
 * listener, before dismissing; cancel just dismisses. Both clicks are reported to the analytics
 * tracker. Outside taps are ignored, but the back key can still close it without calling the
 * listener.
 */
package com.soltetec.newstar.provider.permission.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.soltetec.newstar.provider.permission.utils.MediumBoldTextView
import com.soltetec.newstar.rxpermission.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CameraPermissionDialog(context: Context, private val listener: () -> Unit) : Dialog(context){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_camera_permission)
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.camera_cancel).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<MediumBoldTextView>(R.id.camera_sure).setOnClickListener {
            listener.invoke()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
