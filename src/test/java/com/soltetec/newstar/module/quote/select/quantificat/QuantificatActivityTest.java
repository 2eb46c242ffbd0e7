/*
 * Robolectric test that follows the quantization app link as a visitor and checks the strategy
 * page it opens: the permission panel with its sign-in text, the strategy's yield against the
 * HS300 from the trend request, and no request for the weekly picks. A fake OkHttp chain records
 * each request path and answers only the trend path with data. The page is built from the Intent
 * that MainActivity started, then the main looper is pumped until the yield text appears.
 */
package com.soltetec.newstar.module.quote.select.quantificat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.provider.navigation.NavigationHelper;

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
public class QuantificatActivityTest {

    /**
     * A visitor follows the 量化选股 strategy's link (route /quantization): the page opens locked,
     * its permission panel shown with the sign-in prompt, its record shown, its picks not asked for.
     */
    @Test
    public void theStrategyOpensLockedForAVisitor() throws Exception {
        // Setup runs inside the test, so nothing here depends on a @Before method.
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        List<String> asked = new CopyOnWriteArrayList<>();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            asked.add(chain.request().url().encodedPath());
            // The trend path answers code 1 with one row: data3_p "0.12" and hs300_p "0.05". The
            // page shows these as "+12.00%" and "+5.00%". Every other path answers code 0.
            String body = chain.request().url().encodedPath().endsWith("/GetStockTrendPublic")
                    ? "{\"code\":1,\"data\":[{\"date\":\"2020-09-14\",\"data3_p\":\"0.12\",\"hs300_p\":\"0.05\"}]}"
                    : "{\"code\":0}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationHelper.navigateTo(main, "app://open/quantization", "push");
        // Keeps only an Intent for QuantificatActivity and ignores any other started page, so
        // opened stays null if that page was never started.
        Intent opened = null;
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (next.getComponent().getClassName().equals(QuantificatActivity.class.getName())) {
                opened = next;
            }
        }
        QuantificatActivity page = Robolectric.buildActivity(QuantificatActivity.class, opened).setup().get();

        // The permission panel and its text are checked right after setup, without waiting for any
        // answer.
        assertEquals(View.VISIBLE, page.findViewById(R.id.container_permission).getVisibility());
        assertEquals(page.getString(R.string.select_stock_quantificat_btn_unlogin),
                ((TextView) page.findViewById(R.id.tv_jump_wc)).getText().toString());
        // The strategy's record (its yield against the HS300) shows; its picks are not asked for.
        TextView yield = page.findViewById(R.id.tv_hot_stock_yield);
        // Waits until the yield text starts with "+", up to 100 rounds of 50 ms, because the trend
        // answer is posted back to the main thread.
        for (int i = 0; i < 100 && !yield.getText().toString().startsWith("+"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("+12.00%", yield.getText().toString());
        assertEquals("+5.00%", ((TextView) page.findViewById(R.id.tv_hs_yield)).getText().toString());
        // The recorded paths must not include the weekly pool, because a visitor is not sent the
        // picks.
        assertFalse(asked.stream().anyMatch(path -> path.endsWith("/GetWeekStocksPool")));
    }

    @After
    public void tearDown() {
        // Only the fake chain is reset, since this test stores no user or right.
        RetrofitFactory.setParameterGetter(null);
    }
}
