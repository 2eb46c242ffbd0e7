/*
 * Checks the simulated trading page's T+D chart pager under Robolectric, plus the colours of the
 * intraday price axis drawn on its own. The first test sets everything up inline: HTTP answers
 * {"code":1} to every request, ChartManager gets a provider returning 70 minute points, and quotes
 * arrive as EventBus posts. It then follows those into the gold intraday chart, the lot dialog's
 * deposit and the silver tab. tearDown puts back the KlineProvider and removes the HTTP answer,
 * because both are static registrations shared with other tests.
 */
package com.soltetec.newstar.module.simulateStock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.chart.TChartFragment;
import com.nortevio.chart.manager.ChartManager;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.chart.renderer.YAxisLabelRenderer;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.view.AvgChartView;
import com.nortevio.domain.DomainUtil;
import com.nortevio.quotation.QuoteRequestOptions;
import com.nortevio.quotation.QuoteType;
import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.transform.Transformer;
import com.selbelor.charting.transform.ViewPortHandler;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest.FakeParameterGetter;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.contact.KlineProvider;
import com.soltetec.newstar.module.contact.detail.chart.TDChartDetailFragment;
import com.soltetec.newstar.module.contact.helper.ContractFetchUtil;
import com.soltetec.newstar.module.me.login.LoginActivityTest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quote.DynaOuterClass.Dyna;
import quote.StatisticsOuterClass.Statistics;

/**
 * The game's trading page shows the T+D charts (TDChartPagerAdapter): the gold chart's quote is the
 * price an order takes, and the silver tab turns to the silver chart.
 */
@RunWith(RobolectricTestRunner.class)
public class TDChartPagerTest {

    @Test
    public void theGoldChartsQuotePricesTheOrderAndSilverTurnsThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new FakeParameterGetter(app, chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":1}")).build()));
        // Instruments are fetched before the trading activity is built.
        ContractFetchUtil.fetchAllInstrument(app, false);
        // the charts' data source answers as the quote connection would: minutes of the night session
        ChartManager.registerProvider(new ChartManager() {
            @Override
            public Observable<QuoteSeries> fetchQuoteData(String marketId, String instrumentCode, PeriodType lineType) {
                QuoteSeries series = new QuoteSeries();
                series.points = new ArrayList<>();
                // i runs from 1 to 70, giving minutes 20:01 through 21:10 after the trading day's
                // start. Prices cycle 481, 482, 480 via 480 + i % 3, and open, low, close and
                // volume share that value.
                for (int i = 1; i <= 70; i++) {
                    QuotePoint point = new QuotePoint();
                    // TRADING_DAY is in seconds, so it is multiplied by 1000 to give DateTime its
                    // milliseconds.
                    point.time = new DateTime(TRADING_DAY * 1000).plusHours(20).plusMinutes(i);
                    point.open = point.low = point.close = point.volume = 480 + i % 3;
                    series.points.add(point);
                }
                return Observable.just(series);
            }
        });

        SimulateStockDetailActivity trade = Robolectric.buildActivity(SimulateStockDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager charts = trade.findViewById(R.id.vp_td_chart);
        // The pager starts on gold, position 0.
        assertEquals(0, charts.getCurrentItem());
        assertEquals("Au(T+D)", chartShown(trade, 0));

        // the gold quote as the quote connection hands it on
        QuoteRequestOptions.QuoteRequestParams params = new QuoteRequestOptions.QuoteRequestParams();
        // The last price of 400 here is the one the lot dialog's deposit is computed from further
        // down.
        params.type = QuoteType.DYNA_DATA;
        params.name = "SSGE";
        params.detail = "Au(T+D)";
        params.payload = Collections.singletonList(Dyna.newBuilder().setLastPrice(400).build());
        EventBus.getDefault().post(new QuoteRequestOptions(params));
        QuoteRequestOptions.QuoteRequestParams statistics = new QuoteRequestOptions.QuoteRequestParams();
        // The statistics event supplies the trading day and a previous close of 479 for the same
        // SSGE Au(T+D) contract.
        statistics.type = QuoteType.STATISTIC;
        statistics.name = "SSGE";
        statistics.detail = "Au(T+D)";
        statistics.payload = Statistics.newBuilder().setTradingDay(TRADING_DAY).setPreClosePrice(479).build();
        EventBus.getDefault().post(new QuoteRequestOptions(statistics));
        shadowOf(Looper.getMainLooper()).idle();
        // the trading day builds the chart's time axis, and the intraday chart draws the answered minutes
        Fragment gold = trade.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_td_chart + ":0");
        AvgChartView avg = gold.getChildFragmentManager().findFragmentByTag("avg_chart_fragment").requireView()
                .findViewById(com.nortevio.chart.R.id.chart_avg_view);
        // Chart data arrives asynchronously, so this polls up to 100 × 20 ms, about 2 seconds,
        // idling the main looper each time.
        for (int i = 0; i < 100 && avg.getData() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(avg.getData() != null && avg.getData().getYValCount() > 0);
        // Buying up opens the lot dialog, whose deposit text is formatted with two decimals.
        trade.findViewById(R.id.tv_td_buy_up).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment lots = (DialogFragment) trade.getSupportFragmentManager().findFragmentByTag("SelectNumberDialogFragment");
        // one lot of gold at 400: a deposit of 400 x 1000 x 0.08
        assertEquals("32000.00", ((TextView) lots.getDialog().findViewById(R.id.tv_deposit)).getText().toString());
        // The dialog is dismissed before the silver tab is clicked.
        lots.dismissAllowingStateLoss();

        // The silver tab must move the pager to position 1, mark itself selected and show the
        // Ag(T+D) chart.
        trade.findViewById(R.id.tv_td_silver).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, charts.getCurrentItem());
        assertTrue(trade.findViewById(R.id.tv_td_silver).isSelected());
        assertEquals("Ag(T+D)", chartShown(trade, 1));
    }

    /**
     * The intraday chart's price axis, centred on the previous close: the prices above it in the
     * rise colour, those below it in the fall colour, the close itself in the axis' own colour.
     */
    @Test
    public void theIntradayPriceAxisShowsPricesAboveTheCloseAsRisesAndBelowAsFalls() {
        ViewPortHandler port = new ViewPortHandler();
        // The viewport is 400 by 200 pixels, so the transformer has a real area to map the prices
        // onto.
        port.setChartDimens(400, 200);
        YAxis axis = new YAxis(YAxis.AxisDependency.LEFT);
        axis.setLabelCount(5);
        Transformer prices = new Transformer(port, axis);
        prices.prepareMatrixValue(0, 70, 20, 470, false);
        prices.prepareMatrixOffset(false);
        YAxisLabelRenderer renderer = new YAxisLabelRenderer(port, axis, prices);
        // With 5 labels over 470–490 the step is (490 − 470) / 4 = 5, giving 470, 475, 480, 485
        // and 490. 480 is the midpoint, the close the axis is centred on.
        renderer.computeAxis(470, 490);
        Map<String, Integer> colours = new HashMap<>();
        // The Canvas override keeps only each label's text and paint colour, so the test reads
        // colours without any real drawing.
        renderer.renderAxisLabels(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                colours.put(text, paint.getColor());
            }
        });
        ChartTheme.CandleColors candles = ChartTheme.defaultTheme.candleColors;
        assertEquals(candles.riseColor, (int) colours.get("490.00"));
        assertEquals(candles.riseColor, (int) colours.get("485.00"));
        // The centre label must keep the axis' own text colour, neither rise nor fall.
        assertEquals(axis.getTextColor(), (int) colours.get("480.00"));
        assertEquals(candles.fallColor, (int) colours.get("475.00"));
        assertEquals(candles.fallColor, (int) colours.get("470.00"));
    }

    /** 2026-12-15 in Beijing, in seconds as the quote connection gives trading days. */
    private static final long TRADING_DAY = 1797264000L;

    /** The contract of the pager's chart at that position, with the intraday chart inside it. */
    private static String chartShown(SimulateStockDetailActivity trade, int position) {
        Fragment page = trade.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_td_chart + ":" + position);
        assertTrue(page instanceof TDChartDetailFragment);
        assertTrue(page.getChildFragmentManager().findFragmentByTag("avg_chart_fragment") instanceof TChartFragment);
        return page.requireArguments().getString("bundle_instrument_id");
    }

    @After
    public void tearDown() throws Exception {
        RetrofitFactory.setParameterGetter(null);
        // Restores the KlineProvider so later tests don't get the fixed 70-point series.
        ChartManager.registerProvider(new KlineProvider());
        LoginActivityTest.forgetCachedApis();
    }
}
