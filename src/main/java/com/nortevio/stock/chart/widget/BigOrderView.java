/*
 * Shows a list of large orders for one security, fetched through BigOrderRepository and displayed
 * by BigOrderAdapter. Becoming visible starts a request for the current marketCode and market, and
 * hiding or detaching the view cancels it. Results arrive on the main thread. They either fill the
 * list or reveal an error view, which is inflated from a stub on first use and reused afterwards.
 */
package com.nortevio.stock.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nortevio.retrofit2.ApiSubscriber;
import com.nortevio.retrofit2.exception.ApiException;
import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.model.BigOrderInfo;
import com.nortevio.stock.chart.network.BigOrderRepository;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.widget.adapter.BigOrderAdapter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BigOrderView extends FrameLayout {
    private FixedRecycleView recyclerView;
    private LinearLayoutManager layoutManager;
    private BigOrderAdapter adapter;
    private Subscription subscription;
    private ViewStub errorStub;
    private View errorView;
    private float priceScale = 26.48f;
    /**
     * These defaults apply until setMarketCode and setMarket are called. A new value only takes
     * effect on the next load, which runs the next time the view is made visible.
     */
    private String marketCode = "002212";
    private String market = "SZ";

    public BigOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_stock_big_order, this, true);
        recyclerView = (FixedRecycleView) findViewById(R.id.rc_big_order);
        errorStub = (ViewStub) findViewById(R.id.vs_error);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new BigOrderAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        applyTheme();
    }

    @Override
    public void setVisibility(int visibility) {
        // Visibility doubles as the load trigger: each switch to VISIBLE refetches, and any other
        // value cancels the pending request.
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            loadData();
        } else {
            unsubscribe(subscription);
        }
    }

    public void applyTheme() {
        setBackgroundColor(ChartTheme.current.backgroundTheme.backgroundColor);
        // The error view exists only after its first inflation; before then, ensureErrorView
        // colors it when it is created.
        if (errorView != null && errorView instanceof TextView) {
            ((TextView) errorView).setTextColor(ChartTheme.current.backgroundTheme.textColor);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void loadData() {
        // Cancelling first keeps at most one request alive, so a late reply from an earlier load
        // cannot overwrite a newer one.
        unsubscribe(subscription);
        // The fetch runs on the IO scheduler, and results are delivered on the Android main
        // thread, where the views may be touched.
        subscription = BigOrderRepository.getBigOrders(marketCode, market)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BigOrderInfo) o);
                    }

                    public void handleResult(BigOrderInfo bigOrderInfo) {
                        // A reply not marked as success changes nothing on screen. A successful
                        // reply without data or without a list shows the error view.
                        if (bigOrderInfo.isSuccess()) {
                            if (bigOrderInfo.getData() == null || bigOrderInfo.getData().list == null) {
                                showError();
                            } else {
                                // The new orders replace the adapter content, the error view is
                                // hidden and the list is redrawn.
                                adapter.setBigOrder(bigOrderInfo.getData());
                                showList();
                                adapter.notifyDataSetChanged();
                                showList();
                            }
                        }
                    }

                    @Override
                    protected void onApiError(ApiException error) {
                        // API failures reveal the error view after the base subscriber's own
                        // handling.
                        super.onApiError(error);
                        showError();
                    }
                });
    }

    private void showList() {
        // Makes sure errorView exists before it is hidden; on a first successful load this
        // inflates the stub only to hide it.
        ensureErrorView();
        errorView.setVisibility(GONE);
        recyclerView.setEnableDispatch(true);
    }

    public void consumeTouchEvents() {
        recyclerView.setOnlySelfConsumed(true);
    }

    public FixedRecycleView getRecyclerView() {
        return recyclerView;
    }

    private void showError() {
        ensureErrorView();
        errorView.setVisibility(VISIBLE);
    }

    private void ensureErrorView() {
        // A ViewStub can be inflated only once, so the result is kept in errorView and reused.
        // Theme colors are applied at that moment when the view is a TextView.
        if (errorView == null) {
            errorView = errorStub.inflate();
            if (errorView instanceof TextView) {
                ((TextView) errorView).setTextColor(ChartTheme.current.backgroundTheme.textColor);
                errorView.setBackgroundColor(ChartTheme.current.backgroundTheme.backgroundColor);
            }
        }
    }

    private void unsubscribe(Subscription subscription) {
        // Accepts a null or already finished subscription, so it can be called before any load.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending request so that no reply reaches a view that has left the window.
        unsubscribe(subscription);
    }

    public void setPriceScale(float priceScale) {
        this.priceScale = priceScale;
    }

    public void setMarket(String market) {
        this.market = market;
    }
}
