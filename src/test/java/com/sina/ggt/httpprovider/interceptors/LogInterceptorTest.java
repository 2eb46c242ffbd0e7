/*
 * Builds an OkHttp client whose only added interceptor is LogInterceptor and sends it a call that
 * cannot connect. The test passes when the IOException from the connection reaches the caller
 * through the interceptor.
 */
package com.sina.ggt.httpprovider.interceptors;

import static org.junit.Assert.fail;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The debug HTTP log: a request whose URL holds an encoded character (a '%') is logged as it is
 * when it fails, and the caller gets the request's own error.
 */
@RunWith(RobolectricTestRunner.class)
public class LogInterceptorTest {

    @Test
    public void aFailedRequestWithAnEncodedUrlPassesItsErrorOn() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LogInterceptor()).build();
        try {
            // Nothing listens on port 1 of the loopback address, so execute fails while
            // connecting, and the %2F keeps a percent sign in the URL that gets logged.
            client.newCall(new Request.Builder().url("http://127.0.0.1:1/search?q=a%2Fb").build()).execute();
            // Reached only if execute returns normally, which a refused connection prevents.
            fail("the request cannot reach port 1");
        } catch (IOException expected) {
            // the connection error, not a format error from the log
        }
    }
}
