/*
 * Covers the phone binding screen opened through the free-login service's page route. It checks
 * how the typed number is grouped, the SMS code request, and the bind request carrying phone, code
 * and SMS token. It also checks the local refusal of short input and the server's refusal of an
 * already bound number. setUp installs an interceptor that records each request's path and form
 * body in requests. The interceptor answers the SMS send with token sms-1, the bind with
 * bindAnswer, and everything else with code 0. The screen is built from the intent the host
 * activity started. waitFor advances real time and the main looper's clock together, because
 * requests run on background threads and the presenter delays its work.
 */
package com.soltetec.newstar.module.me.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.router.RouterServiceProvider;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.soltetec.newstar.testing.HostActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    /**
     * Each entry is the path, a "?", then the form body, so tests can search for parameter values.
     * The list is thread-safe because the interceptor writes from OkHttp threads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * volatile because a test writes it on its own thread and the interceptor reads it on a worker
     * thread. The default answer is a successful bind that returns user 7.
     */
    private volatile String bindAnswer = "{\"code\":1,\"data\":{\"uid\":\"7\",\"nickname\":\"小明\",\"token\":\"tk7\",\"phone\":\"13812345678\"}}";
    private BindPhoneActivity bind;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            Request request = chain.request();
            Buffer form = new Buffer();
            // A request without a body leaves the buffer empty, so its entry ends in "?".
            if (request.body() != null) request.body().writeTo(form);
            String path = request.url().encodedPath();
            requests.add(path + "?" + form.readUtf8());
            String body = path.endsWith("/sms/send") ? "{\"code\":1,\"token\":\"sms-1\"}"
                    : path.endsWith("/wx/bindPhone") ? bindAnswer : "{\"code\":0}";
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        // The free-login module's page for another phone number (its startWebPage) is this one.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        RouterServiceProvider.getFreeLoginService().startWebPage(host, "绑定手机号", "bind", "phone");
        // Replays the intent captured from the host to build BindPhoneActivity, so the page gets
        // exactly the title and extras the service put there.
        bind = Robolectric.buildActivity(BindPhoneActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * The phone shows in groups; the SMS code is asked for the digits, and phone, code and the
     * SMS token bind the phone: the user the server answers is kept and the page closes.
     */
    @Test
    public void bindsThePhoneWithTheSmsCode() throws Exception {
        assertEquals("绑定手机号", bind.tvTopWelcome.getText().toString());
        bind.phoneView.setText("13812345678");
        // Eleven digits are shown in groups of 3, 4 and 4 separated by spaces. The request still
        // carries the plain digits, as the check on the send request shows.
        assertEquals("138 1234 5678", bind.phoneView.getText().toString());
        bind.findViewById(R.id.tv_get_code).performClick();
        // The code button being disabled is the sign that the send has been handled.
        waitFor(() -> !bind.getCodeView.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        // The trailing "&" proves the phone value ends there with no spaces and is followed by
        // further form fields.
        assertTrue(requests.stream().anyMatch(r -> r.contains("/sms/send?phone=13812345678&")));

        ((EditText) bind.findViewById(R.id.et_verify_code)).setText("1234");
        bind.findViewById(R.id.tv_login).performClick();
        // The page finishes only after a bind answer with code 1 has been handled.
        waitFor(bind::isFinishing);
        assertEquals(bind.getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
        assertTrue(UserHelper.getInstance().isLogin());
        assertTrue(requests.stream().anyMatch(r -> r.contains("/wx/bindPhone?") && r.contains("13812345678")
                && r.contains("1234") && r.contains("sms-1")));
    }

    /** A short phone number or a code under four digits is refused before any request. */
    @Test
    public void refusesAShortPhoneOrCode() throws Exception {
        bind.phoneView.setText("1381234");
        bind.findViewById(R.id.tv_get_code).performClick();
        // The phone length is checked within the click itself, so the toast is present without
        // idling the looper.
        assertEquals(bind.getString(R.string.phone_invalid), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        bind.phoneView.setText("13812345678");
        ((EditText) bind.findViewById(R.id.et_verify_code)).setText("123");
        bind.findViewById(R.id.tv_login).performClick();
        // 400 ms covers the presenter's 350 ms delay, so the code check has had its chance to run.
        // No request may have been recorded.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertEquals(bind.getString(R.string.invalid_verify_code), ShadowToast.getTextOfLatestToast());
        assertTrue(requests.isEmpty());
    }

    /** A phone already bound elsewhere (-2107) is refused with its own message; the code is cleared. */
    @Test
    public void aPhoneBoundElsewhereIsRefused() throws Exception {
        // Set before the click so the interceptor serves this answer for the bind path.
        bindAnswer = "{\"code\":-2107,\"msg\":\"x\"}";
        bind.phoneView.setText("13812345678");
        ((EditText) bind.findViewById(R.id.et_verify_code)).setText("1234");
        bind.findViewById(R.id.tv_login).performClick();
        // Waits for the message tied to -2107 and not the answer's own msg "x", showing that this
        // code gets its own text.
        waitFor(() -> "该手机号已被绑定，请更换".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", bind.codeView.getText().toString());
        assertFalse(bind.isFinishing());
        assertFalse(UserHelper.getInstance().isLogin());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            // The presenter binds 350 ms after the tap: the main looper's clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(30));
        }
        // Checks again after the loop, so a condition still unmet after 100 × 30 ms, about three
        // seconds, fails the test.
        assertTrue(condition.getAsBoolean());
    }

    @After
    public void tearDown() throws Exception {
        // Drops APIs cached during this test so the next test builds them with its own getter.
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(null);
        // Clears any user a successful bind saved, so the next test starts logged out.
        UserHelper.getInstance().logout();
    }
}
