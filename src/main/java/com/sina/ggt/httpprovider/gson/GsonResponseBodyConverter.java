/*
 * Turns one Retrofit response body into T. It reads the whole body as text and parses it with the
 * adapter built for the declared type. When the JSON does not fit and the declared type's raw
 * class is SinaResult, it parses the same text again as a plain SinaResult instead of failing. Any
 * other syntax error is rethrown, and the body is closed on every path.
 */
package com.sina.ggt.httpprovider.gson;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.sina.ggt.httpprovider.data.SinaResult;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    /**
     * Set by the factory right after construction and read only in the parse-failure branch.
     */
    private Type type;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Buffered into a string so the same text can be parsed a second time in the fallback.
        String json = value.string();
        JsonReader jsonReader = this.gson.newJsonReader(new StringReader(json));
        try {
            return adapter.read(jsonReader);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            if (((ParameterizedType) type).getRawType() == SinaResult.class) {
                return (T) (!(gson instanceof Gson) ? gson.fromJson(json, SinaResult.class)
                        : NBSGsonInstrumentation.fromJson(gson, json, SinaResult.class));
            } else {
                throw e;
            }
        } finally {
            // Runs after both the return and the rethrow, so the response body is released either
            // way.
            value.close();
        }
    }
}
