/*
 * Binds one CommonListAdapter row for Pd(T+D) under a German default locale. The contract's last
 * price is put into SnapshotCache before the adapter is created, and the test checks the formatted
 * price text.
 */
package com.soltetec.newstar.module.contact.list;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.nortevio.quotation.SnapshotCache;
import com.quarinex.Contract.model.ContractStaticData;
import com.quarinex.Contract.model.InstrumentInfo;
import com.soltetec.newstar.R;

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
        Locale before = Locale.getDefault();
        // Locale.setDefault is JVM-wide, so the previous default is kept and restored in finally
        // even if an assertion throws.
        Locale.setDefault(Locale.GERMANY);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ContractStaticData data = new ContractStaticData();
            data.setInstrumentID("Pd(T+D)");
            data.setInstrumentName("钯金延期");
            // Two price decimals make 400.5 show as 400,50 under the German locale.
            data.setPriceDecimalBitNum(2);
            InstrumentInfo gold = new InstrumentInfo();
            gold.setMarketId("SSGE");
            gold.setInstrumentID("Pd(T+D)");
            gold.setStaticData(data);
            // The market and instrument id used as cache keys must match those set on gold, or the
            // row would have no price to show.
            SnapshotCache.putDyna("SSGE", "Pd(T+D)", Dyna.newBuilder().setLastPrice(400.5).build());
            CommonListAdapter adapter = new CommonListAdapter(host, "test");
            RecyclerView list = new RecyclerView(host);
            list.setLayoutManager(new LinearLayoutManager(host));
            list.setAdapter(adapter);
            adapter.setNewData(new ArrayList<>(Collections.singletonList(gold)));

            // The holder is created and bound by hand instead of through layout, so the row is
            // filled at once without measuring the RecyclerView.
            BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
            adapter.onBindViewHolder(row, 0);

            assertEquals("400,50", ((TextView) row.getView(R.id.tv_instrument_price)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }
}
