/*
 * Collects request parameters through a fluent Builder into a HashMap and wraps that map;
 * createParams returns the same map, so builder calls made after build still change it.
 */
package com.sina.ggt.httpprovider.utils;

import java.util.HashMap;
import java.util.Map;

public class ParamsCreator {
    private Map<String, Object> paramMap;

    public ParamsCreator(Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    public Map<String, Object> createParams() {
        return paramMap;
    }

    public static class Builder {
        private Map<String, Object> params;

        public Builder() {
            params = new HashMap<>();
        }

        /**
         * token传递
         */
        public Builder withToken(String value) {
            // Each with-method stores under a fixed key; repeating a key, including through
            // addParam, overwrites the earlier value.
            params.put("token", value);
            return this;
        }

        public Builder withAppCode(String value) {
            params.put("appcode", value);
            return this;
        }

        public Builder withServiceId(String value) {
            // The key stored is "serverId".
            params.put("serverId", value);
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public ParamsCreator build(){
            return new ParamsCreator(params);
        }
    }
}
