/*
 * Drives a paged, filterable stock table. onCreate wires the two-sided recycler with adapterSet
 * and layoutManagerSet and asks the presenter for the first page. Each page comes back through
 * showQuotations, which appends rows and refreshes the live-quote subscription for the rows in
 * view. Quote pushes arrive over EventBus between onStart and onStop and update rows in place. A
 * checked filter goes to the presenter by index (0 heavy volume, 1 capital inflow, 2 bull market).
 * The view methods below let the list be reset, a box be unchecked or the right be asked for.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.appframework.widget.TitleBar;
import com.nortevio.ngt.quotation.data.Quotation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.provider.event.QuotationEvent;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.support.utils.NetworkUtils;
import com.soltetec.newstar.support.utils.StockConverter;
import com.soltetec.newstar.support.widget.OrientationsRecyclerView;
import com.soltetec.newstar.support.widget.RedCheckBox;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 多空选股 (route /bullandbear, for a user with the bull-bear right): the stocks of
 * MultiaspectHotStocksActivityPresenter, a page at a time as the list scrolls, in the table of
 * OrientationsRecyclerView (names on the left, prices and fund flow on the right), with its three
 * filters and live quotes for the rows in view.
 */
public class MultiaspectHotStocksDetailActivity extends NBBaseActivity<MultiaspectHotStocksActivityPresenter>
        implements MultiaspectSelectView, RedCheckBox.RedCheckBoxClickListener, ProgressContent.ProgressItemClickListener,
        MultiaspectHotStocksAdapterSet.AdapterSetListener {

    TitleBar titleBar;
    ProgressContent progressContent;
    OrientationsRecyclerView orientationsRecyclerView;
    RedCheckBox redCheckBoxHeavyVolume;
    RedCheckBox redCheckBoxCapitalInflow;
    RedCheckBox redCheckBoxBullMarket;

    private Unbinder unbinder;
    /**
     * Holds the rows of both table sides. It is created with the activity, and its listener is
     * this activity.
     */
    private final MultiaspectHotStocksAdapterSet adapterSet = new MultiaspectHotStocksAdapterSet();
    /**
     * Set in onCreate before setup. It is read again on every subscription, which hands its
     * content layout manager to the presenter.
     */
    private MultiaspectLayoutManagerSet layoutManagerSet;

    public static Intent buildIntent(Context context) {
        return new Intent(context, MultiaspectHotStocksDetailActivity.class);
    }

    @Override
    public MultiaspectHotStocksActivityPresenter createPresenter() {
        return new MultiaspectHotStocksActivityPresenter(new MultiaspectSelectPresenter(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiaspect_hot_stocks_detail);
        unbinder = ButterKnife.bind(this);
        // The layout managers and the adapter listener must be in place before setup hands them to
        // the recycler.
        layoutManagerSet = new DefaultMultiaspectLayoutManagerSet(this);
        adapterSet.setListener(this);
        orientationsRecyclerView.setup(adapterSet, layoutManagerSet);
        orientationsRecyclerView.addScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads the next page when scrolling down with the last row in view and no load
                // running: with 20 rows, last visible index 19 meets 20 - 1. The isLoading check
                // keeps repeated scroll callbacks from sending duplicate requests.
                if (dy > 0 && !presenter.isLoading() && manager.findLastVisibleItemPosition() >= adapterSet.getRowCount() - 1) {
                    presenter.loadStocks();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Subscriptions are refreshed only once scrolling stops, for the rows then in
                    // view.
                    subscribeVisibleQuotes(hasWindowFocus());
                }
            }
        });
        redCheckBoxHeavyVolume.setRedCheckBoxClickListener(this);
        redCheckBoxCapitalInflow.setRedCheckBoxClickListener(this);
        redCheckBoxBullMarket.setRedCheckBoxClickListener(this);
        progressContent.setProgressItemClickListener(this);
        // First page. Later pages come from the scroll listener.
        presenter.loadStocks();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering an already registered subscriber makes EventBus throw, so the check guards a
        // repeated start.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering on stop means no quote pushes reach the list while it is hidden.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes redo the subscription, passing whether this window now has focus.
        subscribeVisibleQuotes(hasFocus);
    }

    private void subscribeVisibleQuotes(boolean hasFocus) {
        presenter.subscribeVisibleQuotes(hasFocus, adapterSet.getQuotations(),
                (LinearLayoutManager) layoutManagerSet.getContentLayoutManager());
    }

    /**
     * MAIN delivery keeps adapter updates on the UI thread, and events without a quotation are
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotationEvent(QuotationEvent event) {
        if (event.quotation != null) {
            adapterSet.updateQuotation(event.quotation);
        }
    }

    public void onQuestionClick(View view) {
        startActivity(WebViewActivityUtil.buildHotExplainIntent(this, getString(R.string.multiaspect_title), "bullAndBear"));
    }

    @Override
    public void showLoading() {
        progressContent.showLoading();
    }

    public void showLoadMore() {
    }

    public void stopLoadMore() {
    }

    public void showContent() {
        progressContent.showContent();
    }

    public void showEmpty() {
        progressContent.showEmpty();
    }

    public void showError() {
        progressContent.showError();
    }

    public void showQuotations(List<Quotation> quotations) {
        // Rows are appended, not replaced, so pages build up. The subscription is redone because
        // new rows may now be in view.
        adapterSet.addQuotations(quotations);
        subscribeVisibleQuotes(hasWindowFocus());
    }

    /** A filter changed: the list starts again from its first page. */
    public void onFilterChanged() {
        // Clearing before loading keeps the old filter's rows from staying above the new first
        // page.
        presenter.resetPage();
        adapterSet.clear();
        presenter.loadStocks();
    }

    public void uncheckFilter(int filter) {
        filterBox(filter).setCheckState(false);
    }

    public void showNoPermissionDialog() {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setMessage(R.string.multiaspect_no_permission)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** A visitor signs in first; a signed-in user without the right is told so. */
    public void showPermissionGuide(String buriedPoint) {
        if (UserHelper.getInstance().isLogin()) {
            showNoPermissionDialog();
        } else {
            NetworkUtils.requestAccess(this);
        }
    }

    private RedCheckBox filterBox(int filter) {
        // 0 is heavy volume, 1 is capital inflow, and any other value is bull market, for example
        // 2 or 5. onCheckChanged uses the reverse mapping.
        return filter == 0 ? redCheckBoxHeavyVolume : filter == 1 ? redCheckBoxCapitalInflow : redCheckBoxBullMarket;
    }

    @Override
    public void onCheckChanged(RedCheckBox checkBox) {
        // Matches filterBox: any box that is neither of the first two counts as filter 2.
        int filter = checkBox == redCheckBoxHeavyVolume ? 0 : checkBox == redCheckBoxCapitalInflow ? 1 : 2;
        presenter.setFilterSelected(filter, checkBox.isChecked());
    }

    @Override
    public void onRetry() {
        // Starts again from the first page after a failed load.
        presenter.resetPage();
        presenter.loadStocks();
    }

    @Override
    public void onStockClick(Quotation quotation) {
        // The Object cast picks the buildIntent overload that takes an Object.
        startActivity(QuotationDetailActivity.buildIntent(this, (Object) StockConverter.toStock(quotation), "xuangu_dkxg"));
    }

    @Override
    public void onStockAdd(Quotation quotation) {
    }
}
