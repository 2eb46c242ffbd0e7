/*
 * Fluent builder that fills one FinderPointBean through its setters. Each with-method sets one
 * field and returns the same builder, so calls chain in any order. build hands back that same
 * bean, and fields never set keep the bean's defaults.
 */
package com.soltetec.newstar.provider.finder;

import com.google.gson.JsonObject;
import com.sina.ggt.httpprovider.data.FinderPointBean;

public class FinderPointBuilder {
    private FinderPointBean bean;

    /**
     * Private, so instances come only from newBuilder, each with a fresh bean.
     */
    private FinderPointBuilder() {
        bean = new FinderPointBean();
    }

    public static FinderPointBuilder newBuilder() {
        return new FinderPointBuilder();
    }

    public FinderPointBuilder withDistinctId(String distinct_id) {
        bean.setDistinct_id(distinct_id);
        return this;
    }

    public FinderPointBuilder withIp(String ip) {
        bean.setIp(ip);
        return this;
    }

    public FinderPointBuilder withProject(String project) {
        bean.setProject(project);
        return this;
    }

    public FinderPointBuilder withId(String id) {
        bean.setId(id);
        return this;
    }

    public FinderPointBuilder withTime(long time) {
        bean.setTime(time);
        return this;
    }

    public FinderPointBuilder withEvent(String event) {
        bean.setEvent(event);
        return this;
    }

    public FinderPointBuilder withType(String type) {
        bean.setType(type);
        return this;
    }

    public FinderPointBuilder withProperties(JsonObject properties) {
        bean.setProperties(properties);
        return this;
    }

    /**
     * Returns the live bean, not a copy, so later with-calls on this builder still change the
     * returned object.
     */
    public FinderPointBean build() {
        return bean;
    }
}
