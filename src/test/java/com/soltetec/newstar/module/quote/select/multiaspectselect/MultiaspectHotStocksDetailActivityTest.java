/*
 * Robolectric tests for the bull-bear stock pool reached through its app link: a visitor gets the
 * locked page, a user with the bull-bear right gets the pool, its filters and its empty state. The
 * fake OkHttp chain from setUp answers the pool path with an empty list and records every request
 * URL in a shared list. Because the list never has rows, the tests check the requests the pages
 * send and the views they show, with waitFor pumping the main looper until a given request has
 * been sent. signInWithTheBullBearRight must run before follow, and tearDown removes the chain,
 * the right and the user.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltetec.newstar.module.quote.select.multiaspectselect.unauthorized.MultiaspectStockActivity;
import com.soltetec.newstar.support.widget.RedCheckBox;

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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
public class MultiaspectHotStocksDetailActivityTest {

    /**
     * Every request URL, written by the interceptor on a network thread while the test thread
     * streams it, so it uses a copy-on-write list that can be read during writes.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    /**
     * The pool answers with no stocks: a stock's row reads its market and code through
     * QuotationParser.parseMarketCode, whose pattern is one of the code's hidden strings.
     */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // The pool path answers an empty data array, which the empty-view test depends on; every
        // other path gets a bare success.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            asked.add(chain.request().url().toString());
            String body = chain.request().url().encodedPath().endsWith("/stock/GetDKStockList") ? "{\"code\":0,\"data\":[]}" : "{\"code\":0}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    /**
     * Returns the last started Intent that is not for MainActivity, or null if none, after
     * navigateTo runs from a fresh MainActivity.
     */
    private Intent follow(String link) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationHelper.navigateTo(main, link, "push");
        Intent opened = null;
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (!next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                opened = next;
            }
        }
        return opened;
    }

    /**
     * Saves a user with a token and grants BULL_BEAR_STOCK as authorised. It must run before the
     * link is followed, because the navigation chooses the page then.
     */
    private void signInWithTheBullBearRight() {
        User user = new User();
        user.token = "tk";
        UserHelper.getInstance().saveUser(user, false);
        UserPermissionBean right = new UserPermissionBean();
        right.func = StockCategory.BULL_BEAR_STOCK.getKey();
        right.permission = AuthorizationStatus.ANTHORIZED.getCode();
        UserPermissionManager.getInstance().setPermissions(Collections.singletonList(right));
    }

    /**
     * Polls up to 100 rounds of 50 ms until some recorded URL contains the query. The last idle
     * runs after the request is seen, so the posted answer is delivered before the test asserts.
     * It returns silently on timeout.
     */
    private void waitFor(String query) throws InterruptedException {
        for (int i = 0; i < 100 && asked.stream().noneMatch(url -> url.contains(query)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A visitor follows the bull-bear link (/bullandbear): the locked page asks for the pool's first page and to sign in. */
    @Test
    public void aVisitorSeesTheLockedPage() throws Exception {
        Intent opened = follow("app://open/bullandbear");
        assertEquals(MultiaspectStockActivity.class.getName(), opened.getComponent().getClassName());

        MultiaspectStockActivity locked = Robolectric.buildActivity(MultiaspectStockActivity.class, opened).setup().get();
        // The locked page asks for page one with a page size of 12.
        waitFor("GetDKStockList?pageNo=1&pageSize=12");
        assertTrue(asked.stream().anyMatch(url -> url.contains("GetDKStockList?pageNo=1&pageSize=12")));
        assertEquals("登录后查看全部股票池", ((TextView) locked.findViewById(R.id.btn_copy_wechat)).getText().toString());
    }

    /** With the bull-bear right the pool opens; checking a filter asks again from page one with that filter. */
    @Test
    public void theRightOpensThePoolAndItsFilters() throws Exception {
        signInWithTheBullBearRight();

        Intent opened = follow("app://open/bullandbear");
        assertEquals(MultiaspectHotStocksDetailActivity.class.getName(), opened.getComponent().getClassName());

        MultiaspectHotStocksDetailActivity page = Robolectric.buildActivity(MultiaspectHotStocksDetailActivity.class, opened).setup().get();
        waitFor("GetDKStockList?pageNo=1&pageSize=12");
        RedCheckBox inflow = page.findViewById(R.id.cb_zjlr);
        // The click goes to the inner check box with id cb, not to the RedCheckBox wrapper.
        inflow.findViewById(R.id.cb).performClick();
        waitFor("zjlr=1");
        // The whole query string is matched, so it depends on parameter order. The filter comes
        // before pageNo, and after filtering the page size is 15, not the 12 of the first request.
        assertTrue(asked.stream().anyMatch(url -> url.contains("GetDKStockList?zjlr=1&pageNo=1&pageSize=15")));
    }

    /** With the right, a pool whose first page has no stocks shows the empty view, not an empty list. */
    @Test
    public void anEmptyFirstPageShowsTheEmptyView() throws Exception {
        signInWithTheBullBearRight();

        // Builds the page straight from the followed Intent; a null Intent here would mean the
        // link opened only MainActivity.
        MultiaspectHotStocksDetailActivity page = Robolectric.buildActivity(MultiaspectHotStocksDetailActivity.class,
                follow("app://open/bullandbear")).setup().get();
        waitFor("GetDKStockList?pageNo=1&pageSize=12");
        // Searches the state container's children for the empty view instead of relying on a child
        // index.
        ViewGroup states = page.findViewById(R.id.pc);
        boolean emptyShown = false;
        for (int i = 0; i < states.getChildCount(); i++) {
            View child = states.getChildAt(i);
            // The |= keeps the flag true once any visible TextView holds the no-data text,
            // whatever order the children are in.
            emptyShown |= child.getVisibility() == View.VISIBLE && child instanceof TextView
                    && page.getString(R.string.desc_no_data_normal).contentEquals(((TextView) child).getText());
        }
        assertTrue(emptyShown);
    }

    @After
    public void tearDown() {
        // Clears the fake chain, the right and the user so the next test starts as a visitor.
        RetrofitFactory.setParameterGetter(null);
        UserPermissionManager.getInstance().clear();
        UserHelper.getInstance().logout();
    }
}
