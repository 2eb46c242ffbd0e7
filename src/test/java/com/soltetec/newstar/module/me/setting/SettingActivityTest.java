/*
 * Checks the settings, profile and follow-list pages under Robolectric, each test installing a
 * fake interceptor and saving a signed-in user through UserHelper first. The settings test opens
 * about-us, empties the cache folder and logs out. The profile test changes the nickname through
 * the server. The follow-list test unfollows a teacher and checks the request's query. The @Config
 * replaces an IM client with ShadowEMClient across the instrumented com.hyphenate package.
 * tearDown clears the cached services, removes the interceptor and logs out, so the saved user
 * does not reach the next test.
 */
package com.soltetec.newstar.module.me.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.userinfo.UserInfoActivity;
import com.soltetec.newstar.module.me.myFocus.MyFocusListActivity;
import com.sina.ggt.httpprovider.HttpApiFactory;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import com.soltetec.newstar.testing.HostActivity;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.testing.ShadowEMClient;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEMClient.class, instrumentedPackages = "com.hyphenate")
public class SettingActivityTest {

    /**
     * 设置 as the 我的 tab opens it: a row opens its page, 清除缓存 empties the cache folder,
     * 退出登录 ends the session once the server agrees.
     */
    @Test
    public void theRowsOpenTheirPagesClearTheCacheAndLogOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // Every request gets code 1, which the logout step counts as the server agreeing.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain ->
                new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":1}")).build()));
        User user = new User();
        user.uid = "7";
        user.token = "tk7";
        // A user with a uid and a token is enough to count as signed in for these pages.
        UserHelper.getInstance().saveUser(user, false);

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // start only asks the host to open the page; the started intent is then built into the
        // real activity.
        SettingActivity.start(host);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();

        setting.findViewById(R.id.rl_about_us).performClick();
        // Only the components are compared, so extras on the about-us intent do not affect the
        // check.
        assertEquals(WebViewActivityUtil.buildAboutUsIntent(setting).getComponent(),
                shadowOf(setting).getNextStartedActivity().getComponent());
        // ButterKnife's debouncing takes the next click once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        // createNewFile must return true, proving the file is new and that clearing really deletes
        // something.
        File cached = new File(app.getCacheDir(), "picture.png");
        assertTrue(cached.createNewFile());
        setting.findViewById(R.id.rl_clear_cache).performClick();
        // Waits for both the deleted file and the cache-cleared toast, since the clearing may
        // finish after the click returns.
        waitFor(() -> !cached.exists() && setting.getString(R.string.setting_cache_cleared).equals(ShadowToast.getTextOfLatestToast()));

        setting.findViewById(R.id.tv_logout).performClick();
        // The page finishes only once the logout request has answered.
        waitFor(setting::isFinishing);
        assertFalse(UserHelper.getInstance().isLogin());
        assertEquals(setting.getString(R.string.setting_logout_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * 个人资料: the nickname row opens the editor; 确定 changes the nickname at the server and keeps it.
     */
    @Test
    public void theNicknameChangesThroughTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain ->
                new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":1}")).build()));
        User user = new User();
        user.uid = "7";
        user.token = "tk7";
        user.nickname = "小明";
        UserHelper.getInstance().saveUser(user, false);

        // Built without an intent; the page reads the nickname from the user that was just saved.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("小明", info.userNickname.getRightText().getText().toString());
        info.userNickname.performClick();
        assertEquals(View.VISIBLE, info.updateNickNameContainer.getVisibility());
        info.etNickName.setText("小红");
        // The counter shows the typed length over the limit: the two characters of the new
        // nickname over 10.
        assertEquals("2/10", info.tvInputNum.getText().toString());
        info.btnSure.performClick();
        // The editor hides only once the server has answered, after which the saved user and the
        // row both show the new name.
        waitFor(() -> info.updateNickNameContainer.getVisibility() == View.GONE);
        assertEquals("小红", UserHelper.getInstance().getUser().nickname);
        assertEquals("小红", info.userNickname.getRightText().getText().toString());
    }

    /**
     * 我的关注 as the tab's entry opens it: the followed teachers the service lists; a row's button
     * unfollows at the server and the row turns to 关注.
     */
    @Test
    public void theFocusListUnfollowsATeacher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // Cleared so that the follow-list services are made with this test's interceptor.
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        List<String> paths = new CopyOnWriteArrayList<>();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String path = chain.request().url().encodedPath();
            // Keeps the query string too, since the unfollow call is checked for the teacher's
            // code there.
            paths.add(path + "?" + chain.request().url().encodedQuery());
            // The list call returns one teacher that is already followed, with concernStatus 1;
            // every other call returns a bare code 1.
            String body = path.endsWith("/userConcernPageList")
                    ? "{\"code\":1,\"data\":[{\"code\":\"t1\",\"name\":\"王老师\",\"concernStatus\":1}]}" : "{\"code\":1}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        MyFocusListActivity focus = Robolectric.buildActivity(MyFocusListActivity.class,
                MyFocusListActivity.buildIntent(app)).setup().get();
        RecyclerView list = focus.findViewById(R.id.rv_focus);
        waitFor(() -> focus.getAdapter().getData().size() == 1);
        // Measured and laid out so that the row's view exists and its button can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView button = list.getChildAt(0).findViewById(R.id.tv_focus);
        // A followed teacher's button reads 已关注 before the click.
        assertEquals("已关注", button.getText().toString());
        button.performClick();
        waitFor(() -> !focus.getAdapter().getItem(0).isConcern());
        assertTrue(paths.stream().anyMatch(p -> p.contains("/disUserConcern?") && p.contains("t1")));
    }

    /**
     * Lets an interruption propagate to the test rather than wrapping it, and fails the test if
     * the condition never holds within about three seconds.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @After
    public void tearDown() throws Exception {
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(null);
        UserHelper.getInstance().logout();
    }
}
