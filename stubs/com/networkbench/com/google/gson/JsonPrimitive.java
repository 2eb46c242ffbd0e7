/* Stand-in for the Gson copy shaded into the Tingyun (NetworkBench) APM agent (not served by the registry). */
package com.networkbench.com.google.gson;

public class JsonPrimitive extends JsonElement {
    private final com.google.gson.JsonPrimitive value;

    public JsonPrimitive(String value) {
        this.value = new com.google.gson.JsonPrimitive(value);
    }

    public JsonPrimitive(Number value) {
        this.value = new com.google.gson.JsonPrimitive(value);
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
