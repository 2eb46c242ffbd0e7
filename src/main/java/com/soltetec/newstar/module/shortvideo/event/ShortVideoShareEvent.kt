/*
 * Immutable event value that carries a single integer type field.
 */
package com.soltetec.newstar.module.shortvideo.event

data class ShortVideoShareEvent(val type: Int)
