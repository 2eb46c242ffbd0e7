/*
 * Robolectric tests drive the research report detail screen, built from the intent that
 * ResearchReportDetailActivity.buildIntent makes for MockData's stock. After setup the main looper
 * is drained so posted work runs, and then the views are read. The first test follows the
 * emotion-turn "more" link by taking the started intent and building EmotionTurnListActivity from
 * it by hand. The second posts StockPosition events on the default EventBus and checks that the
 * price view reacts only to the screen's own stock. pricedAt attaches a quotation so an event
 * carries a price.
 */
package com.soltetec.newstar.module.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.provider.event.StockPosition;
import com.soltetec.newstar.provider.mock.MockData;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ResearchReportDetailActivityTest {

    /** A report's detail opens as the high-score and emotion lists open it, shows its emotion turns and opens their list. */
    @Test
    public void theDetailShowsTheEmotionTurnsAndOpensTheirList() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = ResearchReportDetailActivity.buildIntent(app, MockData.INSTANCE.mockStock());
        ResearchReportDetailActivity activity = Robolectric.buildActivity(ResearchReportDetailActivity.class, intent)
                .setup().get();
        // Idling the main looper runs work the screen posted during setup, so the title and turns
        // list are filled before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("股票名称", ((TextView) activity.findViewById(R.id.tv_title_center)).getText().toString());
        RecyclerView turns = activity.findViewById(R.id.rv_report_group);
        // Exactly five rows are expected in the turns list for the mock stock; a change to that
        // stock's data changes this number.
        assertEquals(5, turns.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_emotion_more).performClick();
        // Robolectric records started activities instead of launching them, so the intent is read
        // from the shadow and the next screen is built from it below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmotionTurnListActivity.class.getName(), next.getComponent().getClassName());
        EmotionTurnListActivity list = Robolectric.buildActivity(EmotionTurnListActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView years = list.findViewById(R.id.recycler_view);
        // The row count is compared with MockData's emotion-turn years, not a fixed number; the
        // cast assumes the adapter is a BaseListAdapter and throws otherwise.
        assertEquals(MockData.INSTANCE.mockEmotionTurnYears().size(), ((com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter<?>) years.getAdapter()).getItems().size());
    }

    /** The report's stock shows its own pushed price, and a price pushed for another stock leaves it. */
    @Test
    public void theStockShowsItsOwnPushedPriceOnly() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ResearchReportDetailActivity> controller = Robolectric.buildActivity(ResearchReportDetailActivity.class,
                ResearchReportDetailActivity.buildIntent(app, MockData.INSTANCE.mockStock())).setup();
        shadowOf(Looper.getMainLooper()).idle();
        TextView price = controller.get().findViewById(R.id.tv_stock_price);

        // The assertion follows the post with no looper idle, so it relies on the price text
        // changing during the post call itself; 10.5 is shown as "10.5".
        EventBus.getDefault().post(new StockPosition(pricedAt(MockData.INSTANCE.mockStock(), 10.5), 1));
        assertEquals("10.5", price.getText().toString());
        // This stock differs in market, exchange and symbol, so posting it at 9.9 must leave the
        // text at 10.5.
        Stock other = new Stock();
        other.market = "SH";
        other.exchange = "XSHG";
        other.symbol = "600000";
        EventBus.getDefault().post(new StockPosition(pricedAt(other, 9.9), 1));
        assertEquals("10.5", price.getText().toString());
        // Drives the screen through pause, stop and destroy so it is not left running while later
        // tests post on the same default bus.
        controller.pause().stop().destroy();
    }

    /**
     * Replaces the stock's quotation with a new one holding only lastPrice and returns the same
     * object, so the caller's stock is changed in place.
     */
    private static Stock pricedAt(Stock stock, double price) {
        stock.dynaQuotation = new DynaQuotation();
        stock.dynaQuotation.lastPrice = price;
        return stock;
    }
}
