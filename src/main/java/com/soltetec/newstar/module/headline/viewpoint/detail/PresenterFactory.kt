/*
 * Supplies a new ApiProvider each time it is invoked, as a no-argument function object.
 */
package com.soltetec.newstar.module.headline.viewpoint.detail

import com.soltetec.newstar.provider.model.ApiProvider

internal object PresenterFactory : () -> ApiProvider {
    override fun invoke(): ApiProvider {
        return ApiProvider()
    }
}
