/*
 * Checks how FiveOrderView fills and colours its ten order rows from one QuoteSnapshot. The
 * assertions show the prev lists feeding the sell rows in order, sell1 to sell5, and the plain
 * lists feeding buy1 to buy5. Prices appear as two-decimal text and times as the number text.
 */
package com.nortevio.chart.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.model.QuoteSnapshot;
import com.nortevio.chart.theme.ChartTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** The order book shows the snapshot's prices coloured against the previous close. */
@RunWith(RobolectricTestRunner.class)
public class FiveOrderViewTest {

    @Test
    public void pricesAreColouredAgainstPreviousClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FiveOrderView view = new FiveOrderView(activity, null);
        activity.setContentView(view);
        QuoteSnapshot snapshot = new QuoteSnapshot();
        // open, high, low, close, last
        snapshot.setPrevPrices(Arrays.asList(9.5d, 10.5d, 9.0d, 10.0d, 10.2d));
        // The zero price, which lands in buy3, is expected to show as "--" in gray.
        snapshot.setPrices(Arrays.asList(9.8d, 10.0d, 0d, 10.3d, 10.3d));
        snapshot.setTimes(Arrays.asList(1L, 2L, 3L, 4L, 5L));
        snapshot.setPrevTimes(Arrays.asList(6L, 7L, 8L, 9L, 10L));

        view.updateOrderBook(snapshot);
        // Drains the main looper so anything the update queued there has run before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        ChartTheme.BaseColors colors = ChartTheme.defaultTheme.baseColors;
        // Measured against 10.00: 10.20 lies above and is red, 9.50 and 9.80 lie below and are
        // green, and 10.00 is equal and gray.
        assertPrice(view, R.id.tv_sell5_value, "10.20", colors.red);
        assertPrice(view, R.id.tv_sell1_value, "9.50", colors.green);
        assertPrice(view, R.id.tv_sell4_value, "10.00", colors.gray);
        assertPrice(view, R.id.tv_buy1_value, "9.80", colors.green);
        assertPrice(view, R.id.tv_buy3_value, "--", colors.gray);
        assertEquals("10", ((TextView) view.findViewById(R.id.tv_sell5_number)).getText().toString());
        assertEquals("5", ((TextView) view.findViewById(R.id.tv_buy5_number)).getText().toString());
    }

    /**
     * Checks one price row's text and its current text colour together.
     */
    private static void assertPrice(FiveOrderView view, int id, String text, int color) {
        TextView price = view.findViewById(id);
        assertEquals(text, price.getText().toString());
        assertEquals(color, price.getCurrentTextColor());
    }
}
