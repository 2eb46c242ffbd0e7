/*
 * A private lambda that returns a new ViewPointRepository on each invocation.
 */
package com.soltetec.newstar.module.headline.recommend

import com.soltetec.newstar.module.headline.viewpoint.ViewPointRepository

private val create = {
    ViewPointRepository()
}
