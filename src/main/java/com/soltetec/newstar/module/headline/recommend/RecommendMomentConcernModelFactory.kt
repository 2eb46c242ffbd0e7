/*
 * A private lambda that returns a new ConcernModel on each invocation.
 */
package com.soltetec.newstar.module.headline.recommend

import com.soltetec.newstar.base.api.ConcernModel

private val create = {
    ConcernModel()
}
