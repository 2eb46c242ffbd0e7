/*
 * Checks TradingDayCalendarHelper's trading-day fetch and its reuse. The first
 * showCalendarWithListener call fetches the days from the service as epoch seconds, keeps them as
 * yyyy.MM.dd strings newest first and shows a CalendarDialog. A second call after dismissal uses
 * the kept list without another request. The fake interceptor answers every service with the same
 * two timestamps but records only the trading-day urls; tearDown releases the helper and removes
 * the fake getter.
 */
package com.soltetec.newstar.module.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ralrazo.calendarview.CalendarDialog;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.module.me.login.LoginActivityTest;

import java.time.Duration;
import java.util.Arrays;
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
public class TradingDayCalendarHelperTest {

    /**
     * Only trading-day urls are added, so its size counts how often the helper asked the service.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /**
     * The calendar asks the trading days (epoch seconds) once, keeps them newest first as
     * yyyy.MM.dd for the day, and opens on them; the next opening is served from what was kept.
     */
    @Test
    public void theTradingDaysAreAskedOnceKeptNewestFirstAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Forgets cached API clients so the helper's service is built through the fake getter
        // below.
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            // Screens left by earlier tests of this sandbox may ask their own services meanwhile.
            if (chain.request().url().toString().contains("tradingdays")) {
                requests.add(chain.request().url().toString());
            }
            // Noon UTC of 2023-11-14 and 2024-03-10.
            String body = "{\"code\":200,\"data\":[1699963200,1710072000]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // The listener ignores the picked time; only the fetch, the kept days and the dialog are
        // checked.
        TradingDayCalendarHelper.showCalendarWithListener(activity, 2024, 3, 10, time -> { });
        idle();
        assertEquals(1, requests.size());
        // The helper asks for the sh market with a limit of 365.
        assertTrue(requests.get(0).contains("tradingdays?market=sh&limit=365"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("CalendarDialog"));
        // Each epoch second becomes a dot-separated date, and the later day comes first.
        assertEquals(Arrays.asList("2024.03.10", "2023.11.14"), TradingDayCalendarHelper.getTradingDays(activity));

        ((CalendarDialog) activity.getSupportFragmentManager().findFragmentByTag("CalendarDialog")).dismissAllowingStateLoss();
        // Dismissal is let settle so the CalendarDialog found next by the same tag is the newly
        // shown one.
        idle();
        TradingDayCalendarHelper.showCalendarWithListener(activity, 2024, 3, 10, time -> { });
        idle();
        // Still one request: the second opening was served from the kept days.
        assertEquals(1, requests.size());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("CalendarDialog"));
    }

    /**
     * Ten rounds of a 50 ms sleep and a 50 ms looper advance give the background request about
     * half a second of real time and of looper time to finish and post back.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @After
    public void tearDown() {
        // Releases the helper, which held the trading days between the two openings above.
        TradingDayCalendarHelper.release();
        RetrofitFactory.setParameterGetter(null);
    }
}
