/*
 * Tests how NavigationRouter turns a route and string parameters into the intents that open it,
 * and how NavigationHelper handles app links end to end. Routes to a main-screen tab resolve to a
 * single MainActivity intent that carries tab indexes. Other routes resolve to MainActivity
 * followed by their own screen, with the string params turned into typed or renamed extras. Some
 * tests resolve intents directly; others navigate from a Robolectric activity and drain its queue
 * of started activities. Tests that sign a user in or grant rights undo it in finally blocks,
 * because UserHelper and UserPermissionManager are shared singletons.
 */
package com.soltetec.newstar.provider.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.hyphenate.im.chat.ui.ChatActivity;
import com.lorneza.data.Stock;
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.setctor.SectorMainActivity;
import com.soltetec.newstar.module.webview.WebViewActivity;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.module.webview.data.IWebData;
import com.soltetec.newstar.provider.getui.GetuiMessage;
import com.soltetec.newstar.provider.getui.PushIntentService;
import com.soltetec.newstar.support.widget.PromptDialog;
import com.sina.ggt.httpprovider.data.User;
import com.sina.ggt.httpprovider.data.user.UserPermissionBean;
import com.soltetec.newstar.module.me.permission.UserPermissionManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationRouterTest {

    /**
     * Nothing is started. The router gets an intent carrying the route, the params and a "push"
     * source, and returns the stack in start order.
     */
    private static Intent[] resolve(NavigationRoute route, HashMap<String, String> params) {
        Application app = RuntimeEnvironment.getApplication();
        return NavigationRouter.getInstance().resolveIntents(app, NavigationHelper.buildIntent(route, params, "push"));
    }

    /**
     * Each getNextStartedActivity call removes one queued intent, so this loop returns all of them
     * oldest first and stops at the first null.
     */
    private static List<Intent> started(Activity activity) {
        List<Intent> intents = new ArrayList<>();
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            intents.add(next);
        }
        return intents;
    }

    /**
     * Matches by component class name, so the start order does not matter. If no intent matches,
     * it fails with the whole list in the message.
     */
    private static Intent startedOf(List<Intent> intents, Class<?> type) {
        for (Intent intent : intents) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started: " + intents);
    }

    @Test
    public void mainScreenRoutesOpenTheirTabOnTheMainScreenAlone() {
        Intent[] quotes = resolve(NavigationRoute.QUOTE_LIST, null);
        assertEquals(1, quotes.length);
        assertEquals(MainActivity.class.getName(), quotes[0].getComponent().getClassName());
        // The tab indexes are: quote list 3, optional list 2, conversation list 4.
        assertEquals(3, quotes[0].getIntExtra("selected_tab", -1));
        assertEquals(2, resolve(NavigationRoute.OPTIONAL_LIST, null)[0].getIntExtra("selected_tab", -1));
        assertEquals(4, resolve(NavigationRoute.CONVERSATION_LIST, null)[0].getIntExtra("selected_tab", -1));
        Intent chooseStock = resolve(NavigationRoute.CHOOSE_STOCK, null)[0];
        // The choose-stock route sets a child tab extra of 1.
        assertEquals(1, chooseStock.getIntExtra("selected_child_tab", -1));
        Intent[] index = resolve(NavigationRoute.INDEX, null);
        assertEquals(1, index.length);
        // The plain index route sets no tab extra, so getIntExtra returns the -1 default supplied
        // here.
        assertEquals(-1, index[0].getIntExtra("selected_tab", -1));
    }

    @Test
    public void otherScreensOpenAboveTheMainScreenWithTheirExtras() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "u1");
        // Every param is a string, but chatType comes back as an int extra of 2, so the router
        // parses it.
        params.put("chatType", "2");
        Intent[] chat = resolve(NavigationRoute.CHAT_LIST, params);
        assertEquals(2, chat.length);
        assertEquals(MainActivity.class.getName(), chat[0].getComponent().getClassName());
        assertEquals(ChatActivity.class.getName(), chat[1].getComponent().getClassName());
        assertEquals("u1", chat[1].getStringExtra("userId"));
        assertEquals(2, chat[1].getIntExtra("chatType", -1));
        HashMap<String, String> sector = new HashMap<>();
        // The route's id param arrives on the screen under the sectorId extra.
        sector.put("id", "BK0475");
        Intent[] sectorMain = resolve(NavigationRoute.SECTOR, sector);
        assertEquals(SectorMainActivity.class.getName(), sectorMain[1].getComponent().getClassName());
        assertEquals("BK0475", sectorMain[1].getStringExtra("sectorId"));
    }

    /** The live commentary route and, signed out, the trade route open no screen of their own: only the main screen. */
    @Test
    public void routesWithoutAScreenOpenTheMainScreenAlone() {
        // No user is saved in this test, so STOCK_TRADE takes its signed-out path and yields the
        // same single intent as LIVE_COMMENTARY.
        for (NavigationRoute route : new NavigationRoute[]{NavigationRoute.LIVE_COMMENTARY, NavigationRoute.STOCK_TRADE}) {
            Intent[] intents = resolve(route, null);
            assertEquals(1, intents.length);
            assertEquals(MainActivity.class.getName(), intents[0].getComponent().getClassName());
        }
    }

    @Test
    public void aStockPageRouteOpensTheStockDetailWithTheStock() {
        HashMap<String, String> params = new HashMap<>();
        // symbol becomes the code extra, market and name pass through unchanged, and exchange
        // reaches only the parcelable Stock.
        params.put("symbol", "600000");
        params.put("exchange", "SHA");
        params.put("market", "sh");
        params.put("name", "PF Bank");
        Intent[] page = resolve(NavigationRoute.STOCK_PAGE, params);
        assertEquals(2, page.length);
        Intent detail = page[1];
        assertEquals(QuotationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600000", detail.getStringExtra("code"));
        assertEquals("sh", detail.getStringExtra("market"));
        assertEquals("PF Bank", detail.getStringExtra("name"));
        // The source extra is "other", not the "push" source the resolve call passed in.
        assertEquals("other", detail.getStringExtra("source"));
        Stock stock = detail.getParcelableExtra("stock");
        assertEquals("SHA", stock.exchange);
    }

    @Test
    public void aPushedLiveLinkStartsTheRoomWithItsIdPeriodAndSource() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Navigates for real from the activity, so both screens land in the shadow's queue. The
        // query is joined by an escaped ampersand, and the assertions still require period_no to
        // come out as 3.
        NavigationHelper.navigateWithSecondSource(activity, "app://open/live?id=12&amp;periodNo=3", "", "push", "banner");
        List<Intent> intents = started(activity);
        // Only checks that the main screen was started; its position relative to the room is not
        // asserted.
        startedOf(intents, MainActivity.class);
        Intent room = startedOf(intents, PopularLiveRoomActivity.class);
        assertEquals("12", room.getStringExtra("room_id"));
        assertEquals("3", room.getStringExtra("period_no"));
        // The second source is the one the screen sees.
        assertEquals("banner", room.getStringExtra("source"));
    }

    @Test
    public void anUnknownLinkAsksForAnUpgradeAndOpensNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The path matches no route, so the helper shows a prompt on the activity instead of
        // starting anything.
        NavigationHelper.navigateTo(activity, "app://open/no_such_page?id=1", "push");
        assertTrue(ShadowDialog.getLatestDialog() instanceof PromptDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPushedResearchArticleOpensTheWebPageWithItsUrlAndTitle() {
        User user = new User();
        // The token is an input to the article URL that is compared below.
        user.token = "tk";
        user.username = "reader";
        UserHelper.getInstance().saveUser(user, false);
        try {
            GetuiMessage message = new GetuiMessage();
            message.title = "Report title";
            message.body = "Summary";
            message.customFields = new GetuiMessage.CustomFieldsBean();
            // Data type 3 makes the push service map the message to the WEB route, which the next
            // assertion confirms.
            message.customFields.dataType = 3;
            message.customFields.id = "n1";
            NuggetNavigationMessage pushed = PushIntentService.toNuggetNotificationMessage(message).navigationMessage;
            assertEquals(NavigationRoute.WEB, pushed.route);
            Intent[] intents = resolve(pushed.route, pushed.params);
            // The web screen is last in the stack, so the final intent is read rather than a fixed
            // index.
            Intent web = intents[intents.length - 1];
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            IWebData data = web.getParcelableExtra("web_data");
            // The expected URL comes from the same builder with id n1, the stored token and two
            // zeros, so only the arguments are under test.
            assertEquals(WebViewActivityUtil.buildArticleUrl("n1", "tk", 0, 0), data.getUrl());
            // The page title is taken from the push message's title.
            assertEquals("Report title", data.getTitle());
        } finally {
            UserHelper.getInstance().logout();
        }
    }

    @Test
    public void theLaozhouPageOpensForAUserWithRightsAndItsActivityPageForOneWithout() {
        // The user is parsed from JSON with only a token and md5Phone, then saved the same way as
        // in the other tests.
        UserHelper.getInstance().saveUser(new Gson().fromJson("{\"token\":\"tk\",\"md5Phone\":\"p\"}", User.class), false);
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("title", "老周研选");
            params.put("url", "http://h5.test/lzyx");
            // Cleared first so no right survives from an earlier test. Without the right, LZYX
            // resolves to its activity page, whose URL carries activityName=lzyx in place of the
            // given url.
            UserPermissionManager.getInstance().clear();
            Intent[] without = resolve(NavigationRoute.LZYX, params);
            IWebData activityPage = without[without.length - 1].getParcelableExtra("web_data");
            assertTrue(activityPage.getUrl(), activityPage.getUrl().contains("activityName=lzyx"));

            UserPermissionBean right = new UserPermissionBean();
            right.func = "A1";
            right.permission = 1;
            List<UserPermissionBean> rights = new ArrayList<>();
            rights.add(right);
            // A single right with func A1 and permission 1 makes the router open the url param
            // itself.
            UserPermissionManager.getInstance().setPermissions(rights);
            Intent[] with = resolve(NavigationRoute.LZYX, params);
            IWebData page = with[with.length - 1].getParcelableExtra("web_data");
            assertTrue(page.getUrl(), page.getUrl().startsWith("http://h5.test/lzyx"));
        } finally {
            // Rights and login are undone even when an assertion fails.
            UserPermissionManager.getInstance().clear();
            UserHelper.getInstance().logout();
        }
    }
}
