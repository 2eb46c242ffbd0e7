/*
 * Installs an interceptor through HttpConfig that records each request's query and answers it from
 * memory with protobuf K-lines. The answer depends on the starttime parameter: three hourly bars
 * for 0, or the last bar updated plus one newer bar for any later start. loadQuotes runs the two
 * fetches, and the test idles the main looper until the listener has received two series. It then
 * checks the requests made, the series delivered, and the series the cache holds afterwards,
 * including how preClose chains. tearDown resets the global config.
 */
package com.nortevio.stock.chart.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorneza.app.stock.protobuf.quote.KlineOuterClass;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.httpprovider.HttpConfig;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QueryType;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A chart's K-lines come from the quote server through the cache and its proxy: the full series
 * first, then the bars from the last one on, each handed to the cache's listener. The server is an
 * interceptor of the app's HTTP config, so no host is contacted.
 */
@RunWith(RobolectricTestRunner.class)
public class StockChartDataCacheTest {
    /**
     * A fixed bar time in epoch seconds, the unit the K-line times use; later bars add multiples
     * of 3600. It is computed in the JVM's default zone.
     */
    private static final long T0 = new DateTime(2020, 3, 10, 10, 0).getMillis() / 1000L;

    /**
     * One readable line per intercepted request and per delivery, compared by the assertions after
     * the wait loop.
     */
    private final List<String> asked = new ArrayList<>();
    private final List<String> loaded = new ArrayList<>();
    /**
     * Copies of each delivered list, so later changes to the list passed in cannot alter what was
     * recorded.
     */
    private final List<List<QuoteData>> series = new ArrayList<>();

    @After
    public void tearDown() {
        // HttpConfig is process-wide; clearing it keeps this interceptor out of later tests.
        HttpConfig.setConfig(null);
    }

    /**
     * Open one below, high one above, low two below the close, volume 100.
     */
    private static KlineOuterClass.Kline bar(long time, double close) {
        return KlineOuterClass.Kline.newBuilder().setTime(time).setOpen(close - 1).setHigh(close + 1)
                .setLow(close - 2).setClose(close).setVolume(100).build();
    }

    /** Hourly bars: three from 10:00 for the whole series, the last one updated and 13:00 after it. */
    private Response answer(Interceptor.Chain chain) {
        // Logs servicetype, market/inst, period and starttime in the exact format the first two
        // assertions compare against.
        HttpUrl url = chain.request().url();
        asked.add(url.queryParameter("servicetype") + " " + url.queryParameter("market") + "/"
                + url.queryParameter("inst") + " " + url.queryParameter("period") + " from " + url.queryParameter("starttime"));
        Service.ResponseKline.Builder kline = Service.ResponseKline.newBuilder();
        // Any nonzero start gets the bar at T0+7200 with its close changed from 12 to 12.5, plus a
        // new bar at T0+10800.
        if (Long.parseLong(url.queryParameter("starttime")) == 0) {
            kline.addKlineData(bar(T0, 10)).addKlineData(bar(T0 + 3600, 11)).addKlineData(bar(T0 + 7200, 12));
        } else {
            kline.addKlineData(bar(T0 + 7200, 12.5)).addKlineData(bar(T0 + 10800, 13));
        }
        // The interceptor returns this response without calling chain.proceed, so no connection is
        // ever made.
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/x-protobuf"), kline.build().toByteArray())).build();
    }

    @Test
    public void hourlyKlinesReachTheListenerThenTheNewerBars() throws Exception {
        // Screens opened by earlier tests (the 沪深 board's index chart) keep the stock services' clients in static fields.
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis(com.lorneza.httpprovider.ApiClient.class);
        // Installed before the cache is created, so the service client built for it goes through
        // this interceptor.
        HttpConfig.setConfig(new HttpConfig.Config() {
            @Override
            public String getDeviceId() {
                return "test";
            }

            @Override
            public String getAppId() {
                return "test";
            }

            @Override
            public Interceptor getInterceptor() {
                return StockChartDataCacheTest.this::answer;
            }
        });
        CategoryInfo info = new CategoryInfo();
        info.type = CategoryInfo.HK_TYPE;
        info.setMarketCode("hk", "00700");
        // The key "test" keeps this cache apart from the ones the chart fragments create under
        // their own keys.
        StockChartDataCache cache = StockChartDataCache.getInstance(info, "test");
        cache.shouldLoadRemote(LineType.k60m);
        cache.setReceiver(new QuoteCallbacks.QuoteListener() {
            @Override
            public void onRefresh(LineType quoteType, FQType fqType) {
            }

            @Override
            public void onQueryStarted(String tag, LineType quoteType, QueryType queryType, FQType quoteFQType) {
            }

            @Override
            public void onDataLoaded(List<QuoteData> data, String tag, LineType quoteType, QueryType queryType, FQType quoteFQType) {
                loaded.add(tag + " " + quoteType + " " + queryType + " " + data.size());
                series.add(new ArrayList<>(data));
            }

            @Override
            public boolean isLoading() {
                return false;
            }
        });

        cache.loadQuotes(LineType.k60m, QueryType.NORMAL, FQType.BFQ);
        // The loop idles the main looper every 20 ms until two deliveries have arrived, or ten
        // seconds have passed, so callbacks posted to the looper run.
        long until = System.currentTimeMillis() + 10000;
        while (loaded.size() < 2 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("KLINE hk/00700 Min60 from 0", asked.get(0));
        // The follow-up starts at the last held bar's time, T0+7200, so that bar comes back and
        // can be replaced by its updated form.
        assertEquals("KLINE hk/00700 Min60 from " + (T0 + 7200), asked.get(1));
        // Message format: tag, line type, query type, then the series size.
        assertEquals("hk00700 k60m NORMAL 3", loaded.get(0));
        // the newer bars replace the last one held and follow it: the listener gets the joined series
        assertEquals("hk00700 k60m FUTURE 4", loaded.get(1));
        List<QuoteData> full = series.get(0);
        // tradeDate is the server's seconds times 1000, so the first bar sits at T0.
        assertEquals(new DateTime(T0 * 1000L), full.get(0).tradeDate);
        assertEquals(11f, full.get(1).close, 0f);
        assertEquals(10f, full.get(1).preClose, 0f);   // each bar's preClose is the bar before's close
        List<QuoteData> held = cache.getData(LineType.k60m, FQType.BFQ);
        // Index 2 is the updated bar, 12.5 in place of 12, still chained to bar 1's close of 11;
        // index 3 is the new bar at T0+10800.
        assertEquals(12.5f, held.get(2).close, 0f);
        assertEquals(11f, held.get(2).preClose, 0f);
        assertEquals(13f, held.get(3).close, 0f);
        assertTrue(held.get(3).tradeDate.isAfter(held.get(2).tradeDate));
    }
}
