/*
 * Abstract base for a stock quotation detail screen. It binds views, takes the Stock from saved
 * state or arguments, embeds a ChartFragment, and keeps a quote push subscription open between
 * onResume and onPause. StockPosition events for the same market code replace the stock and queue
 * a debounced refresh of the title bar and of the subclass's updateChart. Orientation is driven by
 * the chart: a line-type switch can request landscape, while back and refresh return to portrait.
 * A configuration change resizes the chart and hides the other containers. Subclasses supply
 * updateChart and may replace the layout.
 */
package com.soltetec.newstar.module.quote.detail;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.logutil.LogUtil;
import com.nortevio.ngt.quotation.data.QuotationInfo;
import com.nortevio.stock.chart.ChartFragment;
import com.nortevio.stock.chart.listener.ActivationListener;
import com.nortevio.stock.chart.listener.IndicatorPanelListener;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.ytxemotionkeyboard.util.DensityUtils;
import com.lorneza.data.Stock;
import com.lorneza.socketprovider.QuoteRequestFactory;
import com.lorneza.socketprovider.SubscriptionGroup;
import com.soltetec.android.kotlin.ext.NumberExtKt;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent;
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;
import com.soltetec.newstar.module.search.SearchActivity;
import com.soltetec.newstar.provider.event.StockPosition;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.soltetec.newstar.provider.framework.NBFragmentPresenter;
import com.soltetec.newstar.support.utils.StockConverter;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFdzqQuotationFragment<T extends NBFragmentPresenter> extends NBBaseFragment<T> implements IndicatorPanelListener, QuoteTitleBar.OnTitleBarActionListener {

    public static String keyQuotationType = "key_quotation_type";

    protected Handler handler = new Handler();
    /**
     * The pending flag is cleared first, so any event arriving while this runs can queue the next
     * refresh. The view check skips the update once the view has been destroyed.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshPending = false;
            if (getView() != null) {
                updateTitleBar();
                updateChart();
            }
        }
    };

    /**
     * Debounces refreshes. While one is pending, further calls are ignored. For example, events at
     * 0 ms and 100 ms produce a single refresh at 250 ms, and that refresh reads the latest stock
     * field.
     */
    public void scheduleRefresh() {
        if (!refreshPending && getView() != null && !isDetached()) {
            refreshPending = true;
            handler.postDelayed(refreshRunnable, 250);
        }
    }

    /**
     * These are filled by ButterKnife in onCreateView and set back to null by unbind in
     * onDestroyView. The IDs come from two R classes, matching the generated binding.
     */
    @BindView(com.soltetec.mars.R.id.fragment_container)
    protected FrameLayout chartView;
    @BindView(com.soltetec.mars.R.id.title_bar)
    protected QuoteTitleBar titleBar;
    @BindView(com.soltetec.mars.R.id.pankou_container)
    protected ViewGroup pankouContainer;
    @BindView(R.id.fl_bottom_container)
    ViewGroup bottomContainerView;
    @BindView(R.id.ll_other_container)
    protected ViewGroup otherContainer;
    private Unbinder unbinder;
    /**
     * Opened in onResume and closed in onPause, so quotes are pushed only while the fragment is
     * resumed.
     */
    private SubscriptionGroup quoteSubscription;
    private boolean refreshPending;

    public Stock stock;
    protected CategoryInfo categoryInfo;
    private ChartFragment chartFragment;
    public QuotationInfo quotationInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The stock must be loaded before initChart, which reads its market, symbol and exchange.
        // The key_stock_data argument is therefore required. EventBus registration comes last,
        // once the views and chart exist.
        View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        loadStockFromArguments(savedInstanceState);
        initChart();
        titleBar.setQuoteTitleBarListener(this);
        updateTitleBar();
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any queued refresh and resets the flag, so nothing touches unbound views and a
        // recreated view can schedule again.
        handler.removeCallbacks(refreshRunnable);
        refreshPending = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getActivity() == null) {
            return;
        }
        // Layout follows the requested orientation rather than the new configuration. For a
        // non-portrait request, the chart height is the screen height minus 54dp. For example, on
        // a 1920px screen at density 3 that is 1920 − 162 = 1758px.
        int orientation = getActivity().getRequestedOrientation();
        LogUtil.debugWithTag("BaseQuotationFragment", "----onConfigurationChanged: " + orientation);
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            otherContainer.setVisibility(View.VISIBLE);
            pankouContainer.setVisibility(View.VISIBLE);
            bottomContainerView.setVisibility(View.VISIBLE);
            chartView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.quote_chart_height);
        } else {
            otherContainer.setVisibility(View.GONE);
            pankouContainer.setVisibility(View.GONE);
            bottomContainerView.setVisibility(View.GONE);
            chartView.getLayoutParams().height = (int) (DensityUtils.getScreenHeight(getContext()) - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54, getResources().getDisplayMetrics()));
        }
    }

    protected abstract void updateChart();

    private void initChart() {
        // Reuses a chart restored by tag after recreation, so a second one is not added.
        // categoryInfo is built only when a new chart is created.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(ChartFragment.class.getName());
        if (fragment == null) {
            categoryInfo = new CategoryInfo();
            // Null or empty market and symbol are replaced with empty strings.
            categoryInfo.setMarketCode(TextUtils.isEmpty(stock.market) ? "" : stock.market, TextUtils.isEmpty(stock.symbol) ? "" : stock.symbol);
            categoryInfo.exchange = stock.exchange;
            chartFragment = ChartFragment.newInstance(categoryInfo);
            // The chart counts a logged-in user as active. Activating it starts the one-key login
            // flow.
            chartFragment.setLoginChecker(new ActivationListener() {
                @Override
                public boolean isActive() {
                    return UserHelper.getInstance().isLogin();
                }

                @Override
                public void onActivate() {
                    OneKeyLoginManager.getInstance().login(getActivity(), "stock_market");
                }
            });
            getChildFragmentManager().beginTransaction().add(com.soltetec.mars.R.id.fragment_container, chartFragment, ChartFragment.class.getName()).commit();
            // Runs the add at once, so the chart is attached before this method returns.
            getChildFragmentManager().executePendingTransactions();
        } else {
            chartFragment = (ChartFragment) fragment;
        }
        // These settings apply on both branches, so a restored chart also gets this fragment back
        // as its callback.
        chartFragment.setPendingHideDetail(true);
        chartFragment.setPendingShowDetail(true);
        chartFragment.setChartCallback(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopQuotePush();
    }

    private void stopQuotePush() {
        if (quoteSubscription != null) {
            quoteSubscription.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startQuotePush();
    }

    /**
     * Closes any earlier subscription before opening a new one. A stock without a code gets no
     * push.
     */
    private void startQuotePush() {
        if (stock == null) {
            return;
        }
        if (quoteSubscription != null) {
            quoteSubscription.close();
        }
        if (stock == null || stock.getCode() == null) {
            return;
        }
        quoteSubscription = QuoteRequestFactory.buildQuoteSubscription(stock);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangedEvent(BooleanEvent event) {
        // When the event is enabled, the chart's login view is hidden.
        if (event.enabled && chartFragment != null) {
            chartFragment.hideLoginView();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_base_quotation;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockEvent(StockPosition event) {
        // Only events for this fragment's market code are used. A missing name is carried over
        // from the current stock. Both refresh calls lead to scheduleRefresh, whose pending flag
        // keeps just one refresh queued.
        if (StockConverter.isSameMarketCode(event, this.stock)) {
            if (TextUtils.isEmpty(event.stock.name)) {
                event.stock.name = this.stock.name;
            }
            this.stock = event.stock;
            refreshIfStockLoaded();
            scheduleRefresh();
            chartFragment.setFlashVisible(StockConverter.isSuspended(stock));
        }
    }

    /**
     * Saved state is checked first, with the arguments as the fallback.
     */
    private void loadStockFromArguments(Bundle bundle) {
        if (bundle != null) {
            stock = bundle.getParcelable("key_stock_data");
        }
        if (stock == null) {
            stock = getArguments().getParcelable("key_stock_data");
        }
    }

    /**
     * The view's layout params must be LinearLayout params, or the cast throws. topMargin is given
     * in dp and converted to pixels.
     */
    protected void setTopMargin(View view, int topMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = NumberExtKt.dp2px(topMargin);
        view.setLayoutParams(layoutParams);
    }

    protected void refreshIfStockLoaded() {
        if (stock == null) {
            return;
        }
        scheduleRefresh();
    }

    private void updateTitleBar() {
        titleBar.setData(stock);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("key_quotation_data", stock);
        super.onSaveInstanceState(outState);
    }

    /**
     * Line type 1 requests landscape and any other type requests portrait. The method always
     * reports the line as visible.
     */
    @Override
    public boolean isLineVisible(int lineType) {
        int orientation =
                (lineType == 1) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(orientation);
        }
        return true;
    }

    /**
     * When the orientation is not portrait, back is consumed to switch to portrait. Otherwise the
     * default back handling runs.
     */
    @Override
    public boolean onHandleBack() {
        if (getResources().getConfiguration().orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            return true;
        } else {
            return super.onHandleBack();
        }
    }

    @Override
    public void onSearchClick() {
        if (getActivity() != null) {
            getActivity().startActivity(SearchActivity.createIntent(getActivity(), "stockpage"));
        }
    }

    /**
     * Shares the back logic: in landscape it returns to portrait, and in portrait it performs the
     * default back action.
     */
    @Override
    public void onRefreshClick() {
        onHandleBack();
    }

    /**
     * Records an analytics click event, marking the picture type by whether the chart shows the
     * avg line type.
     */
    @Override
    public void onOpen() {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("longpress_obtain_cursor_verticalpage")
                .withParam("longpress_picture_type", chartFragment.getLineType() == LineType.avg ? "fenshi_picture" : "Kxian_picture")
                .track();
    }
}
