/*
 * Context helpers for resource look-ups and for showing the soft keyboard. The compat-named
 * functions delegate to color, drawable and string, so they all resolve resources through this
 * context in the same way.
 */
package com.soltetec.android.kotlin.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

//获取drawable
fun Context.drawable(@DrawableRes id: Int): Drawable {
  // ContextCompat.getDrawable may return null; this becomes Resources.NotFoundException, so
  // callers always get a non-null Drawable.
  return ContextCompat.getDrawable(this, id) ?: throw Resources.NotFoundException()
}
//获取color
fun Context.color(@ColorRes id:Int): Int{
  return ContextCompat.getColor(this,id)
}
//获取string
fun Context.string(id:Int):String{
  return resources.getString(id)
}
//显示软键盘
fun Context.showSoftInput(editText:EditText){
  val inputMethodService = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  // SHOW_FORCED keeps the keyboard shown until it is hidden explicitly.
  inputMethodService.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
}

// The same colour and drawable look-ups under the names other callers use
fun Context.getColorCompat(@ColorRes id: Int): Int = color(id)

/**
 * Without JvmName, this would compile to the same static getColorCompat(Context, int) as the
 * extension above, and the two would clash.
 */
@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.color(id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable = drawable(id)

fun Context.getCompatDrawable(@DrawableRes id: Int): Drawable = drawable(id)

/**
 * Pixel width reported by this context's resources.
 */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getColorRes(@ColorRes id: Int): Int = color(id)

fun getStringRes(context: Context, id: Int): String = context.string(id)
