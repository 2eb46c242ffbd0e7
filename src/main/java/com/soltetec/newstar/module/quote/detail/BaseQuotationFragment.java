/*
 * Hosts a stock detail screen: it builds the title bar and an embedded chart from a Quotation read
 * from saved state or arguments, keeps a socket subscription for that market code open while
 * resumed, and refreshes the screen when matching quote events arrive on the EventBus. Quote and
 * info events both go into scheduleRefresh, which merges bursts into one delayed run of
 * updateTitleBar plus the subclass's updateContent. Rotating to landscape hides the side
 * containers and lets the chart fill almost the whole screen.
 */
package com.soltetec.newstar.module.quote.detail;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.logutil.LogUtil;
import com.nortevio.ngt.quotation.data.LongQuotation;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.QuotationInfo;
import com.nortevio.ngt.quotation.socket.Subscription;
import com.nortevio.ngt.quotation.socket.SubscriptionFactory;
import com.nortevio.stock.chart.ChartFragment;
import com.nortevio.stock.chart.listener.IndicatorPanelListener;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.ytxemotionkeyboard.util.DensityUtils;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;
import com.soltetec.newstar.provider.event.QuotationEvent;
import com.soltetec.newstar.provider.event.QuotationInfoEvent;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.soltetec.newstar.provider.framework.NBFragmentPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 股票详情页
 */
public abstract class BaseQuotationFragment<T extends NBFragmentPresenter> extends NBBaseFragment<T>
        implements IndicatorPanelListener, QuoteTitleBar.OnTitleBarActionListener {

    @BindView(com.soltetec.mars.R.id.title_bar)
    protected QuoteTitleBar titleBar;
    @BindView(com.soltetec.mars.R.id.pankou_container)
    protected ViewGroup pankouContainer;
    @BindView(com.soltetec.mars.R.id.fragment_container)
    protected FrameLayout chartView;
    @BindView(R.id.ll_other_container)
    protected ViewGroup otherContainer;
    @BindView(R.id.fl_bottom_container)
    ViewGroup bottomContainerView;
    private Unbinder unbinder;

    /**
     * Live feed for the current market code; it is replaced on each resume and unsubscribed on
     * pause.
     */
    private Subscription subscription;

    private ChartFragment chartFragment;
    protected CategoryInfo categoryInfo;

    public Quotation quotation;
    public QuotationInfo quotationInfo;

    protected Handler handler = new Handler();
    /**
     * True while refreshRunnable is queued, so a burst of events posts it only once.
     */
    private boolean refreshPending;
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared first so that events arriving during or after this run can
            // schedule the next refresh.
            refreshPending = false;
            if(getView()==null){
                return;
            }
            updateTitleBar();
            updateContent();
        }
    };

    /**
     * Debounces redraws: for example, three quote events 100 ms apart give a single refresh 250 ms
     * after the first, because the second and third see refreshPending set. Calls made while the
     * view is gone or the fragment is detached are dropped and leave no flag behind.
     */
    public void scheduleRefresh() {
        if (refreshPending) {
            return;
        }
        if (getView() == null) {
            return;
        }
        if (isDetached()) {
            return;
        }
        refreshPending = true;
        handler.postDelayed(refreshRunnable, 250);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before anything touches titleBar, and restoreQuotation must come
        // before initChart, which reads quotation.market and quotation.code.
        View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        restoreQuotation(savedInstanceState);
        initChart();
        titleBar.setQuoteTitleBarListener(this);
        updateTitleBar();
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its views exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_base_quotation;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a queued refresh so it can't run after unbind, and resets the flag so a refresh
        // can be scheduled again if the view is rebuilt.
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
        int orientation = getActivity().getRequestedOrientation();
        LogUtil.log("BaseQuotationFragment", "----onConfigurationChanged: " + orientation);
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            otherContainer.setVisibility(View.VISIBLE);
            pankouContainer.setVisibility(View.VISIBLE);
            bottomContainerView.setVisibility(View.VISIBLE);
            // Portrait restores the fixed chart height taken from resources.
            chartView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.quote_chart_height);
        } else {
            otherContainer.setVisibility(View.GONE);
            pankouContainer.setVisibility(View.GONE);
            bottomContainerView.setVisibility(View.GONE);
            // Landscape chart height is the screen height minus 54 dp; at a density of 3 that is
            // 162 px, so a 2000 px tall screen gives a 1838 px chart.
            float statusBarHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54, getResources().getDisplayMetrics());
            chartView.getLayoutParams().height = (int) (DensityUtils.getScreenHeight(getContext()) - statusBarHeight);
        }
    }

    private void initChart() {
        // After recreation the child manager may already hold the chart under its class-name tag,
        // so it is reused instead of adding a second one.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(ChartFragment.class.getName());
        if (fragment == null) {
            categoryInfo = new CategoryInfo();
            categoryInfo.setMarketCode(quotation.market, quotation.code);
            categoryInfo.exchange = quotation.exchange;
            categoryInfo.type = CategoryInfo.HS_TYPE;
            chartFragment = ChartFragment.newInstance(categoryInfo);
            getChildFragmentManager().beginTransaction()
                    .add(com.soltetec.mars.R.id.fragment_container, chartFragment, ChartFragment.class.getName())
                    .commit();
            // Runs the add right away so the chart fragment is attached before setChartCallback
            // and the rest of onCreateView.
            getChildFragmentManager()
                    .executePendingTransactions();
        } else {
            chartFragment = (ChartFragment) fragment;
        }
        chartFragment.setChartCallback(this);
    }

    /**
     * Pairs with onResume, so the socket feed runs only while the screen is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        unsubscribeQuotation();
    }

    private void unsubscribeQuotation() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeQuotation();
    }

    @Subscribe
    public void onQuotationEvent(QuotationEvent event) {
        Quotation quotation = event.quotation;
        if (getActivity() == null) {
            return;
        }
        // Only a LongQuotation for the same market code replaces the held quotation; other quote
        // types and other codes are ignored.
        if (quotation != null && quotation.getMarketCode().equals(this.quotation.getMarketCode())) {
            if (quotation instanceof LongQuotation) {
                this.quotation = quotation;
                getActivity().runOnUiThread(() -> refreshFromQuotation());
            }
        }
    }

    private void refreshFromQuotation() {
        refreshIfLongQuotation();
    }

    @Subscribe
    public void onQuotationInfoEvent(QuotationInfoEvent event) {
        QuotationInfo info = event.info;
        if (quotation == null) {
            return;
        }
        // The info is stored before the activity check, so updateTitleBar reads it on its next run
        // even if the UI refresh is skipped now.
        if (info != null && info.getMarketCode().equals(quotation.getMarketCode())) {
            quotationInfo = info;
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(() -> refreshFromQuotationInfo());
            scheduleRefresh();
        }
    }

    private void refreshFromQuotationInfo() {
        refreshIfLongQuotation();
    }

    private void subscribeQuotation() {
        if (quotation == null) {
            return;
        }
        // Closes any earlier feed first, so repeated resumes keep at most one live subscription.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = SubscriptionFactory.subscribeCode(quotation.getMarketCode());
    }

    private void restoreQuotation(Bundle savedInstanceState) {
        // Saved state takes priority over the arguments; both use the same key that
        // onSaveInstanceState writes.
        if (savedInstanceState != null) {
            quotation = savedInstanceState.getParcelable("key_quotation_data");
        }
        if (quotation == null) {
            quotation = getArguments().getParcelable("key_quotation_data");
        }
    }

    protected abstract void updateContent();

    /**
     * Only a LongQuotation triggers a redraw, and it goes through the debounced scheduleRefresh.
     */
    protected void refreshIfLongQuotation() {
        if (quotation == null) {
            return;
        }
        if (quotation instanceof LongQuotation) {
            scheduleRefresh();
        }
    }

    private void updateTitleBar() {
        titleBar.setQuotation(quotation, quotationInfo);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current quotation, which may have been replaced by a live LongQuotation, so
        // restoreQuotation brings back the latest data.
        outState.putParcelable("key_quotation_data", quotation);
        super.onSaveInstanceState(outState);
    }

}
