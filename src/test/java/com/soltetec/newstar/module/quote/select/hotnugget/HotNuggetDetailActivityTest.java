/*
 * Robolectric tests that follow the hot-stock app link from a running MainActivity, check which
 * page the navigation chooses for a visitor and for a user with the hot-stock right, then build
 * that page and wait for its list to fill. Every request goes through a fake OkHttp chain
 * installed in setUp: the stock-pool path answers four picks and every other path an empty
 * success. The follow helper drains the Intents MainActivity started, and waitForRows pumps the
 * main looper until the list has rows, then lays it out so its row views exist. tearDown removes
 * the fake chain, the permissions and the saved user so neither test leaks state into the other.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.sina.ggt.httpprovider.data.User;
import com.sina.ggt.httpprovider.data.user.UserPermissionBean;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.permission.AuthorizationStatus;
import com.soltetec.newstar.module.me.permission.StockCategory;
import com.soltetec.newstar.module.me.permission.UserPermissionManager;
import com.soltetec.newstar.provider.navigation.NavigationHelper;

import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HotNuggetDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // DomainUtil is initialised before any request is built, and forgetCachedApis drops API
        // instances an earlier test may have built against a different fake chain.
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // Four picks with dates 09-01 to 09-04. The signed-in test expects all four rows, with
        // sh600010 first, shown as code 600010 and its choose_date "2020-09-01" shown as "09-01
        // 入选".
        String pool = "{\"code\":0,\"data\":["
                + "{\"stockid\":\"sh600010\",\"choose_date\":\"2020-09-01\",\"select\":\"2.00\"},"
                + "{\"stockid\":\"sz000001\",\"choose_date\":\"2020-09-02\",\"select\":\"15.00\"},"
                + "{\"stockid\":\"sz000002\",\"choose_date\":\"2020-09-03\",\"select\":\"30.00\"},"
                + "{\"stockid\":\"sh600000\",\"choose_date\":\"2020-09-04\",\"select\":\"10.00\"}]}";
        // The interceptor answers locally instead of calling the network. It matches on the end of
        // the encoded path, so query parameters don't change which body is returned.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String body = chain.request().url().encodedPath().endsWith("/stock/GetStock50List") ? pool : "{\"code\":0}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    /**
     * Starts a MainActivity because navigateTo needs an activity to start from. It returns the
     * last started Intent that is not for MainActivity, or null if none was started, in which case
     * the caller's getComponent call throws.
     */
    private Intent follow(String link) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationHelper.navigateTo(main, link, "push");
        Intent opened = null;
        // Reads started Intents until the shadow returns null, skipping any that restart
        // MainActivity.
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (!next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                opened = next;
            }
        }
        return opened;
    }

    /**
     * Polls up to 100 rounds of 50 ms sleep plus a main-looper idle, about five seconds. The
     * answer arrives off the main thread and is posted back, so idling delivers it. If no rows
     * come it still returns, and the caller's count assertion fails.
     */
    private static RecyclerView waitForRows(Activity page, int id) throws InterruptedException {
        RecyclerView rows = page.findViewById(id);
        for (int i = 0; i < 100 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A RecyclerView creates no child views until it is measured and laid out. An exact 1080
        // by 1920 size makes getChildAt(0) return the first row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** A visitor follows the hot-stock link (/goldwashings): the locked page shows three of the pool's picks and asks to sign in. */
    @Test
    public void aVisitorSeesTheLockedPageWithThreePicks() throws Exception {
        Intent opened = follow("app://open/goldwashings");
        assertEquals(HotNuggetNotAccessActivity.class.getName(), opened.getComponent().getClassName());

        HotNuggetNotAccessActivity locked = Robolectric.buildActivity(HotNuggetNotAccessActivity.class, opened).setup().get();
        RecyclerView picks = waitForRows(locked, R.id.recycler_view);
        // The pool's list is cached for half an hour (QuotationListRepository), so it may come from the other test.
        assertEquals(3, picks.getAdapter().getItemCount());
        assertEquals("登录后查看全部股票池", ((TextView) locked.findViewById(R.id.tv_add_wechat)).getText().toString());
    }

    /** With the hot-stock right the same link opens the pool: every pick, ranked, each with its pick date. */
    @Test
    public void theRightOpensThePool() throws Exception {
        // The user and the HOT_STOCK right are stored before the link is followed, because the
        // navigation picks the detail page or the locked page at that moment.
        User user = new User();
        user.token = "tk";
        UserHelper.getInstance().saveUser(user, false);
        UserPermissionBean right = new UserPermissionBean();
        right.func = StockCategory.HOT_STOCK.getKey();
        right.permission = AuthorizationStatus.ANTHORIZED.getCode();
        UserPermissionManager.getInstance().setPermissions(Collections.singletonList(right));

        Intent opened = follow("app://open/goldwashings");
        assertEquals(HotNuggetDetailActivity.class.getName(), opened.getComponent().getClassName());

        HotNuggetDetailActivity page = Robolectric.buildActivity(HotNuggetDetailActivity.class, opened).setup().visible().get();
        RecyclerView pool = waitForRows(page, R.id.rc);
        // All four picks from the fake pool, not the three the locked page shows.
        assertEquals(4, pool.getAdapter().getItemCount());
        assertEquals("600010", ((TextView) pool.getChildAt(0).findViewById(R.id.tv_stock_code)).getText().toString());
        assertEquals("09-01 入选", ((TextView) pool.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());
    }

    @After
    public void tearDown() {
        // Clears the fake chain, the right and the user so the next test starts as a visitor.
        RetrofitFactory.setParameterGetter(null);
        UserPermissionManager.getInstance().clear();
        UserHelper.getInstance().logout();
    }
}
