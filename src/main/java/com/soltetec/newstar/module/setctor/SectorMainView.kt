/*
 * Receives sector detail results that SectorMainPresneter delivers on the main thread.
 */
package com.soltetec.newstar.module.setctor

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.SectorDetail

interface SectorMainView : ViewCallback {
    fun showSectorDetail(data: SectorDetail)
}
