/*
 * Holds a main-looper Handler and the main thread, both created on first access.
 */
package com.soltetec.android.kotlin.ext

import android.os.Handler
import android.os.Looper

internal object MainThread {
  val handler = Handler(Looper.getMainLooper())
  val mainThread = Looper.getMainLooper().thread
}
