/*
 * Tests the /specialStock route and the two pages it can open. Without the quantification
 * permission the route opens SpecialNotStockActivity, and with that permission authorised for a
 * signed-in user it opens SpecialStockActivity. Each test initialises the domain and installs an
 * interceptor that answers /stock/spec/one with a pool and answers every other path with
 * {"code":0}. The locked page is checked on success and when every request fails with HTTP 500.
 * tearDown clears the interceptor, the permission list and the saved user, because
 * UserPermissionManager and UserHelper are singletons whose state would otherwise carry into the
 * next test.
 */
package com.soltetec.newstar.module.quote.select.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.quote.select.special.unauthorized.SpecialNotStockActivity;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.sina.ggt.httpprovider.data.User;
import com.sina.ggt.httpprovider.data.user.UserPermissionBean;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.permission.AuthorizationStatus;
import com.soltetec.newstar.module.me.permission.StockCategory;
import com.soltetec.newstar.module.me.permission.UserPermissionManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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

@RunWith(RobolectricTestRunner.class)
public class SpecialStockActivityTest {

    /**
     * A visitor (no quantification right) follows a special pool's link (route /specialStock):
     * the locked page opens for that pool and shows its win rate, description, labels and picks.
     */
    @Test
    public void aPoolWithoutTheRightOpensItsLockedPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // Full URLs are kept, query included, so the test can check that the route's id reached
        // the request as rateType.
        List<String> asked = new CopyOnWriteArrayList<>();
        // The pool answer has two labels and two stocks. The stock 000001 has the later inTime
        // (1600100000000 against 1600000000000), which the newest-first order below depends on.
        String pool = "{\"code\":1,\"data\":{\"code\":\"wpqn\",\"stockPoolName\":\"尾盘擒牛\",\"strategyDesc\":\"尾盘资金流入\","
                + "\"explanation\":\"近一年\",\"rate\":\"68%\",\"labels\":[\"短线\",\"强势\"],\"noTime\":0,\"stocks\":["
                + "{\"market\":\"sh\",\"exchange\":\"SHA\",\"inst\":\"600010\",\"name\":\"包钢股份\",\"inTime\":1600000000000},"
                + "{\"market\":\"sz\",\"exchange\":\"SZA\",\"inst\":\"000001\",\"name\":\"平安银行\",\"inTime\":1600100000000}]}}";
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            asked.add(chain.request().url().toString());
            // Only the pool request gets the pool. Any other request the page or the main screen
            // sends gets a bare code-0 answer.
            String body = chain.request().url().encodedPath().endsWith("/stock/spec/one") ? pool : "{\"code\":0}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        // No user and no permissions are set here, so the route below is resolved for a visitor.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationHelper.navigateTo(main, "app://open/specialStock?id=wpqn", "push");
        Intent opened = null;
        // Every started intent is drained until getNextStartedActivity returns null. Intents for
        // MainActivity are skipped, and the last intent for any other activity is kept as the page
        // the route opened.
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (!next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                opened = next;
            }
        }
        assertEquals(SpecialNotStockActivity.class.getName(), opened.getComponent().getClassName());
        // The id from the route's query string is passed on as the category_type extra.
        assertEquals("wpqn", opened.getStringExtra("category_type"));

        SpecialNotStockActivity locked = Robolectric.buildActivity(SpecialNotStockActivity.class, opened).setup().get();
        RecyclerView picks = locked.findViewById(R.id.recycler_view);
        // Polls up to 100 times at 50 ms, about five seconds, until the adapter holds rows. Each
        // sleep gives the network thread time, and each idle runs the main-thread callbacks that
        // fill the page.
        for (int i = 0; i < 100 && picks.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(asked.stream().anyMatch(url -> url.contains("/stock/spec/one?rateType=wpqn")));
        assertEquals("68%", ((TextView) locked.findViewById(R.id.tv_win_rate)).getText().toString());
        assertEquals("尾盘资金流入", ((TextView) locked.findViewById(R.id.tv_description)).getText().toString());
        assertEquals("短线", ((TextView) locked.findViewById(R.id.tv_label)).getText().toString());
        // The answer carries two labels, yet the container is expected to hold three children.
        assertEquals(3, ((LinearLayout) locked.findViewById(R.id.ll_label_container)).getChildCount());
        // Without an exact measure and layout the RecyclerView creates no child views, and
        // getChildAt(0) would return null. The first child is the stock with the larger inTime.
        picks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        picks.layout(0, 0, 1080, 1920);
        // Newest pick first.
        assertEquals("000001", ((TextView) picks.getChildAt(0).findViewById(R.id.tv_stock_id)).getText().toString());
        // The spinner gave way to the pool.
        assertEquals(View.GONE, ((ProgressContent) locked.findViewById(R.id.progress_content)).getChildAt(0).getVisibility());
    }

    /** The locked page whose pool request fails shows the error in place of its spinner. */
    @Test
    public void aFailedPoolShowsTheError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // Every request, whatever its path, gets HTTP 500 with an empty body, so the pool request
        // can only fail.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain ->
                new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("down")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "")).build()));
        // The locked page is started directly with the category extra, bypassing the route,
        // because only its error handling is under test.
        SpecialNotStockActivity locked = Robolectric.buildActivity(SpecialNotStockActivity.class,
                new Intent(app, SpecialNotStockActivity.class).putExtra("category_type", "wpqn")).setup().get();
        View error = ((ProgressContent) locked.findViewById(R.id.progress_content)).getErrorView();
        // Polls for up to about five seconds until ProgressContent turns its error view visible.
        for (int i = 0; i < 100 && error.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    /** With the quantification right, the same link opens the pool itself: its stocks, named by the answer. */
    @Test
    public void aPoolWithTheRightOpensItsStocks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // This answer uses code 0 and holds one stock with an upDownVal. The pool name is what the
        // page is expected to show as its title.
        String pool = "{\"code\":0,\"data\":{\"code\":\"bddj\",\"stockPoolName\":\"波段点睛\",\"explanation\":\"近一年\","
                + "\"labels\":[],\"noTime\":0,\"stocks\":[{\"market\":\"sh\",\"exchange\":\"SHA\",\"inst\":\"600010\","
                + "\"name\":\"包钢股份\",\"upDownVal\":\"1.00%\",\"inTime\":1600000000000}]}}";
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String body = chain.request().url().encodedPath().endsWith("/stock/spec/one") ? pool : "{\"code\":0}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        // A user with a token is saved before the main screen starts, so the permission set below
        // belongs to a signed-in user.
        User user = new User();
        user.token = "tk";
        UserHelper.getInstance().saveUser(user, false);
        // A single permission entry marks QUANTIFICATION_STOCK as authorised. The route reads it
        // to choose SpecialStockActivity over the locked page.
        UserPermissionBean right = new UserPermissionBean();
        right.func = StockCategory.QUANTIFICATION_STOCK.getKey();
        right.permission = AuthorizationStatus.ANTHORIZED.getCode();
        UserPermissionManager.getInstance().setPermissions(Collections.singletonList(right));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationHelper.navigateTo(main, "app://open/specialStock?id=bddj", "push");
        Intent opened = null;
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (!next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                opened = next;
            }
        }
        assertEquals(SpecialStockActivity.class.getName(), opened.getComponent().getClassName());
        SpecialStockActivity page = Robolectric.buildActivity(SpecialStockActivity.class, opened).setup().get();
        TextView title = page.findViewById(R.id.selecttab_title);
        // contentEquals compares against the TextView's CharSequence directly. The loop stops as
        // soon as the pool name arrives or after about five seconds.
        for (int i = 0; i < 100 && !"波段点睛".contentEquals(title.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("波段点睛", title.getText().toString());
        RecyclerView stocks = page.findViewById(R.id.recycler_view);
        // The list is laid out at 1080×1920 so its first row exists before its name is read.
        stocks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        stocks.layout(0, 0, 1080, 1920);
        assertEquals("包钢股份", ((TextView) stocks.getChildAt(0).findViewById(R.id.tv_stock_name)).getText().toString());
    }

    @After
    public void tearDown() {
        // Resets run in this order: the interceptor, then the permissions, then the user. This
        // leaves a visitor with no installed interceptor for the next test.
        RetrofitFactory.setParameterGetter(null);
        UserPermissionManager.getInstance().clear();
        UserHelper.getInstance().logout();
    }
}
