/*
 * Drives the phone-and-SMS, WeChat and one-key login pages under Robolectric, with every network
 * call answered by an interceptor handed to RetrofitFactory. The interceptor records each request
 * as its path, a question mark and its form body, and chooses a canned reply by the path's ending.
 * For the SMS login that reply is read from a field the test changes between clicks. setUp
 * installs the interceptor, clears the record, logs out and subscribes the test to EventBus, and
 * tearDown undoes each of these. forgetCachedApis, which other tests also call, clears
 * HttpApiFactory's cached statics so that the next interceptor is the one used.
 */
package com.soltetec.newstar.module.me.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.sina.ggt.httpprovider.data.login.LanChuangPhoneData;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.testing.HostActivity;
import com.soltetec.newstar.provider.event.LoginEvent;
import com.soltetec.newstar.provider.sharesdk.ShareResult;
import com.soltetec.newstar.base.router.RouterServiceProvider;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Reply for the WeChat and one-key logins, and for the SMS login once the right code is sent;
     * code 1 with a user whose nickname the test checks afterwards.
     */
    private static final String USER = "{\"code\":1,\"data\":{\"uid\":\"7\",\"nickname\":\"小明\",\"token\":\"tk7\"}}";
    /**
     * Written by the interceptor, which may run off the test thread, and read by the test, so a
     * CopyOnWriteArrayList; static, so setUp must clear it.
     */
    private static final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Filled in post order by the two subscribers below, so the test can check both which events
     * arrived and in what order.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Volatile because the test sets it and the interceptor reads it, possibly on another thread;
     * it must be set before the click that sends the SMS login.
     */
    private static volatile String smsLoginAnswer;

    /**
     * Keeps only the event's enabled flag, so a BooleanEvent shows up in the list as a Boolean.
     */
    @Subscribe
    public void onLogin(BooleanEvent event) {
        events.add(event.enabled);
    }

    @Subscribe
    public void onLogin(LoginEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // Installed before any page is built, so that each request made afterwards passes through
        // this interceptor.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            Request request = chain.request();
            Buffer form = new Buffer();
            // A request with no body leaves the buffer empty, and its entry then ends in a bare
            // question mark.
            if (request.body() != null) request.body().writeTo(form);
            String path = request.url().encodedPath();
            // Path and form are joined with a question mark because request(path) finds entries by
            // looking for the path followed by a question mark.
            requests.add(path + "?" + form.readUtf8());
            // The token in the SMS send reply is what the SMS login later sends back as smsToken;
            // any path not matched here gets code 0.
            String body = path.endsWith("/sms/send") ? "{\"code\":1,\"token\":\"sms-1\"}"
                    : path.endsWith("/sms/login") ? smsLoginAnswer
                    : path.endsWith("/wx/login") || path.endsWith("/noSecret/login") ? USER : "{\"code\":0}";
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        // The list is static, so entries from the previous test would remain in it without this
        // line.
        requests.clear();
        // Logging out first makes isLogin false at the start, which the failed-code step depends
        // on.
        UserHelper.getInstance().logout();
        EventBus.getDefault().register(this);
    }

    /**
     * The login page that a guest's gotoLogin opens: an empty code is refused before any request,
     * the SMS code is asked for, a wrong code is refused with the server's message, the right one
     * keeps the user and posts the login events.
     */
    @Test
    public void signsInWithThePhoneAndTheSmsCode() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.gotoLogin("me");
        Intent next = shadowOf(host).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13812345678");

        // Clicked with no code typed: the page must refuse with the invalid_verify_code toast
        // before anything reaches the interceptor.
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(login.getString(R.string.invalid_verify_code), ShadowToast.getTextOfLatestToast());
        assertTrue(requests.isEmpty());

        login.findViewById(R.id.tv_get_code).performClick();
        // The code button turning disabled is the sign that the send request has run.
        waitFor(() -> !login.findViewById(R.id.tv_get_code).isEnabled());
        // startsWith checks only the leading fields of the form, so fields added after serverId do
        // not break the check.
        assertTrue(request("/rjhy-sms/api/1/sms/send").startsWith("phone=13812345678&serverId=300"));

        // Set before the click, so the interceptor answers this SMS login with code -1 and the
        // server's message.
        smsLoginAnswer = "{\"code\":-1,\"msg\":\"验证码错误\"}";
        ((EditText) login.findViewById(R.id.et_verify_code)).setText("0000");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserHelper.getInstance().isLogin());
        // The smsToken sent here is the sms-1 token taken from the send reply, which shows the two
        // calls are linked.
        assertTrue(request("/sms/login").startsWith("phone=13812345678&captcha=0000&smsToken=sms-1"));

        smsLoginAnswer = USER;
        ((EditText) login.findViewById(R.id.et_verify_code)).setText("1234");
        login.findViewById(R.id.tv_login).performClick();
        // Finishing the page is the sign that the right code was accepted.
        waitFor(login::isFinishing);
        assertEquals("小明", UserHelper.getInstance().getUser().nickname);
        // The BooleanEvent's flag is recorded before the LoginEvent, so a login has to post the
        // flag first.
        assertEquals(true, events.get(0));
        assertTrue(events.get(1) instanceof LoginEvent);
    }

    /**
     * WeChat's user (here handed over as ShareSDK would) and the one-key login's token sign in.
     */
    @Test
    public void signsInWithWechatAndWithTheOneKeyToken() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Logging out through the free-login service on the host is what starts the WeChat login
        // page, which is read back as the host's next started activity.
        RouterServiceProvider.getFreeLoginService().logout(host);
        WeChatLoginActivity wechat = Robolectric.buildActivity(WeChatLoginActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        wechat.findViewById(R.id.tv_wechat_login).performClick();
        // With no WeChat present, the button alone ends in the auth_failed toast; the user info is
        // then handed in directly.
        waitFor(() -> wechat.getString(R.string.auth_failed).equals(ShadowToast.getTextOfLatestToast()));
        ShareResult info = new ShareResult();
        info.unionId = "u1";
        info.openId = "o1";
        wechat.onUserInfo(info);
        waitFor(wechat::isFinishing);
        assertTrue(request("/api/1/user/android/wx/login").startsWith("unionid=u1&openid=o1"));
        assertTrue(UserHelper.getInstance().isLogin());

        UserHelper.getInstance().logout();
        LanChuangPhoneData data = new LanChuangPhoneData();
        data.token = "carrier-token";
        // Starting the page with a carrier token signs in with no input, so the page finishes by
        // itself once the no-secret login has answered.
        RouterServiceProvider.getFreeLoginService().startPage(host, 0, "", data, "me");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(login::isFinishing);
        assertTrue(request("/api/2/user/android/noSecret/login").contains("loginToken=carrier-token"));
        assertTrue(UserHelper.getInstance().isLogin());
    }

    /**
     * HttpApiFactory (or the classes given) keeps the services and clients it made, with this test's
     * interceptor: let later tests make theirs. The clients and settings made once (baseClient, config, gson) stay.
     */
    public static void forgetCachedApis(Class<?>... kept) throws Exception {
        // With no arguments only HttpApiFactory is cleared; any classes that are passed replace
        // it.
        for (Class<?> keeper : kept.length == 0 ? new Class<?>[]{com.sina.ggt.httpprovider.HttpApiFactory.class} : kept) {
            for (java.lang.reflect.Field field : keeper.getDeclaredFields()) {
                // Final statics cannot be set and primitive ones cannot take null, so both are
                // skipped; the three fields named in the pattern are kept.
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && !java.lang.reflect.Modifier.isFinal(field.getModifiers())
                        && !field.getType().isPrimitive() && !field.getName().matches("baseClient|config|gson")) {
                    field.setAccessible(true);
                    // Setting with a null target works because every field that passes the filter
                    // is static.
                    field.set(null, null);
                }
            }
        }
    }

    /** The form of the last request to the path. */
    private String request(String path) {
        // The loop does not stop at the first match, so the last request to the path wins; for
        // example, after two SMS logins the second form is returned.
        String form = null;
        for (String r : requests) {
            if (r.contains(path + "?")) form = r.substring(r.indexOf('?') + 1);
        }
        // When nothing matched, String.valueOf turns null into the text null, so callers'
        // startsWith and contains checks fail rather than throw.
        return String.valueOf(form);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Checks up to 100 times at 30 ms steps, about three seconds, stopping as soon as the
        // condition holds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test rather than letting the loop continue
                // quietly.
                throw new AssertionError(e);
            }
            // Idling the main looper runs the callbacks that finished background work has posted
            // to it, such as toasts and finish().
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold once the rounds run out.
        assertTrue(condition.getAsBoolean());
    }

    @After
    public void tearDown() throws Exception {
        // Runs first so that the next test builds services with its own interceptor rather than
        // this one's.
        forgetCachedApis();
        // Without unregistering, this instance would keep receiving events after the test ends.
        EventBus.getDefault().unregister(this);
        RetrofitFactory.setParameterGetter(null);
        UserHelper.getInstance().logout();
    }
}
