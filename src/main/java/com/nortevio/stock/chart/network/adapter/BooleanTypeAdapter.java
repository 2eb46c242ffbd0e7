/*
 * A Gson adapter that reads booleans leniently. JSON true or false is read as is, and null stays
 * null. A number is true unless it is zero, so 0 gives false and 2 gives true; a non-integer
 * number makes nextInt throw. A string goes through Boolean.parseBoolean, so "TRUE" gives true but
 * "1" gives false. Any other token throws IllegalStateException. Writing emits the value, or null.
 * ApiClient registers it for both Boolean and boolean.
 */
package com.nortevio.stock.chart.network.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        writeBoolean(out, value);
    }

    public void writeBoolean(JsonWriter out, Boolean value) throws IOException {
        if (null == value) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        return readBoolean(in);
    }

    public Boolean readBoolean(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        switch (peek) {
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                int nextInt = in.nextInt();
                return nextInt != 0 ? true : false;
            case STRING:
                return Boolean.parseBoolean(in.nextString());
            default:
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
        }
    }
}
