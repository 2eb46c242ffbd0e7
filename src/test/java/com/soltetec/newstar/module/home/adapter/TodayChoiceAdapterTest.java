/*
 * A Robolectric test that asks the today's choice adapter for the view holder of its single item's
 * view type and checks that the title, content and label views are found in the card.
 */
package com.soltetec.newstar.module.home.adapter;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.newstar.module.home.model.HomeRecommendItem;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TodayChoiceAdapterTest {

    /** A today's choice item gets its card, with the title, content and label views the adapter fills. */
    @Test
    public void aTodaysChoiceItemGetsItsCard() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The list only serves as the parent for creating the holder, and it needs a layout
        // manager for that.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        TodayChoiceAdapter adapter = new TodayChoiceAdapter();
        adapter.setNewData(new ArrayList<>(Collections.singletonList(new HomeRecommendItem())));

        // The view type comes from position 0, the one default item set above, so the holder is
        // the card used for that kind of item.
        ChoiceViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));

        assertNotNull(holder.getMTvTitle());
        assertNotNull(holder.getMTvContent());
        assertNotNull(holder.getMTvLabel());
    }
}
