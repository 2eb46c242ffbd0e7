/*
 * Shows the stocks of one theme with live quotes. onCreate parses the theme's comma-separated
 * stock list into Quotation rows, hands them to QuoteListAdapter and then subscribes the same list
 * on the quote connection. Pushed quotes come back as QuotationEvent on the EventBus main thread
 * and update the adapter. The list head's two sort columns step through nextOrder, and only one
 * column holds a sort at a time. onDestroy cancels the socket subscription and leaves the bus.
 */
package com.soltetec.newstar.module.quote.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.appframework.widget.TitleBar;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.socket.Subscription;
import com.nortevio.ngt.quotation.socket.SubscriptionFactory;
import com.sina.ggt.httpprovider.data.StockTheme;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.quote.QuoteSortOrder;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.optional.listener.GroupChangeListener;
import com.soltetec.newstar.module.quote.optional.view.OpticalStockListHeadWrap;
import com.soltetec.newstar.provider.event.QuotationEvent;
import com.soltetec.newstar.provider.framework.NBActivityPresenter;
import com.soltetec.newstar.provider.framework.NBBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;


/**
 * A theme's stocks (the concept list opens it with the theme): their quotes as the quote
 * connection pushes them, sorted by change or by price from the head, a stock opens its detail.
 */
public class QuoteListActivity extends NBBaseActivity<NBActivityPresenter<?, ?>>
        implements GroupChangeListener, QuoteListAdapter.OnQuoteClickListener, ThemeResourceProvider {

    private static final String EXTRA_THEME = "stock_theme";

    TitleBar titleBar;
    RecyclerView recyclerView;
    OpticalStockListHeadWrap listHeadWrapView;
    ProgressContent progressContent;

    private QuoteListAdapter adapter;
    private Subscription quoteSubscription;

    public static Intent buildIntent(Context context, StockTheme stockTheme) {
        return new Intent(context, QuoteListActivity.class).putExtra(EXTRA_THEME, stockTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_list);
        // The view fields get no value in this class itself, so this must follow setContentView
        // and come before their use.
        new QuoteListActivity_ViewBinding(this, getWindow().getDecorView());
        StockTheme theme = getIntent().getParcelableExtra(EXTRA_THEME);
        // With no theme the title is null and the parse below yields nothing, so the page shows
        // the empty state.
        setTitle(theme == null ? null : theme.name);
        titleBar.setLeftIconAction(v -> finish());
        adapter = new QuoteListAdapter(this);
        adapter.setClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        listHeadWrapView.setTabClickListener(this);

        // The theme's stocks are market codes ("sh600000,sz000001"): the market, then the code.
        List<Quotation> quotations = new ArrayList<>();
        if (theme != null && !TextUtils.isEmpty(theme.stocks)) {
            // Each entry is cut at index two, keeping the list's order. String.split drops
            // trailing empty entries, so a trailing comma adds no row.
            for (String marketCode : theme.stocks.split(",")) {
                Quotation quotation = new Quotation();
                quotation.market = marketCode.substring(0, 2);
                quotation.code = marketCode.substring(2);
                quotations.add(quotation);
            }
        }
        // Returning early skips both the socket subscription and the EventBus registration, so an
        // empty theme never receives quotes.
        if (quotations.isEmpty()) {
            progressContent.showEmpty();
            return;
        }
        adapter.setQuotationList(quotations);
        progressContent.showContent();
        // The subscription is built from the same split entries the rows were parsed from.
        quoteSubscription = SubscriptionFactory.subscribeIndividualPairs(theme.stocks.split(","));
        // Registration comes after the rows are set, so no event reaches an empty adapter.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotationEvent(QuotationEvent event) {
        adapter.updateQuotation(event.quotation);
    }

    /** The change column: none, high to low, low to high, none again. */
    @Override
    public void onGroupSelected(QuoteSortOrder order) {
        QuoteSortOrder next = nextOrder(order);
        // Resetting the price column keeps a single sort arrow: choosing change clears price, and
        // the next method does the reverse.
        listHeadWrapView.setCurrentTitleBarPriceState(QuoteSortOrder.Normal);
        listHeadWrapView.setCurrentTitleBarRaiseAndDownState(next);
        adapter.updateSort(next, "rise");
    }

    /** The price column, in the same turn. */
    @Override
    public void onGroupDeselected(QuoteSortOrder order) {
        QuoteSortOrder next = nextOrder(order);
        listHeadWrapView.setCurrentTitleBarRaiseAndDownState(QuoteSortOrder.Normal);
        listHeadWrapView.setCurrentTitleBarPriceState(next);
        adapter.updateSort(next, "price");
    }

    /**
     * Maps the column's current order to the next one. Any order other than Normal or HighDown,
     * including DownHigh, goes back to Normal.
     */
    private static QuoteSortOrder nextOrder(QuoteSortOrder order) {
        switch (order) {
            case Normal:
                return QuoteSortOrder.HighDown;
            case HighDown:
                return QuoteSortOrder.DownHigh;
            default:
                return QuoteSortOrder.Normal;
        }
    }

    @Override
    public void onQuoteClick(Quotation quotation) {
        startActivity(QuotationDetailActivity.buildIntent(this, quotation, "other"));
    }

    @Override
    public int getThemeColor(int resId) {
        return getResources().getColor(resId);
    }

    @Override
    public Drawable getThemeMipmap(int resId) {
        return getResources().getDrawable(resId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops the quote pushes for the list, and unregistering then stops events from
        // reaching the destroyed activity.
        if (quoteSubscription != null) {
            quoteSubscription.unsubscribe();
        }
        EventBus.getDefault().unregister(this);
    }
}
