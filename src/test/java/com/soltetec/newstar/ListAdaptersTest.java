/*
 * Runs several list adapters inside a RecyclerView hosted by a Robolectric activity. The view is
 * laid out at a fixed 480 by 800 so that view holders exist, and the bound row views are then read
 * by adapter position. One test drives ResultAdapter's load-more cycle through three rounds of
 * scrolling to the end. The others check how given items land in rows, with a title row at 0 where
 * the adapter has one.
 */
package com.soltetec.newstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belromex.android.simulatetrade.buysell.search.ResultAdapter;
import com.sina.ggt.httpprovider.HsCompanyMasterResult;
import com.sina.ggt.httpprovider.data.CorebizIncrto;
import com.sina.ggt.httpprovider.data.OptionalNews;
import com.sina.ggt.httpprovider.data.Probal;
import com.sina.ggt.httpprovider.data.StockHolder;
import com.sina.ggt.httpprovider.data.search.StockBean;
import com.sina.ggt.httpprovider.data.simulateStock.SelectNumber;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.soltetec.newstar.module.quote.detail.adapter.NewSmartChooseAdapter;
import com.soltetec.newstar.module.quote.detail.finance.detail.debt.DebtDetailAdapter;
import com.soltetec.newstar.module.quote.detail.introduction.CompanyMasterAdapter;
import com.soltetec.newstar.module.quote.detail.introduction.CorebizIncrtoAdapter;
import com.soltetec.newstar.module.quote.detail.introduction.StockHolderAdapter;
import com.soltetec.newstar.module.simulateStock.adapter.SelectNumberAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's list adapters on a RecyclerView: rows are bound from their items, a tap on a row's
 * registered child reaches the screen's child-click listener, and scrolling to the end of a list
 * asks its load-more listener for the next page until the list says it has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    private RecyclerView recyclerView;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The 480 by 800 content size matches the exact specs used by layout().
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(480, 800));
    }

    /**
     * Measuring and laying out by hand creates and binds the visible rows. Idling the main looper
     * then runs anything posted meanwhile, and the load-more counts are read only after it.
     */
    private void layout() {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView lotsAt(int position) {
        // This throws NullPointerException when the position has no laid-out holder, so it is
        // called only after layout().
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_lots);
    }

    @Test
    public void lotCellsAreBoundAndATapReportsItsPosition() {
        SelectNumberAdapter adapter = new SelectNumberAdapter();
        recyclerView.setAdapter(adapter);
        // A one-element array lets the lambda store the tapped position; -1 means no tap yet.
        int[] tapped = {-1};
        adapter.setOnItemChildClickListener((a, view, position) -> tapped[0] = position);

        // By the assertions below, the second entry is the selected lot and the third the disabled
        // one, and the adapter reports position 1 as selected.
        adapter.setNewData(new ArrayList<>(Arrays.asList(
                new SelectNumber(1, true, false),
                new SelectNumber(5, true, true),
                new SelectNumber(10, false, false))));
        layout();

        assertEquals(3, adapter.getItemCount());
        // Lot counts are shown with a suffix, so 1 becomes "1手".
        assertEquals("1手", lotsAt(0).getText().toString());
        assertEquals("5手", lotsAt(1).getText().toString());
        assertTrue(lotsAt(1).isSelected());
        assertFalse(lotsAt(0).isSelected());
        assertFalse(lotsAt(2).isEnabled());
        assertEquals(1, adapter.getSelectedPosition());

        lotsAt(1).performClick();
        assertEquals(1, tapped[0]);
        // The unselected first cell still reports its tap, at position 0.
        lotsAt(0).performClick();
        assertEquals(0, tapped[0]);
    }

    private static List<Object> stocks(int from, int count) {
        List<Object> list = new ArrayList<>();
        for (int i = from; i < from + count; i++) {
            StockBean bean = new StockBean();
            bean.setName("Stock" + i);
            // Symbols are zero-padded to six digits: i = 3 gives "000003", which row 3 is expected
            // to show.
            bean.setSymbol(String.format("%06d", i));
            list.add(bean);
        }
        return list;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheListEnds() {
        ResultAdapter adapter = new ResultAdapter(null, "0000");
        recyclerView.setAdapter(adapter);
        int[] requests = {0};
        adapter.setOnLoadMoreListener(() -> requests[0]++, recyclerView);
        adapter.setNewData(stocks(0, 20));
        layout();

        TextView code = recyclerView.findViewHolderForAdapterPosition(3).itemView
                .findViewById(com.belromex.android.simulatetrade.R.id.tv_stock_code);
        assertEquals("000003", code.getText().toString());
        // Laying out the first 20 rows asks for no next page yet.
        assertEquals(0, requests[0]);

        // Scrolling to the last position and laying out again brings the end into view, which must
        // raise the first request.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        layout();
        assertEquals(1, requests[0]);

        adapter.addData(stocks(20, 20));
        // loadMoreComplete ends the pending load so reaching the new end can ask again. The 41
        // items below are 40 stocks plus one extra row the adapter adds.
        adapter.loadMoreComplete();
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        layout();
        assertEquals(2, requests[0]);
        assertEquals(41, adapter.getItemCount());

        // After loadMoreEnd, going back to the top and then to the end again must ask for nothing
        // more: the count stays at 2 and the adapter is not loading.
        adapter.loadMoreEnd();
        recyclerView.scrollToPosition(0);
        layout();
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        layout();
        assertEquals(2, requests[0]);
        assertFalse(adapter.isLoading());
    }

    /** A news list shown before its news arrive, then one row per news and the footer. */
    @Test
    public void smartChooseNewsAreListedOnceTheyArrive() {
        NewSmartChooseAdapter adapter = new NewSmartChooseAdapter();
        recyclerView.setAdapter(adapter);
        // A first layout with no data shows the list before any news arrive.
        layout();
        OptionalNews news = new OptionalNews();
        news.title = "年报发布";
        adapter.setData(Arrays.asList(news));
        layout();

        // One news row at 0 plus the footer gives 2.
        assertEquals(2, adapter.getItemCount());
        TextView title = recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals("年报发布", title.getText().toString());
    }

    /** A management list shows the managers it is given under its title row. */
    @Test
    public void companyMastersAreListedUnderTheTitle() {
        CompanyMasterAdapter adapter = new CompanyMasterAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setMasters(Arrays.asList(new HsCompanyMasterResult.HsCompanyMaster("张三", "董事长", 100)));
        layout();

        // Position 0 is the title row, so the first manager sits at 1.
        TextView name = recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name);
        assertEquals("张三", name.getText().toString());
    }

    /** A shareholder list shows the holders it is given under its title row. */
    @Test
    public void stockHoldersAreListedUnderTheTitle() {
        StockHolderAdapter adapter = new StockHolderAdapter();
        recyclerView.setAdapter(adapter);
        StockHolder holder = new StockHolder();
        holder.shholdername = "甲公司";
        holder.holderrto = "12.5";
        holder.holdersumchg = "20000";
        adapter.setHolders(Arrays.asList(holder));
        layout();

        View row = recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("甲公司", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // A holding change of 20000 is shown as "2.00" after its label, that is, divided by 10000
        // with two decimals.
        assertEquals("增持2.00", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
    }

    /** A balance sheet given as a yearly report with year-on-year data shows its year-on-year section. */
    @Test
    public void aYearlyBalanceSheetShowsItsYearOnYearSection() {
        DebtDetailAdapter adapter = new DebtDetailAdapter(new ThemeResourceProvider() {
            public int getThemeColor(int resId) { return recyclerView.getContext().getColor(resId); }
            public android.graphics.drawable.Drawable getThemeMipmap(int resId) { return null; }
        });
        // The data is set before the adapter is attached. Per the test's description, the two
        // flags mark a yearly report with year-on-year data.
        adapter.setData(new ArrayList<>(Arrays.asList(new Probal.Data())), true, true);
        recyclerView.setAdapter(adapter);
        layout();

        View row = recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_charge_year_on_year_container).getVisibility());
    }

    /** A main-business income list shows the incomes it is given, one row each. */
    @Test
    public void mainBusinessIncomesAreListed() {
        CorebizIncrtoAdapter adapter = new CorebizIncrtoAdapter();
        recyclerView.setAdapter(adapter);
        CorebizIncrto.Data income = new CorebizIncrto.Data();
        income.classname = "软件";
        income.tcorebizincome = "-12.5";
        adapter.setItems(Arrays.asList(income));
        layout();

        View row = recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("软件", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // An income of "-12.5" keeps its sign and gains two decimals and the unit suffix, giving
        // "-12.50万".
        assertEquals("-12.50万", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }
}
