/*
 * Sends analytics events that each carry a single key-value property. Every public method fixes an
 * event name and a property key, then forwards them through trackEvent to
 * SensorsBaseEvent.onEvent.
 */
package com.soltetec.newstar.module.newlive.model2

import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.sina.ggt.sensorsdata.SensorsDataConstant

object LiveSensorsTracker {

fun trackSwitchTab(isIntro: Boolean) {
    // The page title is reported as "intro" when isIntro is true and as "chatroom" otherwise.
    trackEvent("switch_official_tab", SensorsDataConstant.KEY_PAGE_TITLE, if (isIntro) "intro" else "chatroom")
}

fun trackClickSubscribe(roomId: String) {
    trackEvent("click_official_subscirbe", "room_id", roomId)
}

fun trackClickInteract(roomId: String) {
    trackEvent("click_official_interact", "room_id", roomId)
}

fun trackSwitchColumn(title: String) {
    trackEvent("switch_official_column", "title", title)
}

fun trackSwitchBroadcastTab(title: String) {
    trackEvent("switch_broadcast_tab", "title", title)
}

private fun trackEvent(eventName: String, key: String, value: String) {
    SensorsBaseEvent.onEvent(eventName, key, value)
}
}
