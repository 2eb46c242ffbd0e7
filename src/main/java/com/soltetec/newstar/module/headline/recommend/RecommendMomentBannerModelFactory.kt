/*
 * A private lambda that returns a new BannerModel on each invocation.
 */
package com.soltetec.newstar.module.headline.recommend

private val create = {
    BannerModel()
}
