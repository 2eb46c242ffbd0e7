/*
 * Static shortcuts that record a click-style event from a name plus zero to four key/value pairs,
 * or from a map. Each overload seeds a SensorsDataHelper.SensorsDataBuilder with the click event
 * name, then calls withElementContent, which replaces that name with the caller's eventName. So
 * the event is recorded under eventName, not "NativeAppClick". An empty or null eventName leaves
 * the name empty, and track() then sends nothing.
 */
package com.sina.ggt.sensorsdata;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SensorsBaseEvent {


    /**
     * The pair goes into the event's JSON properties. A repeated key in the longer overloads keeps
     * the last value.
     */
    public static void onEvent(String eventName, String key, String value) {
        new SensorsDataHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(eventName)
                .withParam(key, value)
                .track();
    }

    public static void onEvent(String eventName) {
        new SensorsDataHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(eventName)
                .track();
    }

    public static void onEvent(String eventName, String key1, String value1, String key2, String value2) {
        new SensorsDataHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(eventName)
                .withParam(key1, value1)
                .withParam(key2, value2)
                .track();
    }

    public static void onEvent(String eventName, String key1, String value1, String key2, String value2, String key3, String value3) {
        new SensorsDataHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(eventName)
                .withParam(key1, value1)
                .withParam(key2, value2)
                .withParam(key3, value3)
                .track();
    }

    public static void onEvent(String eventName, String key1, String value1, String key2, String value2, String key3, String value3, String key4, String value4) {
        new SensorsDataHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(eventName)
                .withParam(key1, value1)
                .withParam(key2, value2)
                .withParam(key3, value3)
                .withParam(key4, value4)
                .track();
    }


    /**
     * mapData must not be null, since entrySet() is called on it directly. An empty map records
     * the event with an empty property object.
     */
    public static void onEvent(String eventName, Map<String, Object> mapData) {
        SensorsDataHelper.SensorsDataBuilder builder = new SensorsDataHelper.SensorsDataBuilder(SensorsDataConstant.EventName.EVENT_NAME_CLICK)
                .withElementContent(eventName);
        Set<Map.Entry<String, Object>> entries = mapData.entrySet();
        Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> next = iterator.next();
            // Values go in as Objects, so the JSONObject decides how each one is stored. A value
            // it rejects is logged by withParam and skipped, and the loop continues.
            builder.withParam(next.getKey(), next.getValue());
        }
        builder.track();
    }
}
