/*
 * Wraps a single enabled flag that is set at construction and read back only through getEnabled.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow

class FundFlowState(private var enabled: Boolean) {

    fun getEnabled() = enabled
}
