/*
 * Starts one-key login; the context must be an Activity, or the cast throws ClassCastException.
 */
package com.soltetec.newstar.support.helpers

import android.app.Activity
import android.content.Context
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager

fun startFreeLogin(context: Context, source: String){
    OneKeyLoginManager.getInstance().login(context as Activity,source)
}
