/*
 * Exercises the chart widgets inside plain Robolectric activities. LineTypeTabContainer is driven
 * by clicks on its tabs and on its popup of minute periods, while a listener records each switch.
 * DetailView and BigOrderAdapter are filled with hand-made trades and orders; the main looper is
 * then idled so the RecyclerView binds its rows, and the texts and colours of the bound views are
 * checked against ChartTheme.current. TradeDetailAdapter is checked on its own for the position
 * where older trades are inserted.
 */
package com.nortevio.stock.chart.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.model.BigOrder;
import com.nortevio.stock.chart.model.Bill;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.TradeDetail;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.widget.adapter.BigOrderAdapter;
import com.nortevio.stock.chart.widget.adapter.TradeDetailAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The stock chart's period tabs, trade detail list and big orders, as the chart fragments use them. */
@RunWith(RobolectricTestRunner.class)
public class ChartWidgetsTest {

    @Test
    public void periodTabsSwitchTheLineTypeAndTellTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LineTypeTabContainer container = new LineTypeTabContainer(activity, null);
        activity.setContentView(container);
        final List<Object[]> changes = new ArrayList<>();
        // Records each switch as new type, old type and indicator name, in call order.
        container.setOnLineTypeChangeListener((type, old, index) -> changes.add(new Object[]{type, old, index}));
        // the chart opens on the intraday line
        container.updateTabs(LineType.avg, "MA");
        // After updateTabs(avg, "MA") the AVG tab is the selected one.
        LineTypeTab avg = container.findViewById(R.id.tv_AVG);
        LineTypeTab day = container.findViewById(R.id.tv_1d);
        assertTrue(avg.isSelected());

        day.performClick();
        // Switching reports k1d from avg with the indicator that was passed to updateTabs, and
        // moves the selection to the day tab.
        assertArrayEquals(new Object[]{LineType.k1d, LineType.avg, "MA"}, changes.get(0));
        assertSame(day, container.getCurrentTab());
        assertTrue(day.isSelected());
        assertFalse(avg.isSelected());

        // the group tab opens the minute periods; 15m takes the held indicator
        container.setSaveK1dK15mK60mIndex("TJX");
        LineTypeTab minute = container.findViewById(R.id.tv_minute);
        // The minute tab does not switch by itself; it opens a popup, and picking 15m there makes
        // the switch and closes the popup.
        minute.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_15m).performClick();

        assertFalse(popup.isShowing());
        assertEquals(2, changes.size());
        // The old type is k1d, the last switch made, and the indicator is TJX from
        // setSaveK1dK15mK60mIndex rather than MA.
        assertArrayEquals(new Object[]{LineType.k15m, LineType.k1d, "TJX"}, changes.get(1));
        assertSame(minute, container.getCurrentTab());
        assertTrue(minute.isSelected());
        assertFalse(day.isSelected());
        // The group tab becomes current and shows the chosen period's label.
        assertEquals("15分", ((TextView) minute.findViewById(R.id.tv_text)).getText().toString());
    }

    @Test
    public void rotatingKeepsTheTabsTheStockHides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LineTypeTabContainer container = new LineTypeTabContainer(activity, null);
        activity.setContentView(container);
        CategoryInfo info = new CategoryInfo();
        info.setMarketCode("usindex", "DJI");
        container.setCategoryInfo(info);
        // With a usindex code and the kp tab turned off, the test expects the second intraday tab
        // and the kp tab to stay gone after onConfigurationChanged.
        container.setKPVisiable(false);

        container.onConfigurationChanged(activity.getResources().getConfiguration());

        assertEquals(View.GONE, container.findViewById(R.id.tv_AVG2).getVisibility());
        assertEquals(View.GONE, container.findViewById(R.id.tv_kp).getVisibility());
    }

    @Test
    public void tradeDetailsAreColouredAgainstPreviousClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DetailView view = new DetailView(activity, null);
        activity.setContentView(view);
        CategoryInfo info = new CategoryInfo();
        info.setMarketCode("sh", "600000");
        // The previous close of 10 is the reference: a higher price takes the rise colour, a lower
        // one the fall colour, and an equal one the plain text colour.
        info.preClose = 10f;
        view.setCategoryInfo(info);

        // Time is shown as hours and minutes, price with two decimals, and amount as volume over
        // 10000 without decimals: 1234500 → 123, 50000 → 5, 20000 → 2.
        view.setDatas(new ArrayList<>(Arrays.asList(
                detail(10.2, 1234500, TradeDetail.Type.BUY, "14:59:58"),
                detail(9.9, 50000, TradeDetail.Type.SELL, "14:59:30"),
                detail(10.001, 20000, TradeDetail.Type.NEUTRAL, "14:58:02"))));
        // Lets the RecyclerView's pending layout run so the rows are bound before they are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();

        ChartTheme.IconTheme icon = ChartTheme.current.iconTheme;
        ChartTheme.TradeTheme trade = ChartTheme.current.trade;
        // The amount colour follows the trade's side rather than its price: buy and sell take the
        // trade theme colours, and a neutral trade gets 0xFF999999.
        assertRow(view.getRecyclerView(), 0, "14:59", "10.20", icon.riseColor, "123", trade.buyColor);
        assertRow(view.getRecyclerView(), 1, "14:59", "9.90", icon.fallColor, "5", trade.sellColor);
        // 10.001 rounds to the previous close: neither rise nor fall
        assertRow(view.getRecyclerView(), 2, "14:58", "10.00", icon.textColor, "2", 0xFF999999);
    }

    @Test
    public void bigOrdersShowBuySellPieAndColouredRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        BigOrder bigOrder = new BigOrder();
        bigOrder.buySellData = new BigOrder.BuySellData();
        // The header shows values over 100 in 手: 30000 → 300手, 20000 → 200手.
        bigOrder.buySellData.buyValue = 30000;
        bigOrder.buySellData.sellValue = 20000;
        // 10 out of a total of 50010 is about 0.02%.
        bigOrder.buySellData.neutralValue = 10;
        bigOrder.list = new ArrayList<>(Arrays.asList(bill(10.5, 120000, Bill.Type.BUY), bill(9.8, 2000000, Bill.Type.SELL)));
        BigOrderAdapter adapter = new BigOrderAdapter();
        adapter.setBigOrder(bigOrder);
        list.setAdapter(adapter);
        // Binds the header and both bill rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        ChartTheme.TradeTheme trade = ChartTheme.current.trade;
        // Position 0 is the summary header with the pie; the bills follow from position 1.
        android.view.View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("300手", ((TextView) header.findViewById(R.id.tv_buy_value)).getText().toString());
        assertEquals("200手", ((TextView) header.findViewById(R.id.tv_sell_value)).getText().toString());
        // the neutral volume is too small a share for a slice of its own
        PieDataSet slices = ((PieChart) header.findViewById(R.id.pie_chart)).getData().getDataSet();
        assertEquals(2, slices.getEntryCount());
        assertEquals(30000f, slices.getEntryForIndex(0).getY(), 0f);
        assertEquals(trade.buyColor, slices.getColor(0));
        assertEquals(trade.sellColor, slices.getColor(1));

        android.view.View buy = list.findViewHolderForAdapterPosition(1).itemView;
        android.view.View sell = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("10.50", ((TextView) buy.findViewById(R.id.tv_deal_price)).getText().toString());
        // A bill's amount is volume over 100: 120000 → 1200, while 2000000 → 20000 is written with
        // the 万 unit as 2.0万.
        assertEquals("1200", ((TextView) buy.findViewById(R.id.tv_deal_amount)).getText().toString());
        // Both price and amount take the bill's side colour; the checks cover one of each.
        assertEquals(trade.buyColor, ((TextView) buy.findViewById(R.id.tv_deal_amount)).getCurrentTextColor());
        assertEquals("2.0万", ((TextView) sell.findViewById(R.id.tv_deal_amount)).getText().toString());
        assertEquals(trade.sellColor, ((TextView) sell.findViewById(R.id.tv_deal_price)).getCurrentTextColor());
    }

    @Test
    public void olderTradesAreInsertedAfterTheLastRow() {
        TradeDetailAdapter adapter = new TradeDetailAdapter();
        adapter.setDetails(new ArrayList<>(Arrays.asList(
                detail(10.2, 100, TradeDetail.Type.BUY, "14:59:58"),
                detail(10.1, 100, TradeDetail.Type.SELL, "14:59:30"))));
        // Keeps the start position and count of the latest insertion notice.
        final int[] inserted = new int[2];
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });

        // The adapter must report this as an insertion of one row at position 2, after the two
        // existing rows.
        adapter.appendDetails(Arrays.asList(detail(10.0, 100, TradeDetail.Type.NEUTRAL, "14:58:02")));

        // two trades were shown, so the older one lands at position 2, before the footer
        assertArrayEquals(new int[]{2, 1}, inserted);
    }

    private static Bill bill(double price, long volume, Bill.Type type) {
        Bill bill = new Bill();
        bill.price = price;
        bill.volume = volume;
        bill.type = type;
        return bill;
    }

    private static TradeDetail detail(double price, long volume, TradeDetail.Type type, String time) {
        TradeDetail detail = new TradeDetail();
        detail.price = price;
        detail.volume = volume;
        detail.type = type;
        detail.time = time;
        return detail;
    }

    /**
     * Compares the bound row's time, price and amount texts and colours; the holder is null if the
     * row is not laid out, so call this only after idling the looper.
     */
    private static void assertRow(RecyclerView list, int position, String time, String price, int priceColor,
                                  String amount, int amountColor) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        TextView priceText = holder.itemView.findViewById(R.id.tv_price);
        TextView amountText = holder.itemView.findViewById(R.id.tv_amount);
        assertEquals(time, ((TextView) holder.itemView.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(price, priceText.getText().toString());
        assertEquals(priceColor, priceText.getCurrentTextColor());
        assertEquals(amount, amountText.getText().toString());
        assertEquals(amountColor, amountText.getCurrentTextColor());
    }
}
