package com.belromex.android.simulatetrade.arouter

import android.view.View
import androidx.fragment.app.FragmentActivity

// The rest of SimulateRouter: the share waits here with SimulateRouterService.shareScreenshot.
object SimulateRouter {
    fun shareView(activity: FragmentActivity, shareView: View) = service.shareScreenshot(activity, shareView)

}
