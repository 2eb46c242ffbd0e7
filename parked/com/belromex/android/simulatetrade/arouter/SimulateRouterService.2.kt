package com.belromex.android.simulatetrade.arouter

import android.view.View
import androidx.fragment.app.FragmentActivity

// The rest of SimulateRouterService: the share waits here with its implementation (parked
// SimulateRouterServiceImpl.2.kt, on the share dialog) and SimulateRouter.shareView.
interface SimulateRouterService {
    /**
     * 分享
     */
    fun shareScreenshot(activity: FragmentActivity, shareView: View)

}
