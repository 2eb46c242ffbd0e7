/*
 * Robolectric test that follows the aiexamine route from the main screen to the AI diagnosis page
 * and checks the page against a canned diagnosis answer. The fake transport records all URLs,
 * answers only the diagnosis path with data and gives every other path code 0. The route's started
 * intents are drained to find the page's intent, and the page is built from it. The test polls
 * until the stock list fills, then reads the header and the rows.
 */
package com.soltetec.newstar.module.quote.select.examine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
public class AiExamineActivityTest {

    /**
     * The /aiexamine link opens the AI diagnosis: the first diagnosed stock on top with its verdict,
     * the counts, and the diagnosed stocks listed.
     */
    @Test
    public void theRouteOpensTheDiagnosisWithItsStocks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // Local, since only this test reads it; copy-on-write because the fake may add from
        // another thread.
        List<String> asked = new CopyOnWriteArrayList<>();
        // today and total are strings, and star holds two stocks; the first stock fills the page
        // header.
        String answer = "{\"code\":1,\"data\":{\"today\":\"1234\",\"total\":\"较昨日+56\",\"star\":["
                + "{\"market\":\"sh\",\"stock\":\"包钢股份\",\"symbol\":\"600010\",\"score\":87.6,\"profit\":0.125,\"description\":\"短线走强\"},"
                + "{\"market\":\"sz\",\"stock\":\"平安银行\",\"symbol\":\"000001\",\"score\":70.2,\"profit\":-0.03,\"description\":\"震荡\"}]}}";
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            asked.add(chain.request().url().toString());
            String body = chain.request().url().encodedPath().endsWith("/home/stock/diagnosis") ? answer : "{\"code\":0}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric records the intents routing starts instead of launching them; the source
        // push is passed along.
        NavigationHelper.navigateTo(main, "app://open/aiexamine", "push");
        Intent opened = null;
        // Drains every started intent and keeps the last one that is not the main screen, because
        // routing may also start the main screen. If none is found, opened stays null and the next
        // line fails.
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (!next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                opened = next;
            }
        }
        assertEquals(AiExamineActivity.class.getName(), opened.getComponent().getClassName());
        // The route's source must reach the page as the source extra.
        assertEquals("push", opened.getStringExtra("source"));

        AiExamineActivity page = Robolectric.buildActivity(AiExamineActivity.class, opened).setup().get();
        RecyclerView stocks = page.findViewById(R.id.rv_stock);
        // Polls up to 100 times, about 5 s, until the adapter has rows. Each round runs pending
        // main-thread work without moving the clock.
        for (int i = 0; i < 100 && stocks.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The diagnosis request must carry dataSourceType=A in its query.
        assertTrue(asked.stream().anyMatch(url -> url.contains("/home/stock/diagnosis?dataSourceType=A")));
        assertEquals("包钢股份", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("短线走强", ((TextView) page.findViewById(R.id.tv_exam_result)).getText().toString());
        assertEquals("较昨日+56", ((TextView) page.findViewById(R.id.tv_history_examine)).getText().toString());
        // The RecyclerView has no size in a test, so it is measured and laid out at 1080 × 1920 to
        // create its row views. Child 1 is the second stock.
        stocks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        stocks.layout(0, 0, 1080, 1920);
        assertEquals("000001", ((TextView) stocks.getChildAt(1).findViewById(R.id.tv_stock_code)).getText().toString());
    }

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
    }
}
