/*
 * Builds a RealTimeStockAdapter holding one Stock that has only a name, under the xxhdpi
 * qualifier. It creates and binds a row directly through the adapter, without a layout pass, and
 * checks that the change text's size in pixels equals dp2px(12).
 */
package com.soltetec.newstar.module.headline.realtime;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.soltetec.android.kotlin.ext.NumberExtKt;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RealTimeStockAdapterTest {

    /** On a dense screen a stock's change is drawn at 12dp, not with the density applied twice. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void theChangeIsDrawnAtTwelveDp() {
        // The activity provides a themed context for inflating the row, and the RecyclerView acts
        // as the parent passed to onCreateViewHolder.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RealTimeStockAdapter adapter = new RealTimeStockAdapter();
        Stock stock = new Stock();
        stock.name = "平安银行";
        adapter.updateStocks(Collections.singletonList(stock));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RealTimeStockAdapter.StockViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        // A 0.5 px tolerance allows for rounding when dp is converted to pixels.
        assertEquals(NumberExtKt.dp2px(12), row.tvStockRange.getTextSize(), 0.5f);
    }
}
