/*
 * Dialog asking the user to enable notifications. Cancel only closes it; confirm closes it and
 * opens the system notification settings for this app. The settings intent is built per Android
 * version, and any exception falls back to the app details screen. showIfNeeded shows the dialog
 * on every call, or only when an MMKV timestamp is zero or not on the current day.
 */
package com.soltetec.newstar.liveroom

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils

class SetRemindDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)

            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val rootView = inflater.inflate(R.layout.fragment_set_remind, container, false)

        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    private fun setupListeners() {
        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Dismissing before starting settings means the dialog is gone when the user returns.
            dismiss()

            openNotificationSettings()
        }
    }

    private fun openNotificationSettings() {
        // One intent is reused, so the catch branch overwrites the action and adds data and extras
        // on top of whatever the try block already set.
        val intent = Intent()

        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

            // API 26 and above pass the package through the platform extra keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
                intent.putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", context?.applicationInfo?.uid)
            }

            // API 21 to 25 use the "app_package" and "app_uid" extras instead; the version ranges
            // are disjoint, so only one block applies.
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.N_MR1) { //5.0以上到8.0以下
                intent.putExtra("app_package", context?.packageName)
                intent.putExtra("app_uid", context?.applicationInfo?.uid)
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { //5.0以下
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.putExtra("package", context?.packageName)
            }

            // When the fragment is detached, context is null, and nothing is started and no
            // exception is raised.
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 出现异常则跳转到应用设置界面
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context?.packageName, null)

            intent.putExtra("package", context?.packageName)

            context?.startActivity(intent)
        }
    }

    companion object {

        fun newInstance(): SetRemindDialogFragment {
            return SetRemindDialogFragment()
        }

        @JvmStatic
        fun showIfNeeded(manager: FragmentManager, oncePerDay: Boolean) {
            if (oncePerDay) {
                val lastKnownTimestamp = MmkvPreferenceUtils.getLong("mmkv_remind_concern", "SetRemindDialogFragment")

                // Example: a timestamp from yesterday makes isSameDay false, so needRemind is
                // true, while one from earlier today suppresses the dialog.
                val needRemind = lastKnownTimestamp == 0L || !DateUtils2.isSameDay(lastKnownTimestamp, System.currentTimeMillis())

                if (needRemind) {
                    SetRemindDialogFragment.newInstance().show(manager, "SetRemindDialogFragment")

                    // The time is saved right after show is requested, so the day counts as
                    // reminded even if the user closes the dialog at once.
                    MmkvPreferenceUtils.putLong("mmkv_remind_concern", "SetRemindDialogFragment", System.currentTimeMillis())
                }
            } else {
                // Without oncePerDay, the dialog shows on each call, and the stored timestamp is
                // neither read nor updated.
                SetRemindDialogFragment.newInstance().show(manager, "SetRemindDialogFragment")
            }
        }
    }
}
