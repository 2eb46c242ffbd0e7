/*
 * Builds a plain-text device and app report for crash handling and reads a stack trace back out of
 * an Intent extra. The report comes from the Application stored in application, which must be set
 * before deviceInfo is read.
 */
package com.soltetec.newstar.support.crash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

object CrashReporter {
    private val TAG = "jfzt--->" + CrashReporter::class.java.simpleName
    private const val INTENT_EXTRA_STACK_TRACE = "jfzt_debug_crash_trace"
    private val topActivityRef = WeakReference<Activity>(null)
    var application: Application? = null

    val deviceInfo: String
        get() {
            // Builds the report one line at a time: the current date and time in a full Chinese
            // format, the app version as name_code, the OS as release_SDK (for example "10_29"),
            // the vendor, the model and the CPU ABIs, ending with a blank line.
            val pm = application!!.packageManager
            val sb = StringBuilder()
            val loc = Locale("zh", "CN")
            try {
                // If the package lookup throws, nothing has been appended yet, so the getter
                // returns an empty string after printing the trace.
                val pi: PackageInfo? = pm.getPackageInfo(application!!.packageName, PackageManager.GET_ACTIVITIES)
                sb.append(DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, loc).format(Date()))
                        .append("\n")
                        .append("App Version: ").append(pi!!.versionName).append("_").append(pi.versionCode).append("\n")
                        .append("OS Version: ").append(Build.VERSION.RELEASE).append("_").append(Build.VERSION.SDK_INT).append("\n")
                        .append("Vendor: ").append(Build.MANUFACTURER).append("\n")
                        .append("Model: ").append(Build.MODEL).append("\n")
                        .append("CPU: ")
                // From API 21 every supported ABI is listed, such as "[arm64-v8a, armeabi-v7a]";
                // older devices report only the single CPU_ABI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sb.append(Arrays.toString(Build.SUPPORTED_ABIS)).append("\n\n")
                } else {
                    sb.append(Build.CPU_ABI).append("\n\n")
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return sb.toString()
        }


    /**
     * Reads the extra stored under INTENT_EXTRA_STACK_TRACE, so the sender must use that same key.
     */
    fun getStackTraceFromIntent(intent: Intent): String {
        return intent.getStringExtra(INTENT_EXTRA_STACK_TRACE)
    }
}
