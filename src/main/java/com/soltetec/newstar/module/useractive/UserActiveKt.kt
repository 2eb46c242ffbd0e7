/*
 * Sends user activation events (launch, home, marketing click) to the server until one of each
 * type is accepted. A report is skipped when a stored flag marks it as done. The flag is written
 * only after the server returns a result whose isNewSuccess is true, so failed or rejected reports
 * are sent again on the next call. Flags live in MMKV, grouped under the app's package name.
 */
package com.soltetec.newstar.module.useractive

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.nortevio.logutil.LogUtil
import com.soltetec.hawkeyestatistics.DeviceUtil
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.DeviceInfoUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result

fun reportLaunch(context: Context) {
    sendUserActive(context, "LAUNCH")
}

fun reportHome(context: Context) {
    sendUserActive(context, "HOME")
}

fun reportMarketingClick(context: Context) {
    sendUserActive(context, "CLICK_MARKETING")
}

private fun sendUserActive(context: Context, type: String) {
    //没激活过才上报信息
    if (isActiveReported(context, type)) {
        return
    }
    var imei = ""
    //请求到权限才获取
    if (context.packageManager.checkPermission(Manifest.permission.READ_PHONE_STATE, context.packageName)
        == PackageManager.PERMISSION_GRANTED
    ) {
        imei = DeviceUtil.getImei(context)
    }
    val userActiveApi = HttpApiFactory.getUserActiveApi()
    val ip = DeviceInfoUtils.getIpAddress(context)
    // Build.BRAND is sent as the device type and Build.DEVICE as the device version.
    val deviceType = Build.BRAND
    val deviceVersion = Build.DEVICE
    val systemVersion = "Android " + Build.VERSION.RELEASE
    // The app's oaid value is what goes into the channel argument of the request.
    val channel = NBApplication.getInstance().oaid
    userActiveApi.doUserActive(ip, imei, deviceType, deviceVersion, systemVersion, channel, type)
        .subscribe(object : BaseSubscriber<Result<*>>() {

            override fun onRequestError(e: ApiException) {
                super.onRequestError(e)
            }

            override fun onNext(t: Result<*>) {
                LogUtil.d("doUserActive success")
                handleResult(t)
            }

            private fun handleResult(result: Result<*>) {
                if (result.isNewSuccess()) {
                    setActiveFlag(context, type)
                }
            }
        })
}

private fun setActiveFlag(context: Context, activeType: String) {
    putActiveFlag(context, "IS_ACTIVE_${activeType}")
}

/**
 * A global IS_ACTIVE flag makes every type count as reported. Otherwise only the per-type key
 * counts, for example IS_ACTIVE_HOME for type HOME, which is the same key setActiveFlag writes.
 */
private fun isActiveReported(context: Context, activeType: String): Boolean {
    if (hasActiveFlag(context, "IS_ACTIVE")) {
        return true
    }
    return hasActiveFlag(context, "IS_ACTIVE_${activeType}")
}

private fun putActiveFlag(context: Context, activeType: String) {
    MmkvPreferenceUtils.putBoolean(context.packageName, activeType, true)
}

private fun hasActiveFlag(context: Context, activeType: String): Boolean {
    return MmkvPreferenceUtils.getBoolean(context.packageName, activeType, false)
}
