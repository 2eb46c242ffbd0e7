/*
 * Checks that a timeout set on RetrofitBuilder overrides only that timeout of a client passed in
 * with setClient, while the supplied client's other timeouts stay as they were.
 */
package com.nortevio.retrofit2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The client a built Retrofit calls through. */
public class RetrofitBuilderTest {

    @Test
    public void timeoutsSetHereApplyOnTopOfASuppliedClient() {
        OkHttpClient supplied = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).build();

        // callFactory returns the OkHttpClient calls go through; setReadTimeout(5) is in seconds,
        // so read becomes 5000 ms while connect keeps the supplied 30 s.
        OkHttpClient client = (OkHttpClient) new RetrofitBuilder().setBaseUrl("https://example.invalid/")
                .setClient(supplied).setReadTimeout(5).build().callFactory();

        assertEquals(30000, client.connectTimeoutMillis());
        assertEquals(5000, client.readTimeoutMillis());
    }
}
