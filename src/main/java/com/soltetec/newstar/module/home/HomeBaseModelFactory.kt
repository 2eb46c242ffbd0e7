/*
 * Gives a new PopularityModel on each call and can be passed wherever a no-argument factory
 * function is expected.
 */
package com.soltetec.newstar.module.home

import com.soltetec.newstar.base.api.PopularityModel

object HomeBaseModelFactory : () -> PopularityModel {

    override fun invoke(): PopularityModel {
        return create()
    }

    fun create(): PopularityModel {
        return PopularityModel()
    }

}
