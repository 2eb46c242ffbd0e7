/*
 * Gives a new ConcernModel on each call and works as a no-argument factory function.
 */
package com.soltetec.newstar.module.home

import com.soltetec.newstar.base.api.ConcernModel

object HomeHelperFactory : () -> ConcernModel {

    override fun invoke(): ConcernModel {
        return create()
    }

    fun create(): ConcernModel {
        return ConcernModel()
    }

}
