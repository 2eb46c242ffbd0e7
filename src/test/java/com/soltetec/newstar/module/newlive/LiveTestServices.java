/*
 * Fakes the live HTTP services for the tests of the live pages: each request is recorded and
 * answered with a body chosen from its path. A test calls answer first, then drives a screen and
 * reads requests or field to check what was sent. Calls are asynchronous, so waitFor polls a
 * condition while running the main looper.
 */
package com.soltetec.newstar.module.newlive;

import android.app.Application;
import android.os.Looper;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.sina.ggt.httpprovider.live.LiveApiFactory;
import com.soltetec.newstar.module.me.login.LoginActivityTest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.robolectric.Shadows.shadowOf;

/** The live services answered by path in the tests of the live pages, requests recorded. */
public final class LiveTestServices {
    /**
     * Shared by every test that uses answer and cleared at each answer call; a copy-on-write list,
     * so the network thread can add while a test reads.
     */
    public static final List<Request> requests = new CopyOnWriteArrayList<>();

    public static void answer(Application app, Function<String, String> byPath) throws Exception {
        // The cached API factories are forgotten, and the domain is set up again, before the new
        // getter goes in, and in that order.
        LoginActivityTest.forgetCachedApis(com.sina.ggt.httpprovider.HttpApiFactory.class, LiveApiFactory.class);
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        requests.clear();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            requests.add(chain.request());
            // The path is matched in its encoded form, so callers test it with endsWith on plain
            // segments; a null from byPath becomes {"code":1}, a success with no data.
            String body = byPath.apply(chain.request().url().encodedPath());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body == null ? "{\"code\":1}" : body)).build();
        }));
    }

    /** The form field of a recorded request whose path ends so. */
    public static String field(String pathEnd, String name) throws Exception {
        for (Request request : requests) {
            // Only requests whose path ends with pathEnd and that have a body are read, and the
            // first such request holding the field wins; null means no request matched.
            if (!request.url().encodedPath().endsWith(pathEnd) || request.body() == null) continue;
            okio.Buffer body = new okio.Buffer();
            request.body().writeTo(body);
            for (String pair : body.readUtf8().split("&")) {
                // Splitting with a limit of 2 keeps any later '=' inside the value; a pair with no
                // '=' yields an empty string, and the value is URL-decoded, so '+' turns into a
                // space.
                String[] kv = pair.split("=", 2);
                if (kv[0].equals(name)) return java.net.URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8");
            }
        }
        return null;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each sleep, for at most 100 rounds of 50 ms, about five
        // seconds; on timeout nothing is thrown, and the caller's assertions report the failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle runs after the loop ends either way, so work posted by the final response
        // reaches the views before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LiveTestServices() {
    }
}
