/*
 * Retrofit converter factory that maps request and response bodies to and from Java types through
 * one shared Gson instance. For each declared type it looks up a Gson TypeAdapter. Responses go
 * through GsonResponseBodyConverter, which is also handed the declared type so it can retry a
 * failed parse. Requests go through GsonRequestBodyConverter.
 */
package com.sina.ggt.httpprovider.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = Objects.requireNonNull(gson, "gson == null");
    }

    public static GsonConverterFactory create() {
        // The no-argument form builds a lenient Gson, which accepts malformed JSON that strict
        // parsing would reject.
        return create(new GsonBuilder().setLenient().create());
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        GsonResponseBodyConverter converter = new GsonResponseBodyConverter(this.gson, adapter);
        // The converter needs the full declared type, not just the adapter, to decide on its
        // SinaResult fallback.
        converter.setType(type);
        return converter;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(this.gson, adapter);
    }
}
