/*
 * Reports each tab switch to the live sensors tracker, passing whether the first tab was chosen;
 * reselecting a tab does nothing.
 */
package com.soltetec.newstar.module.newlive

import com.flyco.tablayout.listener.OnTabSelectListener
import com.soltetec.newstar.module.newlive.model2.LiveSensorsTracker

class TabSelectListener : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        LiveSensorsTracker.trackSwitchTab(position == 0)
    }

    override fun onTabReselect(position: Int) {

    }

}
