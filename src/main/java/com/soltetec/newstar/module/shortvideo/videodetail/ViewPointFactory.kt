/*
 * Invoking this object creates a new ViewPointRepository each time, so it fits wherever a
 * no-argument repository factory is expected.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import com.soltetec.newstar.module.headline.viewpoint.ViewPointRepository

internal object ViewPointFactory : () -> ViewPointRepository {
    override fun invoke(): ViewPointRepository {
        return createViewPoint()
    }

    private fun createViewPoint(): ViewPointRepository {
        return ViewPointRepository()
    }
}
