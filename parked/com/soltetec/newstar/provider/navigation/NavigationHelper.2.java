package com.soltetec.newstar.provider.navigation;

// Piece of NavigationHelper, parked until simulatetrade's my.MySimulateActivity joins the build
// (the rest of com/belromex/android/simulatetrade is parked): move the method back into
// NavigationHelper, then delete this piece.

import android.app.Activity;
import android.content.Context;

import com.belromex.android.simulatetrade.my.MySimulateActivity;

public class NavigationHelper extends com.nortevio.notification.launch.BaseLauncher {

    /**
     * 打开模拟交易页面
     *
     * @param context 需为 Activity
     */
    public static void openSimulateTrade(Context context) {
        // The cast throws ClassCastException when context is not an Activity.
        MySimulateActivity.start((Activity) context);
    }
}
