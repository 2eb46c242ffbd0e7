package com.soltetec.android.kotlin.ext

import android.annotation.SuppressLint
import android.view.View
import com.jakewharton.rxbinding3.clicks.clicks
import java.util.concurrent.TimeUnit

@JvmOverloads
@SuppressLint("CheckResult")
fun View.click(intervalMs: Long = 1500L, onClick: (View.() -> Unit)?) {
  // Only the first click in each intervalMs window fires. At 1500 ms, clicks at 0 and 1000 ms give
  // one call.
  clicks()
    .throttleFirst(intervalMs, TimeUnit.MILLISECONDS)
    .subscribe {
      onClick?.invoke(this)
    }
}

fun View.gone() {
  visibility = View.GONE
}

fun View.visible() {
  visibility = View.VISIBLE
}

fun View.inVisible() {
  visibility = View.INVISIBLE
}

// The same as gone() and visible(), under the names most callers use
fun View.hide() = gone()

fun View.show() = visible()

/**
 * false gives GONE, not INVISIBLE.
 */
fun View.setVisible(visible: Boolean) {
  if (visible) this.visible() else this.gone()
}

/**
 * true hides the view but keeps its layout space. false shows it.
 */
fun View.setInVisible(invisible: Boolean) {
  if (invisible) this.inVisible() else this.visible()
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.isGone() = visibility == View.GONE

// The same visibility changes under the names other callers use: showView VISIBLE, hideView
// INVISIBLE, goneView and invisible as named
fun View.showView() = visible()

fun View.hideView() = inVisible()

fun View.goneView() = gone()

fun View.invisible() = inVisible()

fun View.setGone() = gone()

fun View.setVisible() = visible()
