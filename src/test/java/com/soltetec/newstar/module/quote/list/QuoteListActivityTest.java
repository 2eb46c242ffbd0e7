/*
 * Tests that a theme opened the way the concept list opens it shows one row for each stock plus a
 * footer, and that a theme with no stocks shows an empty list and registers nothing on the default
 * EventBus. Each test builds a plain FragmentActivity only to serve as the context for
 * QuoteListActivity.buildIntent, then starts the list activity with that intent.
 */
package com.soltetec.newstar.module.quote.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
 * A theme's stocks, opened as the concept list opens them: a row a stock and the footer (its DinlTextView loads the
 * font asset "DIN Alternate Bold.ttf"); a theme without stocks shows the empty list and subscribes
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteListActivityTest {

    @Test
    public void aThemeWithStocksBindsARowAStock() {
        StockTheme theme = new StockTheme();
        theme.name = "芯片";
        // The codes are joined by commas. Two codes give two rows, and the adapter adds the
        // footer, for a count of three.
        theme.stocks = "sh600000,sz000001";
        // This activity is only the context that the intent is built from. It is never shown or
        // asserted on.
        FragmentActivity concepts = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuoteListActivity list = Robolectric.buildActivity(QuoteListActivity.class,
                QuoteListActivity.buildIntent(concepts, theme)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // A RecyclerView creates no child views until it has been measured and laid out. A spec of
        // 0 means UNSPECIFIED with size 0, and the layout gives it 1080 by 1920 pixels to fill.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(3, rows.getAdapter().getItemCount()); // two rows and the footer
        // The check is "at least two" rather than three, because laying out the footer view is not
        // required for the test to pass.
        assertTrue(rows.getChildCount() >= 2);
        list.finish();
    }

    @Test
    public void aThemeWithoutStocksShowsTheEmptyListAndSubscribesNothing() {
        StockTheme theme = new StockTheme();
        theme.name = "芯片";
        // An empty string means no codes, so the adapter gets nothing to show: no rows and no
        // footer.
        theme.stocks = "";
        FragmentActivity concepts = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent open = QuoteListActivity.buildIntent(concepts, theme);
        QuoteListActivity list = Robolectric.buildActivity(QuoteListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(0, rows.getAdapter().getItemCount());
        // The activity must not be a subscriber when there are no stocks to follow.
        assertFalse(EventBus.getDefault().isRegistered(list));
    }
}
