/*
 * Robolectric test that sorting PositionAdapter by price puts holdings without a quote first, then
 * orders the rest by rising last price. It builds five positions, two of them without a
 * DynaQuotation, hands them to the adapter, applies a SortConfig and reads back the local ids in
 * the adapter's positions list.
 */
package com.belromex.android.simulatetrade.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.sina.ggt.httpprovider.simulatetrade.AllPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PositionAdapterTest {

    @Test
    public void sortingByPricePutsPositionsWithoutQuoteFirstThenRisingPrices() {
        // The adapter is given a real Activity, which Robolectric provides after setup.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PositionAdapter adapter = new PositionAdapter(activity, PositionAdapter.MODE_SIMPLE);
        List<AllPosition> positions = new ArrayList<>();
        positions.add(position("a", 12.0));
        positions.add(position("b", null));
        positions.add(position("c", 10.0));
        positions.add(position("d", null));
        positions.add(position("e", 11.0));
        adapter.setData(positions);

        adapter.setSortConfig(new PositionAdapter.SortConfig(4, 0));

        StringBuilder order = new StringBuilder();
        for (AllPosition position : adapter.positions) {
            order.append(position.getIdLoacl());
        }
        // Traced: b and d lack a quote and come first in their listed order, then c at 10.0, e at
        // 11.0 and a at 12.0, giving bdcea.
        assertEquals("bdcea", order.toString());
    }

    private static AllPosition position(String id, Double lastPrice) {
        AllPosition position = new AllPosition();
        position.setIdLoacl(id);
        position.setHoldNum("100");
        Stock stock = new Stock();
        // A null price leaves dynaQuotation unset, which is the no-quote case the sort must place
        // first.
        if (lastPrice != null) {
            stock.dynaQuotation = new DynaQuotation();
            stock.dynaQuotation.lastPrice = lastPrice;
        }
        position.setStock(stock);
        return position;
    }
}
