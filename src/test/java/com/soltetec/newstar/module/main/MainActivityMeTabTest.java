/*
 * Takes the 我的 tab through a visitor state, a login and a logout, and through a detach and
 * reattach of its view. It checks the name, the follow and watchlist counts, the feedback hint and
 * the wallet bonus. Requests go to an interceptor keyed on the path: the follow list answers a
 * total of 23, the bonus query 12.5, and everything else code 0. A login or logout is made by
 * saving or clearing the user through UserHelper and then posting a BooleanEvent on EventBus. The
 * posted event is what makes the fragment refresh its views.
 */
package com.soltetec.newstar.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.home.MeFragment;
import com.soltetec.newstar.support.widget.SettingItemLayout;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityMeTabTest {

    /**
     * The 我的 tab as a visitor sees it, then after a login (name, follow count from the service,
     * the feedback entry's reward hint, the wallet's bonus) and after the logout.
     */
    @Test
    public void theMeTabShowsTheUserTheFollowCountAndTheBonusAndForgetsThemOnLogout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // Cached API instances would keep a client built with an earlier test's getter; dropping
        // them sends the calls below through this test's interceptor.
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String path = chain.request().url().encodedPath();
            String body = path.endsWith("/concern/getUserConcernList") ? "{\"code\":1,\"data\":{\"total\":23}}"
                    : path.endsWith("/bonus/android/info/query") ? "{\"code\":1,\"data\":{\"currentBonus\":12.5}}"
                    : "{\"code\":0}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 4)).setup().get();
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        assertTrue(me instanceof MeFragment && !me.isHidden());
        assertEquals("立即登录", text(me, R.id.tv_name));
        assertEquals("0", text(me, R.id.tv_optional_num));
        SettingItemLayout feedback = me.requireView().findViewById(R.id.sil_feedback);
        assertEquals("我们期待您的宝贵意见", feedback.getRightText().getText().toString());

        User user = new User();
        user.token = "tk";
        user.uid = "u1";
        user.nickname = "小明";
        // The user carries only token, uid and nickname. Posting true is what makes the fragment
        // show the name and ask for the follow count and the bonus.
        UserHelper.getInstance().saveUser(user, false);
        EventBus.getDefault().post(new BooleanEvent(true));
        SettingItemLayout wallet = me.requireView().findViewById(R.id.sil_my_wallet);
        // Waits up to about five seconds for both asynchronous answers: the follow count leaving
        // "0" and the wallet text becoming non-empty.
        for (int i = 0; i < 100 && ("0".equals(text(me, R.id.tv_focus_num))
                || wallet.getRightText().getText().length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("小明", text(me, R.id.tv_name));
        assertEquals("23", text(me, R.id.tv_focus_num));
        assertEquals("反馈有奖", feedback.getRightText().getText().toString());
        // The bonus answer 12.5 is shown with two decimals and the 元 suffix, as "12.50元".
        assertEquals("12.50元", wallet.getRightText().getText().toString());

        // The logout checks below run without idling the looper, so the event handler must reset
        // these views synchronously on the posting thread.
        UserHelper.getInstance().logout();
        EventBus.getDefault().post(new BooleanEvent(false));
        assertEquals("立即登录", text(me, R.id.tv_name));
        assertEquals("0", text(me, R.id.tv_focus_num));
        assertEquals("我们期待您的宝贵意见", feedback.getRightText().getText().toString());
    }

    /** The 我的 tab's view made again (detached and attached) opens without a crash and still hears a logout. */
    @Test
    public void theMeTabsViewMadeAgainStillHearsALogout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain ->
                new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":0}")).build()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 4)).setup().get();
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("main_tab_4");

        // Each commitNow takes effect at once. Detaching destroys the fragment's view and
        // attaching creates a new one, so later lookups read the recreated view.
        main.getSupportFragmentManager().beginTransaction().detach(me).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(me).commitNow();
        ((TextView) me.requireView().findViewById(R.id.tv_name)).setText("");
        // The name was blanked just above, so reading "立即登录" after this event can only come from
        // the logout handler reaching the recreated view.
        EventBus.getDefault().post(new BooleanEvent(false));
        assertEquals("立即登录", text(me, R.id.tv_name));
    }

    /**
     * Reads the text of a TextView in the fragment's current view; requireView throws if that view
     * has been destroyed.
     */
    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @After
    public void tearDown() {
        // Resets the static getter so the next test class starts without this interceptor.
        RetrofitFactory.setParameterGetter(null);
    }
}
