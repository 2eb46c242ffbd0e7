/*
 * Gives a new ViewPointRepository on each call so callers can take it as a no-argument factory
 * function.
 */
package com.soltetec.newstar.module.home

import com.soltetec.newstar.module.headline.viewpoint.ViewPointRepository

object ViewPointModelFactory : () -> ViewPointRepository {

    override fun invoke(): ViewPointRepository {
        return create()
    }

    fun create(): ViewPointRepository {
        return ViewPointRepository()
    }

}
