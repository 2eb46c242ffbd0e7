/*
 * Drives the chart detail screen of a contract. One test goes from a row of the gold list fragment
 * to ChartDetailActivity and feeds it quotes as EventBus events; the other swaps in a ChartManager
 * provider and checks that the day K-line tab receives and draws data. Requests go through
 * RetrofitFactory's parameter getter, which the first test replaces with a FakeParameterGetter
 * that answers locally. ChartManager holds one registered provider. Both the getter and the
 * provider are process-wide, so tearDown resets them after each test. Asynchronous loads are
 * awaited in bounded loops that sleep and idle the main looper.
 */
package com.soltetec.newstar.module.contact.detail.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.chart.manager.ChartManager;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.chart.view.KlineChartView;
import com.nortevio.chart.widget.newLineType.LineTypeTabContainer;
import com.nortevio.quotation.QuoteRequestOptions;
import com.nortevio.quotation.QuoteType;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.contact.KlineProvider;
import com.soltetec.newstar.module.contact.helper.ContractFetchUtil;
import com.soltetec.newstar.module.contact.list.CommonListFragment;

import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;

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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;

import org.joda.time.DateTime;

import quote.DynaOuterClass.Dyna;
import quote.StatisticsOuterClass.Statistics;

/**
 * A contract row of the 黄金 list opens its chart page, whose title and price panel show the
 * contract and the quotes the quote connection delivers.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartDetailActivityTest {

    @Test
    public void aContractRowOpensItsChartWithTheQuotesOfTheConnection() throws Exception {
        // The chart asks the trading-day service for the previous trading day; no host is called.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(RuntimeEnvironment.getApplication(),
                chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"data\":1700000000000}")).build()));
        // Runs before any screen is built, so the instrument data is in place when the list and
        // the chart page are created.
        ContractFetchUtil.fetchAllInstrument(RuntimeEnvironment.getApplication(), false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonListFragment gold = CommonListFragment.newInstance("SSGE", "market_huangjin");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gold).commitNow();
        RecyclerView rows = gold.requireView().findViewById(com.soltetec.mars.R.id.recycler_view);
        // Rows load asynchronously. The loop sleeps 20 ms and idles the main looper until the
        // adapter has items or 100 rounds pass.
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A RecyclerView creates no child views until it is measured and laid out. Without these
        // two calls, getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(com.soltetec.mars.R.id.ll_root_view).performClick();

        // Under Robolectric the click launches nothing. The recorded intent is checked for its
        // target and its instrument id, then used to build the chart activity.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(ChartDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Au(T+D)", opened.getStringExtra(ChartDetailActivity.KEY_INSTRUMENT_ID));
        ChartDetailActivity chart = Robolectric.buildActivity(ChartDetailActivity.class, opened).setup().get();
        // Drains work posted during the chart activity's setup, so its fragment is added and bound
        // before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment of the chart activity is the page that holds the title and price
        // views.
        Fragment page = chart.getSupportFragmentManager().getFragments().get(0);
        assertEquals("黄金延期 Au(T+D)",
                ((TextView) page.requireView().findViewById(R.id.tv_contract_name)).getText().toString());

        // As the quote client hands its answers on: statistics, then the dyna.
        post(QuoteType.STATISTIC, Statistics.newBuilder().setPreClosePrice(450).setOpenPrice(451).build());
        post(QuoteType.DYNA_DATA, Collections.singletonList(
                Dyna.newBuilder().setLastPrice(452.5).setHighestPrice(453).setLowestPrice(449).build()));
        // EventBus delivery to the page may be queued on the main thread, so the looper is drained
        // before the text views are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Prices are expected with two decimals: 452.5 shows as 452.50 and 453 as 453.00.
        assertEquals("452.50", ((TextView) page.requireView().findViewById(com.soltetec.mars.R.id.tv_current_price)).getText().toString());
        assertEquals("453.00", ((TextView) page.requireView().findViewById(R.id.tv_highest_value)).getText().toString());
    }

    @Test
    public void theDayKLineTabDrawsTheAnsweredKLines() throws Exception {
        // The chart's data source answers as the quote connection would: 70 days of K-lines.
        ChartManager.registerProvider(new ChartManager() {
            @Override
            public Observable<QuoteSeries> fetchQuoteData(String marketId, String instrumentCode, PeriodType lineType, long end) {
                // The overload with an end time delegates to the one without it. Every request,
                // whatever end it asks for, therefore gets the same 70 points.
                return fetchQuoteData(marketId, instrumentCode, lineType);
            }

            @Override
            public Observable<QuoteSeries> fetchQuoteData(String marketId, String instrumentCode, PeriodType lineType) {
                QuoteSeries series = new QuoteSeries();
                series.points = new ArrayList<>();
                for (int i = 0; i < 70; i++) {
                    QuotePoint point = new QuotePoint();
                    point.time = new DateTime(2026, 9, 1, 0, 0).plusDays(i);
                    // i % 5 makes open cycle through 480, 481, 482, 483 and 484 and repeat, so
                    // over 70 days the moving averages of periods up to 20 all get values.
                    point.open = 480 + i % 5;
                    point.low = point.open + 2; // KlineProvider's layout: low holds the high, close the low, volume the close
                    point.close = point.open - 2;
                    point.volume = point.open + 1;
                    series.points.add(point);
                }
                // Observable.just emits the one series to each subscriber and then completes.
                return Observable.just(series);
            }
        });
        // This test opens the chart directly, without the list, so the instruments are loaded here
        // as well.
        ContractFetchUtil.fetchAllInstrument(RuntimeEnvironment.getApplication(), false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChartDetailActivity.class)
                .putExtra(ChartDetailActivity.KEY_INSTRUMENT_ID, "Au99.99");
        ChartDetailActivity chart = Robolectric.buildActivity(ChartDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((LineTypeTabContainer) chart.findViewById(com.nortevio.chart.R.id.line_type_tab_container)).selectLineType(PeriodType.k1d);
        KlineChartView<?> kline = chart.findViewById(com.nortevio.chart.R.id.chart_module_kline_chart_view);
        // getData stays null until the answered series reaches the view. The loop waits up to 100
        // rounds of 20 ms.
        for (int i = 0; i < 100 && kline.getData() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The data must be present and hold at least one y value, meaning the 70 points were taken
        // in.
        assertTrue(kline.getData() != null && kline.getData().getYValCount() > 0);
        // with its labels: the first is the MA periods, "(5,10,20)", which has no colon
        kline.layout(0, 0, 1080, 600);
        // Drawing into a 1080 by 600 bitmap runs the label code mentioned above. This step passes
        // only if draw returns without throwing.
        kline.draw(new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)));
    }

    @After
    public void tearDown() {
        // The getter is set back to null and a fresh KlineProvider is registered, so later tests
        // start without this class's fakes.
        RetrofitFactory.setParameterGetter(null);
        ChartManager.registerProvider(new KlineProvider());
    }

    /**
     * Wraps a payload as the quote client hands it on. It uses the given type, name SSGE and
     * detail Au(T+D), the instrument the chart was opened for, and posts it on EventBus's default
     * bus for the open page to receive.
     */
    private static void post(QuoteType type, Object payload) {
        QuoteRequestOptions.QuoteRequestParams params = new QuoteRequestOptions.QuoteRequestParams();
        params.type = type;
        params.name = "SSGE";
        params.detail = "Au(T+D)";
        params.payload = payload;
        EventBus.getDefault().post(new QuoteRequestOptions(params));
    }
}
