package com.soltetec.newstar.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.HttpApiFactory;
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

/**
 * The 选股 tab (module.main.QuoteAndSelectFragment) that MainActivity.createTabFragment returns for
 * TAB_SELECT; testing/ShadowEMClient (robolectric.properties) answers its unread chat count.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySelectTabTest {

    /**
     * The 选股 tab as the app opens it: its two pages (行情, 选股), the message badge (more than 99
     * unread chats read "99+"), and the stock-picking page listing the strategies the service
     * answers (here an interceptor, no host).
     */
    @Test
    public void theSelectTabShowsItsPagesTheBadgeAndTheStrategies() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // The service getters keep the client of an earlier test's interceptor: each is made again here.
        for (Field api : HttpApiFactory.class.getDeclaredFields()) {
            api.setAccessible(true);
            api.set(null, null);
        }
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String path = chain.request().url().encodedPath();
            String body = path.endsWith("/stock/selectJRJX")
                    ? "{\"code\":1,\"data\":[{\"code\":\"rzds2\",\"stockPoolName\":\"年报融资净买股票池\",\"labels\":[\"稳健\"],"
                    + "\"category\":\"策略专题\",\"stocks\":[{\"market\":\"sh\",\"inst\":\"601988\",\"exchange\":\"XSHG\",\"name\":\"中国银行\",\"upDownVal\":\"-0.55%\"}]}]}"
                    : "{\"code\":0}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        ShadowEMClient.unreadMessageCount = 120;

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", MainActivity.TAB_SELECT)).setup().get();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_2");
        assertTrue(tab instanceof QuoteAndSelectFragment && !tab.isHidden());
        View page = tab.requireView();
        CommonTabLayout titles = page.findViewById(R.id.tab_layout);
        assertEquals("行情", titles.getTitleView(0).getText().toString());
        assertEquals("选股", titles.getTitleView(1).getText().toString());
        TextView badge = page.findViewById(R.id.iv_message_dot);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99+", badge.getText().toString());
        ShadowEMClient.unreadMessageCount = 0;
        EventBus.getDefault().post(new SystemMessageEvent());
        assertEquals(View.GONE, badge.getVisibility());

        ((View) titles.getTitleView(1).getParent()).performClick();
        ViewPager pages = page.findViewById(R.id.view_page);
        assertEquals(1, pages.getCurrentItem());
        Fragment select = tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewSelectStockFragment).findFirst().get();
        RecyclerView strategies = null;
        for (int i = 0; i < 100 && (strategies == null || ((BaseQuickAdapter<?, ?>) strategies.getAdapter()).getData().size() != 1); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            strategies = ((View) select.requireView().findViewById(R.id.ll_strategy_pick_stock_container)).findViewById(R.id.recycler_view);
        }
        strategies.measure(0, 0);
        strategies.layout(0, 0, 1080, 1920);
        assertEquals("年报融资净买股票池", ((TextView) strategies.getChildAt(0).findViewById(R.id.stock_desc_name)).getText().toString());
    }

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
        ShadowEMClient.unreadMessageCount = 0;
    }
}
