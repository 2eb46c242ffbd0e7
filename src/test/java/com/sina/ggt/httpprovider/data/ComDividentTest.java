/*
 * Checks ComDivident's formatted ex-dividend date, which is empty when none is set. It also checks
 * ComDividentAdapter, which puts a title row before the plans and shows the ex-dividend date with
 * dashes where the data has slashes.
 */
package com.sina.ggt.httpprovider.data;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.soltetec.newstar.module.quote.detail.introduction.ComDividentAdapter;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComDividentTest {

    /** The dividend list's ex-dividend column, for a plan that has no ex-dividend date yet. */
    @Test
    public void aMissingExDividendDateShowsEmpty() {
        assertEquals("", new ComDivident().getFormatXdrdate());
    }

    /** The dividend list shows a plan it is given in a row under its title row. */
    @Test
    public void aGivenPlanIsListedUnderTheTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The theme provider answers colors from the activity's resources and gives no drawables,
        // which is enough for binding a row.
        ComDividentAdapter adapter = new ComDividentAdapter(new ThemeResourceProvider() {
            public int getThemeColor(int resId) { return activity.getColor(resId); }
            public Drawable getThemeMipmap(int resId) { return null; }
        });
        ComDivident plan = new ComDivident();
        // The remaining columns get the placeholder "--"; only the date column is checked.
        plan.probonus = plan.tranaddrt = plan.predv = "--";
        plan.xdrdate = "2025/06/30";
        adapter.setDividents(Collections.singletonList(plan));

        // Two items: the title row at 0 and the single plan at 1.
        assertEquals(2, adapter.getItemCount());
        // The row is created and bound by hand through the adapter, so the list never needs a
        // layout pass.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        assertEquals("2025-06-30", ((TextView) row.itemView.findViewById(R.id.tv_fq_time)).getText().toString());
    }
}
