/*
 * Shows a reusable dialog that sends the user to this app's system settings page to grant
 * permissions. A refusal is reported through the optional callback or by finishing the activity.
 * requestPermissions decides whether the dialog appears, and both buttons end in
 * invokeDeniedCallback.
 */
package com.soltetec.newstar.provider.permission

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import com.soltetec.newstar.rxpermission.R

/**
 * 弹窗引导用户前往应用设置页开启权限
 */
class PermissionHelper constructor(private val activity: Activity, private val callback: (() -> Unit)?) {

  private var dialog: PermissionAlertDialog? = null

  fun requestPermissions(permissions: Array<String>, finishOnDeny: Boolean, dismissOnConfirm: Boolean) {
    // An empty permissions array skips the dialog and is handled as a denial.
    if (permissions.isEmpty()) {
      invokeDeniedCallback(finishOnDeny)
    } else {
      showDialog(finishOnDeny, dismissOnConfirm)
    }
  }

  private fun showDialog(finishOnDeny: Boolean, dismissOnConfirm: Boolean) {
    // The dialog and its listener are built only once, so the finishOnDeny and dismissOnConfirm
    // values captured on the first call stay in effect for later calls.
    if (dialog == null) {
      this.dialog = PermissionAlertDialog(activity).also {
        it.setLeftBtnVisible()
        it.setRightBtnText(activity.getString(R.string.permission_go_set))
        it.setBtnClickedListener(object : PermissionAlertDialog.BtnClickedListener {
          override fun onRightClick() {
            if (dismissOnConfirm) {
              dialog!!.dismiss()
            }
            startSettingsIntent(false)
          }

          override fun onLeftClick() {
            dialog!!.dismiss()
            invokeDeniedCallback(finishOnDeny)
          }
        })
      }
    }
    dialog!!.show()
    dialog!!.setCancelable(false)
    dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val lp = dialog!!.window!!.attributes
    lp.width = dpToPx(300f)
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    lp.gravity = Gravity.CENTER
    dialog!!.window!!.attributes = lp
  }

  /**
   * Opens this package's app details settings screen with request code 16061, then runs the denial
   * path at once. The only caller passes false, so this path never finishes the activity.
   */
  private fun startSettingsIntent(finishOnDeny: Boolean) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", activity.packageName, null)
    intent.data = uri
    activity.startActivityForResult(intent, 16061)
    invokeDeniedCallback(finishOnDeny)
  }

  /**
   * With finishOnDeny, a supplied callback takes the place of finishing the activity; without it,
   * only the callback runs, and only when present.
   */
  private fun invokeDeniedCallback(finishOnDeny: Boolean) {
    if (finishOnDeny) {
      val callBack = this.callback
      if (callBack != null) {
        callBack.invoke()
      } else {
        activity.finish()
      }
    } else {
      callback?.invoke()
    }
  }

  fun dismissDialog() {
    dialog?.dismiss()
  }

  /**
   * This and hideCameraUi do nothing until showDialog has created the dialog.
   */
  fun hideDeviceUi(hide: Boolean) {
    dialog?.hideDeviceUi(hide)
  }

  fun hideCameraUi(hide: Boolean){
    dialog?.hideCameraUi(hide)
  }

  companion object {

    /**
     * Rounds to the nearest pixel using the system display density. Example: 15 dp at density 1.5
     * gives 22.5, plus 0.5 is 23.0, which becomes 23.
     */
    fun dpToPx(dp: Float): Int {
      val scale = Resources.getSystem().displayMetrics.density
      return (dp * scale + 0.5f).toInt()
    }
  }

}
