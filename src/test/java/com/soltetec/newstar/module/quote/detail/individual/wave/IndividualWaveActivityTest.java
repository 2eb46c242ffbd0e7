/*
 * Opens the wave list screen without any faked network. It checks that its pager has three tabs
 * and that the first tab lists eleven rows. Tapping the search icon must start the search screen.
 */
package com.soltetec.newstar.module.quote.detail.individual.wave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soltetec.newstar.R;
import com.soltetec.newstar.module.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wave list: three tabs over the same rows; the search icon opens the search. */
@RunWith(RobolectricTestRunner.class)
public class IndividualWaveActivityTest {

    @Test
    public void theWaveListShowsItsTabsAndRowsAndTheSearchOpens() {
        IndividualWaveActivity waves = Robolectric.buildActivity(IndividualWaveActivity.class).setup().get();
        // Runs the work posted during setup, so the pager's fragments and their views exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = waves.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());

        Fragment first = ((WaveTabsAdapter) pager.getAdapter()).getItem(0);
        RecyclerView rows = first.requireView().findViewById(R.id.rc);
        // A RecyclerView creates its child views only in layout, so without measure and layout
        // getChildAt(0) would have no row to read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(11, rows.getAdapter().getItemCount());
        assertEquals("博天环境", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_stock_name)).getText().toString());

        waves.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(waves).getNextStartedActivity().getComponent().getClassName());
    }
}
