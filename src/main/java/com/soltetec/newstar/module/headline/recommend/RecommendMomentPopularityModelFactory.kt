/*
 * A private lambda that returns a new PopularityModel on each invocation.
 */
package com.soltetec.newstar.module.headline.recommend

import com.soltetec.newstar.base.api.PopularityModel

private val create = {
    PopularityModel()
}
