/*
 * Binds one GodEyeRiskContentAdapter row by hand for a blacklist entry that has an image, a title
 * and content but no category code. It checks that the title and the content reach their text
 * views.
 */
package com.soltetec.newstar.module.godeye.detail;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sina.ggt.httpprovider.data.godeye.GodEyeDetailBlackListResult;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GodEyeRiskContentAdapterTest {

    /** An entry that comes without a category code but with an image shows like any other. */
    @Test
    public void anEntryWithoutCategoryCodeShows() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GodEyeDetailBlackListResult.Blacklist entry = new GodEyeDetailBlackListResult.Blacklist();
        // Only the image field is set besides title and content; categoryCode stays null.
        entry.listImage = "http://127.0.0.1/risk.png";
        entry.listTitle = "违规担保";
        entry.content = "公司违规担保";
        GodEyeRiskContentAdapter adapter = new GodEyeRiskContentAdapter(host);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        adapter.setNewData(new ArrayList<>(Collections.singletonList(entry)));

        // onCreateViewHolder and onBindViewHolder are called directly, so the row is bound without
        // measuring the RecyclerView. The list still gets a layout manager and the adapter
        // attached before these calls.
        BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);

        assertEquals("违规担保", ((TextView) row.getView(com.soltetec.mars.R.id.tv_title)).getText().toString());
        assertEquals("公司违规担保", ((TextView) row.getView(com.soltetec.newstar.R.id.tv_risk_content)).getText().toString());
    }
}
