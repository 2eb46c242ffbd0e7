/*
 * Sends analytics events through SensorsDataHelper's builder, either with only an event name or
 * with one extra key/value pair. The companion object named Tracker lets callers write
 * EventTracker.trackEvent without an instance.
 */
package com.belromex.android.simulatetrade.util

import com.sina.ggt.sensorsdata.SensorsDataHelper

class EventTracker {

    companion object Tracker {
        fun trackEvent(eventName: String) {
            SensorsDataHelper.SensorsDataBuilder()
                    .withEventName(eventName)
                    .sensorsAndHawkEyeTrack()
        }

        fun trackEventWithParam(eventName: String, key: String, value: String) {
            SensorsDataHelper.SensorsDataBuilder()
                    .withEventName(eventName)
                    .withParam(key, value)
                    .sensorsAndHawkEyeTrack()
        }
    }
}
