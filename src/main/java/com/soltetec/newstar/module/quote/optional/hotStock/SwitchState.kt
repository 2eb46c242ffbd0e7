/*
 * Keeps one private enabled flag, set only at construction.
 */
package com.soltetec.newstar.module.quote.optional.hotStock

class SwitchState(private var enabled: Boolean)
