/*
 * On API 26 only, sets the activity's screen orientation to unspecified through reflection.
 */
package com.soltetec.android.kotlin.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build

@SuppressLint("PrivateApi")
fun Activity.fixOrientation() {
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) return
    // Any reflection failure is swallowed and leaves the orientation unchanged.
    try {
        val field = Activity::class.java.getDeclaredField("mActivityInfo")
        field.isAccessible = true
        (field.get(this) as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        field.isAccessible = false
    } catch (e: Exception) {
        //ignore
    }
}
