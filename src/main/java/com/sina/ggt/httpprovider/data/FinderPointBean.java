/*
 * Holds one event to report, filled field by field through setters. It has no getters, so nothing
 * in this class reads the values back, and every field starts empty until its setter is called.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.JsonObject;

/**
 * One event reported to the search (finder) service: who, from where, which project and event,
 * when, and its properties.
 */
public class FinderPointBean {
    private String distinct_id;
    private String ip;
    private String project;
    private String id;
    /**
     * time is a plain long, set by the caller.
     */
    private long time;
    private String event;
    private String type;
    /**
     * The properties are a Gson JsonObject, so each event can carry its own set of keys and
     * values.
     */
    private JsonObject properties;

    public void setDistinct_id(String distinct_id) {
        this.distinct_id = distinct_id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProperties(JsonObject properties) {
        this.properties = properties;
    }
}
