/*
 * Initialises the X5 browser core through QbSdk, or, if the core is already up, calls
 * onCoreInitFinished at once so the caller gets the same completion signal either way.
 */
package com.soltetec.newstar.provider.file

import android.content.Context
import com.nortevio.logutil.LogUtil
import com.tencent.smtt.sdk.QbSdk

class TbsHelper {
    companion object {
        fun initX5(context: Context, callBack: QbSdk.PreInitCallback) {
            try {
                if (!QbSdk.isTbsCoreInited()) {
                    QbSdk.initX5Environment(context, callBack)
                } else {
                    callBack.onCoreInitFinished()
                }
            } catch (e: Exception) {
                // Exceptions are only logged, and this catch does not call the callback.
                LogUtil.debugWithTag("intTbs", "initX5Environment error:${e.message}")
            }
        }
    }
}
