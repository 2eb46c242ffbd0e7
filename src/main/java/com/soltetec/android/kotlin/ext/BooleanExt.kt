package com.soltetec.android.kotlin.ext

/**
 * DESC  ：布尔表达式扩展
 */

fun Boolean?.choose(whenFalse: (() -> Unit)? = null, whenTrue: (() -> Unit)? = null) {
  // null counts as false, so whenFalse runs for null.
  if (this == true) {
    whenTrue?.invoke()
  } else {
    whenFalse?.invoke()
  }
}

/**
 * Runs whenTrue for true, whenFalse otherwise (null counts as false).
 */
fun Boolean?.ifElse(whenTrue: () -> Unit, whenFalse: () -> Unit) {
  if (this == true) whenTrue() else whenFalse()
}
