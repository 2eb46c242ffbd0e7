/*
 * Supplies new OptionalModel instances; the object is itself a zero-argument function, so it can
 * be passed wherever a factory lambda is expected.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow

import com.soltetec.newstar.module.quote.optional.OptionalModel

internal object FundFlowActivityModelFactory: () -> OptionalModel {
    fun create() = OptionalModel()

    /**
     * Invoking the object delegates to create(), so each call constructs a fresh OptionalModel.
     */
    override fun invoke() = create()
}
