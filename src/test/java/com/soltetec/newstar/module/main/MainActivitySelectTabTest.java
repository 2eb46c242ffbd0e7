/*
 * Builds the main screen on the select tab step by step and stops short of making it visible. It
 * checks the tab's page titles and the unread badge, whose count comes from ShadowEMClient's
 * static field. It then switches to the second page and expects the visible step to throw. After
 * that it waits until the interceptor has recorded each section's request path. The interceptor
 * answers code 0 to everything. The static getter and unread count are reset in tearDown.
 */
package com.soltetec.newstar.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.UnknownFormatConversionException;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.message.event.SystemMessageEvent;
import com.soltetec.newstar.module.select.NewSelectStockFragment;
import com.soltetec.newstar.testing.ShadowEMClient;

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
import org.robolectric.android.controller.ActivityController;

/**
 * The 选股 tab (module.main.QuoteAndSelectFragment) that MainActivity.createTabFragment returns for
 * TAB_SELECT; testing/ShadowEMClient (robolectric.properties) answers its unread chat count.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySelectTabTest {

    /**
     * The 选股 tab as the app opens it: its two pages (行情, 选股) and the message badge (more than
     * 99 unread chats read "99+"). The 选股 page, shown, asks each section's service (here an
     * interceptor, no host) and, at its first layout, its risk-stock rows (placeholders until the service
     * answers) show a price through StockFormatter.formatNumber, whose format is one of the code's
     * hidden strings: the page throws there, and the test stops there.
     */
    @Test
    public void theSelectTabShowsItsPagesAndTheBadgeAndItsPageAsksEachSection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // A CopyOnWriteArrayList because the interceptor adds paths from OkHttp worker threads
        // while the test thread reads them.
        List<String> asked = new CopyOnWriteArrayList<>();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            asked.add(chain.request().url().encodedPath());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":0}")).build();
        }));
        // 120 is above 99, so the badge must cap its text instead of showing the count.
        ShadowEMClient.unreadMessageCount = 120;

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", MainActivity.TAB_SELECT));
        // visible() is left out of the chain. It is called later, inside assertThrows, once the
        // page checks are done.
        MainActivity main = controller.create().start().postCreate(null).resume().get();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_2");
        assertTrue(tab instanceof QuoteAndSelectFragment && !tab.isHidden());
        View page = tab.requireView();
        CommonTabLayout titles = page.findViewById(R.id.tab_layout);
        assertEquals("行情", titles.getTitleView(0).getText().toString());
        assertEquals("选股", titles.getTitleView(1).getText().toString());
        TextView badge = page.findViewById(R.id.iv_message_dot);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99+", badge.getText().toString());
        // With the count set to 0, posting SystemMessageEvent makes the tab read the count again
        // and hide the badge.
        ShadowEMClient.unreadMessageCount = 0;
        EventBus.getDefault().post(new SystemMessageEvent());
        assertEquals(View.GONE, badge.getVisibility());

        ((View) titles.getTitleView(1).getParent()).performClick();
        // The click on the second title's parent has switched the pager to index 1 synchronously.
        assertEquals(1, ((ViewPager) page.findViewById(R.id.view_page)).getCurrentItem());
        // Catching the expected exception lets the test go on to check that the page fragment was
        // added and that its requests still went out.
        assertThrows(UnknownFormatConversionException.class, controller::visible);
        assertTrue(tab.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NewSelectStockFragment));
        String[] sections = {"/icon/get/apps", "/stock/selectA", "/stock/selectJRJX", "/blacklist/android/front/newest"};
        // Polls up to 100 times at 50 ms until every section path has appeared. Paths are recorded
        // on the request threads, so no looper idling is needed.
        for (int i = 0; i < 100 && !Arrays.stream(sections).allMatch(s -> asked.stream().anyMatch(a -> a.endsWith(s))); i++) {
            Thread.sleep(50);
        }
        for (String section : sections) {
            // The section path is the assertion message, so a failure names the request that never
            // went out.
            assertTrue(section, asked.stream().anyMatch(a -> a.endsWith(section)));
        }
    }

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
        // Resets the static unread count so other tests see no unread chats.
        ShadowEMClient.unreadMessageCount = 0;
    }
}
