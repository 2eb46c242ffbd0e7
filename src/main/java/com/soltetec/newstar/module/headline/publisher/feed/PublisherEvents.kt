/*
 * Sends Sensors analytics events for entering a publisher page, clicking one of its tabs, and
 * following. Each event is a name followed by alternating property keys and values.
 */
package com.soltetec.newstar.module.headline.publisher.feed

import com.sina.ggt.sensorsdata.SensorsBaseEvent

object PublisherEvents {

fun trackEnterPublisher(publisherId: String, publisherName: String, source: String?) {
    // A null or empty source is recorded as "other".
    SensorsBaseEvent.onEvent(
        "enter_publisherpage",
        "source", if (source.isNullOrEmpty()) "other" else source,
        "publisher_id", publisherId,
        "publisher_name", publisherName
    )
}

fun trackPublisherTabClick(publisherId: String, title: String) {
    SensorsBaseEvent.onEvent(
        "click_publisherpage_tab",
        "publisher_id", publisherId,
        "title", title
    )
}

fun trackFollow(source: String = "other") {
    SensorsBaseEvent.onEvent(
        "add_follow",
        "source", source
    )
}
}
