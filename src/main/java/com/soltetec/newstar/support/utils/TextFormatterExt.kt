package com.soltetec.newstar.support.utils

/** The text, or "--" when it is empty (TextFormatter.valueOrDash). */
fun String?.valueOrDash(): String = TextFormatter.valueOrDash(this)
