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

/** The intraday chart takes live quotes whenever it is on screen. */
@RunWith(RobolectricTestRunner.class)
public class AvgChartFragmentTest {

    @Test
    public void liveQuotesResumeAfterTheUserComesBack() {
        CategoryInfo info = new CategoryInfo();
        info.type = CategoryInfo.HK_TYPE;
        info.setMarketCode("hk", "00700");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AvgChartFragment.newInstance(info, true)).commitNow();

        // the user switches to another app and back
        controller.pause().stop().restart().start().resume();

        StockChartDataCache cache = StockChartDataCache.getInstance(info, AvgChartFragment.class.getSimpleName());
        QuoteDataProxy push = ReflectionHelpers.getField(cache, "baseSource");
        assertTrue(push.running);
    }
}
