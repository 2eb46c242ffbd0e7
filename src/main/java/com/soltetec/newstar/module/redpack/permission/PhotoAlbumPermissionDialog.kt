/*
 * Asks the user about photo album permission in a dialog that cannot be closed by the back key or
 * by touching outside it, so the user must press one of its two buttons. Cancel only dismisses;
 * confirm runs onSureCallback and then dismisses.
 */
package com.soltetec.newstar.module.redpack.permission

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PhotoAlbumPermissionDialog(context: Context, val onSureCallback: () -> Unit) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_photo_album_permission)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<TextView>(R.id.permissionCancel).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<MediumBoldTextView>(R.id.permissionSure).setOnClickListener {
            // The callback runs before dismiss.
            onSureCallback.invoke()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
