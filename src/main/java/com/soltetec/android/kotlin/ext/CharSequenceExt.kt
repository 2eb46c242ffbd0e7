/*
 * True only for non-null text containing a non-whitespace character.
 */
package com.soltetec.android.kotlin.ext

fun CharSequence?.isNotNullOrBlank():Boolean{
  return this != null && this.isNotBlank()
}
