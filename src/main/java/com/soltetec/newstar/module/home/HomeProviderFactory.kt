/*
 * Gives a new ApiProvider on each call and works as a no-argument factory function.
 */
package com.soltetec.newstar.module.home

import com.soltetec.newstar.provider.model.ApiProvider

object HomeProviderFactory : () -> ApiProvider {

    override fun invoke(): ApiProvider {
        return create()
    }

    fun create(): ApiProvider {
        return ApiProvider()
    }

}
