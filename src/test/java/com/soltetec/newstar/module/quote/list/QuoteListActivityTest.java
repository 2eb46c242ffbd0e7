package com.soltetec.newstar.module.quote.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sina.ggt.httpprovider.data.StockTheme;
import com.soltetec.newstar.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A theme's stocks, opened as the concept list opens them. A theme with stocks binds rows whose
 * DinlTextView loads the font asset "DIN Alternate Bold.ttf", which the project does not carry, so
 * this test stops at a theme without stocks: the empty state, and no quote subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteListActivityTest {

    @Test
    public void aThemeWithoutStocksShowsTheEmptyListAndSubscribesNothing() {
        StockTheme theme = new StockTheme();
        theme.name = "芯片";
        theme.stocks = "";
        FragmentActivity concepts = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent open = QuoteListActivity.buildIntent(concepts, theme);
        QuoteListActivity list = Robolectric.buildActivity(QuoteListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertFalse(EventBus.getDefault().isRegistered(list));
    }
}
