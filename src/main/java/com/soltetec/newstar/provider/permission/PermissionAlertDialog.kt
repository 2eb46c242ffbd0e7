/*
 * Options set through the setters are stored in fields and applied in onStart, because the views
 * only exist once onCreate sets the layout; this means they may be set before show(). hideDeviceUi
 * and hideCameraUi also update the view at once when it already exists. The buttons only call the
 * listener and do not close the dialog themselves.
 */
package com.soltetec.newstar.provider.permission

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.soltetec.newstar.rxpermission.R

/**
 * Tells which permissions the app lacks (device information, camera), with a right button
 * (PermissionHelper: to the settings) and a left one shown on request.
 */
class PermissionAlertDialog(activity: Activity) : Dialog(activity) {

  interface BtnClickedListener {
    fun onRightClick()

    fun onLeftClick()
  }

  private var listener: BtnClickedListener? = null
  private var leftVisible = false
  private var rightText: String? = null
  private var deviceHidden = false
  private var cameraHidden = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.dialog_permission_alert)
    // With no listener set, a press does nothing.
    findViewById<View>(R.id.tv_permission_left).setOnClickListener { listener?.onLeftClick() }
    findViewById<View>(R.id.tv_permission_right).setOnClickListener { listener?.onRightClick() }
  }

  override fun onStart() {
    super.onStart()
    findViewById<View>(R.id.tv_permission_left).visibility = if (leftVisible) View.VISIBLE else View.GONE
    // A null rightText keeps the layout's own label.
    rightText?.let { findViewById<TextView>(R.id.tv_permission_right).text = it }
    findViewById<View>(R.id.tv_permission_device).visibility = if (deviceHidden) View.GONE else View.VISIBLE
    findViewById<View>(R.id.tv_permission_camera).visibility = if (cameraHidden) View.GONE else View.VISIBLE
  }

  /**
   * No call hides the left button again, so once set it stays shown for the life of the dialog.
   */
  fun setLeftBtnVisible() {
    leftVisible = true
  }

  fun setRightBtnText(text: String) {
    rightText = text
  }

  fun setBtnClickedListener(listener: BtnClickedListener) {
    this.listener = listener
  }

  fun hideDeviceUi(hide: Boolean) {
    deviceHidden = hide
    // Before onCreate no view is found and the ?. skips it; onStart applies the stored flag later.
    findViewById<View>(R.id.tv_permission_device)?.visibility = if (hide) View.GONE else View.VISIBLE
  }

  fun hideCameraUi(hide: Boolean) {
    cameraHidden = hide
    findViewById<View>(R.id.tv_permission_camera)?.visibility = if (hide) View.GONE else View.VISIBLE
  }
}
