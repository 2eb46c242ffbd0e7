/*
 * Checks the contract list adapter under Robolectric in two ways. The first test binds one quoted
 * row straight through the adapter with German as the default locale, then reads the price text.
 * The second hosts the add-contract fragment, lays out its list and clicks the first row's root
 * view, then reads the activity the host was asked to start. The first test sets the default
 * locale and restores it, and also writes a last price into the shared snapshot cache.
 */
package com.soltetec.newstar.module.contact.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.nortevio.quotation.SnapshotCache;
import com.quarinex.Contract.model.ContractStaticData;
import com.quarinex.Contract.model.InstrumentInfo;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.contact.detail.chart.ChartDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quote.DynaOuterClass.Dyna;

@RunWith(RobolectricTestRunner.class)
public class CommonListAdapterTest {

    /** On a phone whose language writes a decimal comma, a quoted contract's row shows its price. */
    @Test
    public void aQuotedRowShowsWhereTheDecimalSeparatorIsAComma() {
        // The default locale is global to the JVM, so it is saved here and put back in the finally
        // block; without that, later tests would also format numbers with a comma.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ContractStaticData data = new ContractStaticData();
            data.setInstrumentID("Pd(T+D)");
            data.setInstrumentName("钯金延期");
            // Two decimal digits: the last price 400.5 is expected as 400,50, padded to two places
            // and written with the German comma.
            data.setPriceDecimalBitNum(2);
            InstrumentInfo gold = new InstrumentInfo();
            gold.setMarketId("SSGE");
            gold.setInstrumentID("Pd(T+D)");
            gold.setStaticData(data);
            // The cache keys match the item's market id and instrument id, which is how the bound
            // row finds this last price.
            SnapshotCache.putDyna("SSGE", "Pd(T+D)", Dyna.newBuilder().setLastPrice(400.5).build());
            CommonListAdapter adapter = new CommonListAdapter(host, "test");
            RecyclerView list = new RecyclerView(host);
            list.setLayoutManager(new LinearLayoutManager(host));
            list.setAdapter(adapter);
            adapter.setNewData(new ArrayList<>(Collections.singletonList(gold)));

            // Creating and binding the holder by hand needs no measured layout; position 0 is the
            // only item set above.
            BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
            adapter.onBindViewHolder(row, 0);

            assertEquals("400,50", ((TextView) row.getView(R.id.tv_instrument_price)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    /** A tap on a row of the add-contract list, off its toggle, opens that contract's chart. */
    @Test
    public void tappingARowOfTheAddContractListOpensTheContractsChart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddContractListFragment page = new AddContractListFragment();
        Bundle args = new Bundle();
        args.putString("bundle_market_id", "SSGE");
        page.setArguments(args);
        // commitNow runs the fragment's lifecycle at once, so its adapter and recyclerView fields
        // exist before the next lines use them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ContractStaticData data = new ContractStaticData();
        data.setInstrumentID("Au(T+D)");
        data.setInstrumentName("黄金延期");
        InstrumentInfo gold = new InstrumentInfo();
        gold.setMarketId("SSGE");
        gold.setInstrumentID("Au(T+D)");
        gold.setStaticData(data);
        page.adapter.setNewData(new ArrayList<>(Collections.singletonList(gold)));
        // A RecyclerView attaches no child views until it is measured and laid out; the 480 by 800
        // box gives room for the row at child index 0.
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 480, 800);

        page.recyclerView.getChildAt(0).findViewById(com.soltetec.mars.R.id.ll_root_view).performClick();

        // The click is expected to start the activity synchronously, so the shadow already holds
        // the intent; null would mean nothing was started.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ChartDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Au(T+D)", opened.getStringExtra(ChartDetailActivity.KEY_INSTRUMENT_ID));
    }
}
