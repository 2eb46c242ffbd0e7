/*
 * Two-button dialog built from the audio permission layout that reports the user's choice as a
 * Boolean: cancel passes false and sure passes true. Each button dismisses first, then calls the
 * listener, then reports the click to the analytics tracker. Outside taps do not close it, but the
 * back key can, and then the listener is not called.
 */
package com.soltetec.newstar.provider.permission.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.soltetec.newstar.rxpermission.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AudioPermissionDialog(context: Context, private val listener: (Boolean) -> Unit) : Dialog(context){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_audio_permission)
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.audio_cancel).setOnClickListener {
            dismiss()
            listener.invoke(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TextView>(R.id.audio_sure).setOnClickListener {
            dismiss()
            listener.invoke(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
