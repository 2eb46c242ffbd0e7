/*
 * A private lambda that returns a new ApiProvider on each invocation.
 */
package com.soltetec.newstar.module.headline.recommend

private val create = {
    com.soltetec.newstar.provider.model.ApiProvider()
}
