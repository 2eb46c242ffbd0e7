/*
 * Binds one GodEyeNewsAdapter holder first to a headline with a stock and then to one without, as
 * RecyclerView does when it reuses a holder. It checks that the company text is cleared, then sets
 * an empty stock list and binds again.
 */
package com.soltetec.newstar.module.godeye.news;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult;
import com.soltetec.newstar.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GodEyeNewsAdapterTest {

    /** A row rebound to a headline without a stock drops the old stock's line, and binds once quotes are set. */
    @Test
    public void aHeadlineWithoutAStockShowsNoCompanyLine() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GodEyeNewsAdapter adapter = new GodEyeNewsAdapter(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        GodEyeHomeResult.Blacklist withStock = new GodEyeHomeResult.Blacklist();
        withStock.content = "公司违规担保";
        withStock.stock = new GodEyeHomeResult.Stock();
        withStock.stock.code = "000001";
        withStock.stock.name = "平安银行";
        GodEyeHomeResult.Blacklist withoutStock = new GodEyeHomeResult.Blacklist();
        withoutStock.content = "行业风险";
        adapter.setNewData(Arrays.asList(withStock, withoutStock));

        // The holder is made for row 0's view type and then bound to both rows in turn.
        BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        // Rebinding the same holder to position 1 imitates recycling: the company text written for
        // position 0 must be reset, not left in place.
        adapter.onBindViewHolder(row, 1);
        assertEquals("", ((TextView) row.getView(R.id.tv_compony)).getText().toString());

        // An empty stock list is enough here; after it, the bind must still show the headline's
        // content.
        adapter.setStocks(new ArrayList<>());
        adapter.onBindViewHolder(row, 1);
        assertEquals("行业风险", ((TextView) row.getView(com.soltetec.mars.R.id.tv_content)).getText().toString());
    }
}
