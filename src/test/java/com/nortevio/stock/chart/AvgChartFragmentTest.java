/*
 * Shows an intraday chart fragment in a Robolectric activity, takes the activity through pause,
 * stop, restart, start and resume, then looks up the fragment's data cache and checks that its
 * push source is running again. The cache is found by the same CategoryInfo plus a key. For both
 * the stock chart and the index chart that key is AvgChartFragment's simple name, which lets the
 * second test reach the index chart's cache the same way.
 */
package com.nortevio.stock.chart;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.quote.QuoteDataProxy;
import com.nortevio.stock.chart.quote.StockChartDataCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The intraday charts take live quotes whenever they are on screen. */
@RunWith(RobolectricTestRunner.class)
public class AvgChartFragmentTest {

    @Test
    public void liveQuotesResumeAfterTheUserComesBack() {
        CategoryInfo info = new CategoryInfo();
        info.type = CategoryInfo.HK_TYPE;
        info.setMarketCode("hk", "00700");
        // setup() brings the activity to resumed, so the fragment added with commitNow is started
        // and resumed at once.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AvgChartFragment.newInstance(info, true)).commitNow();

        // the user switches to another app and back
        controller.pause().stop().restart().start().resume();

        // getInstance with the same info and key is expected to return the fragment's own cache,
        // so the test needs no handle on the fragment.
        StockChartDataCache cache = StockChartDataCache.getInstance(info, AvgChartFragment.class.getSimpleName());
        // baseSource is read by reflection; running is the proxy's flag for an active live feed.
        QuoteDataProxy push = ReflectionHelpers.getField(cache, "baseSource");
        assertTrue(push.running);
    }

    @Test
    public void indexChartLiveQuotesResumeAfterTheUserComesBack() {
        CategoryInfo info = new CategoryInfo();
        info.type = CategoryInfo.US_TYPE;
        info.setMarketCode("us", "DJI");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, IndexAvgChartFragment.newInstance(info, true)).commitNow();

        controller.pause().stop().restart().start().resume();

        // the index chart shares the intraday chart's cache key
        StockChartDataCache cache = StockChartDataCache.getInstance(info, "AvgChartFragment");
        // Same lookup as above, under the shared key; a false flag means resuming after a restart
        // left the push stopped.
        QuoteDataProxy push = ReflectionHelpers.getField(cache, "baseSource");
        assertTrue(push.running);
    }
}
