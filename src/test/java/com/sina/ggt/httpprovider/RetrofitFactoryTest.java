/*
 * setUp points DomainUtil at ServerFactory and PageFactory and installs a FakeParameterGetter
 * whose single interceptor answers every call itself. It records each URL and three headers, then
 * replies with the answerCode and answerBody the test set just before the call. The same
 * interceptor is returned for both the release and the debug lists, so it answers whichever list
 * the factory uses. tearDown restores the "production" environment and clears the getter, because
 * both are static and would otherwise carry into later tests.
 */
package com.sina.ggt.httpprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.nortevio.domain.DomainUtil;
import com.nortevio.retrofit2.ApiSubscriber;
import com.nortevio.retrofit2.exception.ApiException;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.domain.config.ServerType;
import com.sina.ggt.httpprovider.data.CloudPlateRankRequest;
import com.sina.ggt.httpprovider.data.ResultError;
import com.sina.ggt.httpprovider.data.StockCloudPlateRankModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Server addresses by type and environment, and what a request built by RetrofitFactory gives its
 * subscriber, with the app's request headers. Answers come from an interceptor of the
 * ParameterGetter, so no host is contacted.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitFactoryTest {
    /**
     * One URL per request the interceptor saw, in order.
     */
    private final List<String> requested = new ArrayList<>();
    /**
     * Each entry is token|clienttype|appcode; a missing header shows as the text "null" through
     * string concatenation.
     */
    private final List<String> headers = new ArrayList<>();
    /**
     * Read when the interceptor runs, so a test sets both fields before each call.
     */
    private int answerCode;
    private String answerBody;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        DomainUtil.init(context, new ServerFactory(), new PageFactory());
        // The lambda is the Interceptor; it never calls chain.proceed, so every answer is built
        // here and no request goes out.
        RetrofitFactory.setParameterGetter(new FakeParameterGetter(context, chain -> {
            requested.add(chain.request().url().toString());
            headers.add(chain.request().header("token") + "|" + chain.request().header("clienttype")
                    + "|" + chain.request().header("appcode"));
            // OkHttp's Response.Builder needs request, protocol, code and message before build()
            // succeeds, so all four are set.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(answerCode).message("answer")
                    .body(ResponseBody.create(MediaType.parse("application/json"), answerBody)).build();
        }));
    }

    /** As HttpApiFactory builds it. */
    private static XlggMessageApi xlggMessageApi() {
        // A new Retrofit is built on every call from the XLGG_MESSAGE address of the environment
        // in force at that moment.
        return RetrofitFactory.createRetrofit(DomainUtil.getDomain(ServerType.XLGG_MESSAGE)).create(XlggMessageApi.class);
    }

    @After
    public void tearDown() {
        // Puts back the default environment that the address test expects other tests to see.
        DomainUtil.setEnvironment("production");
        // Removes the fake so that later tests do not get its canned answers.
        RetrofitFactory.setParameterGetter(null);
    }

    @Test
    public void serverAddressFollowsTypeAndEnvironment() {
        DomainUtil.setEnvironment("release");
        // "release" selects the production address table.
        assertEquals("https://apitrade.tradeserver.example/", DomainUtil.getDomain(ServerType.TRADE));
        assertEquals("https://gateway.appserver.example/rjhy-activity-manage/", DomainUtil.getDomain(ServerType.BANNER));
        // True only under "release" in these checks; "uat" below gives false.
        assertTrue(DomainUtil.isAppOnLine(RuntimeEnvironment.getApplication()));

        DomainUtil.setEnvironment("uat");
        assertEquals("http://gateway.appserver.example/rjhy-mars-uat/rjhy-activity-manage/", DomainUtil.getDomain(ServerType.BANNER));
        assertFalse(DomainUtil.isAppOnLine(RuntimeEnvironment.getApplication()));

        // Any other name, the default "production" among them, gets the test table.
        DomainUtil.setEnvironment("production");
        assertEquals("https://dev1-apitrade.tradeserver.example/", DomainUtil.getDomain(ServerType.TRADE));
        // WE_CHAT has no entry in the test table, so the lookup gives null.
        assertNull(DomainUtil.getDomain(ServerType.WE_CHAT));
    }

    @Test
    public void answersReachTheSubscriberAndErrorsTheErrorPath() {
        DomainUtil.setEnvironment("release");
        final List<Object> got = new ArrayList<>();
        ApiSubscriber<ResultError<List<StockCloudPlateRankModel>>> subscriber = new ApiSubscriber<ResultError<List<StockCloudPlateRankModel>>>() {
            @Override
            public void onNext(ResultError<List<StockCloudPlateRankModel>> result) {
                got.add(result);
            }

            @Override
            protected void onApiError(ApiException e) {
                got.add(e);
            }
        };

        answerCode = 200;
        // errorCode 0 is what makes isSuccess true below; datas is an empty list.
        answerBody = "{\"errorCode\":0,\"datas\":[]}";
        // The assertions follow with no wait, so the answer has to reach the subscriber on this
        // thread before subscribe returns.
        xlggMessageApi().getCloudPlateRank(new CloudPlateRankRequest(5, 10, 0)).subscribe(subscriber);
        assertEquals(1, got.size());
        assertTrue(((ResultError<?>) got.get(0)).isSuccess());
        assertTrue(((ResultError<?>) got.get(0)).datas instanceof List);
        // The request went to the address the factory was built with.
        assertTrue(requested.get(0).startsWith(DomainUtil.getDomain(ServerType.XLGG_MESSAGE)));
        // The request carries the app's headers, from the ParameterGetter.
        assertEquals("t0k|android|app1", headers.get(0));

        got.clear();
        // An HTTP 500 must go to onApiError rather than onNext, whatever the body says.
        answerCode = 500;
        answerBody = "{\"msg\":\"down\"}";
        // Typed on Object because only the error path is expected here.
        xlggMessageApi().getCloudPlateRank(new CloudPlateRankRequest(5, 10, 0)).subscribe(new ApiSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                got.add(o);
            }

            @Override
            protected void onApiError(ApiException e) {
                got.add(e);
            }
        });
        assertEquals(1, got.size());
        ApiException error = (ApiException) got.get(0);
        assertEquals(500, error.getCode());
        // The exception keeps the raw HTTP response as well as its own code.
        assertEquals(500, error.getResponse().code());
    }

    /**
     * Gives fixed values: token "t0k", app code "app1", isDebug false and the test's context;
     * every other string is empty.
     */
    public static class FakeParameterGetter implements ParameterGetter {
        private final Context context;
        private final Interceptor answer;

        public FakeParameterGetter(Context context, Interceptor answer) {
            this.context = context;
            this.answer = answer;
        }

        @Override public boolean isDebug() { return false; }
        @Override public String getIMEI() { return ""; }
        @Override public String getIMSI() { return ""; }
        @Override public String getUid() { return ""; }
        @Override public String getToken() { return "t0k"; }
        @Override public String getPhone() { return ""; }
        @Override public String getUserType() { return ""; }
        @Override public String getAppCode() { return "app1"; }
        @Override public String getSignKey() { return ""; }
        @Override public String getAppToken() { return ""; }
        @Override public String getDeviceToken() { return ""; }
        @Override public String getServerId() { return ""; }
        @Override public String getMarketType() { return ""; }
        @Override public String getOAID() { return ""; }
        @Override public String getAppVersion() { return ""; }
        @Override public Context getContext() { return context; }
        /**
         * The same answering interceptor is in both lists, so whichever one the factory picks, it
         * answers the call.
         */
        @Override public List<Interceptor> getReleaseInterceptors() { return Collections.singletonList(answer); }
        @Override public List<Interceptor> getDebugInterceptors() { return Collections.singletonList(answer); }
    }
}
