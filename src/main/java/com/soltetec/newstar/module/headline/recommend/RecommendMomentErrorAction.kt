/*
 * A private lambda that accepts a Throwable and does nothing with it.
 */
package com.soltetec.newstar.module.headline.recommend

private val handleError = { throwable: Throwable ->

}
