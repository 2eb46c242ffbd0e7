/*
 * Acts as a zero-argument factory whose invocations each build a new ConcernModel through
 * createLiveHelper.
 */
package com.soltetec.newstar.module.headline.publisher

import com.soltetec.newstar.base.api.ConcernModel

internal object NewLiveFragmentProvider : Function0<ConcernModel> {
    override fun invoke(): ConcernModel {
        return NewLiveFragmentProvider.createLiveHelper()
    }

    fun createLiveHelper(): ConcernModel {
        return ConcernModel()
    }
}
