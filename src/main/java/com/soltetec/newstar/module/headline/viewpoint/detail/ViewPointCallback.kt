/*
 * Declares one callback that receives a loaded ViewPointInfo.
 */
package com.soltetec.newstar.module.headline.viewpoint.detail

import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo

interface ViewPointCallback {
    fun onViewPointLoaded(info: ViewPointInfo)
}
