/*
 * Displays a screen of quantification stock picks. It checks login and QUANTIFICATION_STOCK
 * permission, fetches the pick list over HTTP, fills a grid of QuantificatRectangleLayout cells
 * and subscribes to live quotes for their market codes. When the fragment becomes visible it
 * registers on the default EventBus, refreshes data and starts QuantificatYieldPoller, whose
 * QuantificatYieldEvent repaints the two headline yield labels; it unregisters from the bus when
 * hidden. Each QuotationEvent for a loaded market code is applied on the UI thread to its matching
 * cell and recorded as a yield against the open price, and an average of the recorded yields is
 * posted as a QuantificatAverageEvent. openPrices, yieldPercents and noDataShown are the state
 * shared between the HTTP response handler and the quote handlers.
 */
package com.soltetec.newstar.module.quote.select.quantificat;

import android.os.Bundle;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.socket.Subscription;
import com.nortevio.ngt.quotation.socket.SubscriptionFactory;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.bumptech.glide.load.DecodeFormat;
import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.GlideHelper;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.permission.StockCategory;
import com.soltetec.newstar.module.me.permission.UserPermissionManager;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.provider.event.QuotationEvent;
import com.soltetec.newstar.provider.event.UserPermissionEvent;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.soltetec.newstar.support.utils.AppBarUtils;
import com.soltetec.newstar.support.utils.NetworkUtils;
import com.soltetec.newstar.support.utils.SpannableUtils;
import com.soltetec.newstar.support.utils.StatusBarUtils;
import com.soltetec.newstar.support.utils.StockConverter;
import com.soltetec.newstar.support.widget.QuantificatRectangleLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.Quantificate;
import com.sina.ggt.httpprovider.data.Result;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuantificatFragment extends NBLazyFragment {
    @BindView(com.soltetec.mars.R.id.progress_content)
    ProgressContent progressContent;

    @BindView(R.id.ll_charge_container)
    LinearLayout chargeContainer;

    @BindView(R.id.ll_vip_no_data_container)
    LinearLayout vipNoDataContainer;

    @BindView(R.id.tv_hot_stock_yield)
    TextView hotStockYield;

    @BindView(R.id.tv_hs_yield)
    TextView hsYield;

    @BindView(R.id.gl_container)
    GridLayout gridLayout;

    @BindView(R.id.tv_update_time)
    TextView formUpdateTime;

    @BindView(R.id.tv_jump_wc)
    TextView tvAddWechat;

    @BindView(R.id.sc)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_go)
    ImageView go;
    /**
     * Live quote stream for the current grid codes; each successful load with data unsubscribes
     * the previous one before replacing it.
     */
    private Subscription quoteSubscription;
    private View rootView;
    private EventBus eventBus = EventBus.getDefault();
    /**
     * Open price per full market code from the last load. It is cleared and refilled on each
     * successful response, and onQuotationEvent uses its keys to drop quotes for any other code.
     */
    private Map<String, Double> openPrices = new HashMap<>();
    /**
     * Each loaded stock is seeded at 0 here, then overwritten with the yield from each of its
     * quotes; postAverageYield sums every entry.
     */
    private Map<String, Double> yieldPercents = new HashMap<>();
    /**
     * Starts true and stays true until a load returns data; while it is true postAverageYield
     * posts the fixed value instead of an average.
     */
    private boolean noDataShown = true;

    @BindView(R.id.container_permission)
    ConstraintLayout permissionContainer;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate, then bind, before returning: onViewCreated immediately uses nestedScrollView,
        // progressContent, permissionContainer and both yield labels.
        rootView = inflater.inflate(R.layout.fragment_quantificat, container, false);
        StatusBarUtils.setupStatusBar(getActivity());
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scroll, permission overlay, retry handler and cached yields are set up before
        // updateLoginPrompt, because that last call may already start the data request.
        setupScrollBehavior();
        updatePermissionView();
        setupProgressListener();
        // Shows any yields QuantificatYieldPoller kept from an earlier fetch, so the labels are
        // filled before a new event arrives.
        updateYieldViews();
        updateLoginPrompt();
    }

    private void setupScrollBehavior() {
        int colorUpability = getResources().getColor(R.color.common_brand_blue);
        // The cast requires the host activity to be QuantificatActivity; any other host throws
        // ClassCastException here.
        AppBarLayout mAppBarLayout = ((QuantificatActivity) getActivity()).getAppBarLayout();
        AppBarUtils.setToolbarColor(mAppBarLayout, colorUpability);
        float titleHeight = getResources().getDimensionPixelSize(R.dimen.common_search_header_height);
        // Each scroll passes the vertical offset and the search header height to
        // AppBarUtils.updateToolbarAlpha, which sets the toolbar's look from them.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            AppBarUtils.updateToolbarAlpha(mAppBarLayout, scrollY, titleHeight);
        });
    }

    /**
     * Chooses the prompt by state: logged out, logged in without the QUANTIFICATION_STOCK grant,
     * or authorized, in which case the pick list is fetched and the button text is left as it is.
     */
    private void updateLoginPrompt() {
        // The arrow icon is loaded before any early return, so it appears in all three states.
        GlideHelper.with(this)
                .asBitmap().load(R.mipmap.go)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(go);
        if (!UserHelper.getInstance().isLogin()) {
            tvAddWechat.setText(getString(R.string.select_stock_quantificat_btn_unlogin));
            return;
        }
        if (!UserPermissionManager.getInstance().isAuthorized(StockCategory.QUANTIFICATION_STOCK)) {
            tvAddWechat.setText(getString(R.string.select_stock_quantificat_btn_logined));
            return;
        }
        if (UserPermissionManager.getInstance().isAuthorized(StockCategory.QUANTIFICATION_STOCK)) {
            requestQuantificateData();
        }
    }

    private void setupProgressListener() {
        // Retry reloads the pick list and restarts the yield fetch, the same pair that
        // onUserVisible runs.
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onRetry() {
                progressContent.showProgress();
                refreshData();
                QuantificatYieldPoller.startPolling();
            }

            @Override
            public void onEmptyClick() {

            }
        });
    }

    @OnClick(R.id.tv_jump_wc)
    public void onPermissionImgClick() {
        // Runs whatever text the button currently shows, logged in or not.
        NetworkUtils.requestAccess((NBBaseActivity) getActivity());
    }

    /**
     * Reads the static values kept by QuantificatYieldPoller rather than an event payload, so the
     * same method serves both view creation and event delivery.
     */
    private void updateYieldViews() {
        double data3Percent = QuantificatYieldPoller.data3Percent;
        double hs300Percent = QuantificatYieldPoller.hs300Percent;

        // Both values exactly 0 is taken as not fetched yet, and the labels keep their layout
        // text.
        if (data3Percent != 0 || hs300Percent != 0) {
            // The label fields are null once the view bindings have been cleared.
            if (hotStockYield != null) {
                String formattedHotStockPercent = QuotationUtils.formatSignedPercent(data3Percent, false, 2);
                // For a text such as +12.35%, the span runs from length-1 to length and so shrinks
                // only the '%' sign to 12dp; text without a trailing '%' is set unstyled.
                if (formattedHotStockPercent.endsWith("%")) {
                    SpannableString spannableString = new SpannableString(formattedHotStockPercent);
                    SpannableUtils.setAbsoluteSize(spannableString, spannableString.length() - 1, spannableString.length(),
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
                    hotStockYield.setText(spannableString);
                } else {
                    hotStockYield.setText(formattedHotStockPercent);
                }
                // The colour is chosen from the sign of the value by QuotationUtils.priceColorOf.
                hotStockYield.setTextColor(QuotationUtils.priceColorOf(NBApplication.getInstance(), (float) data3Percent));
            }

            // Same formatting and colouring for the hs300 label.
            if (hsYield != null) {
                String formattedHsPercent = QuotationUtils.formatSignedPercent(hs300Percent, false, 2);
                if (formattedHsPercent.endsWith("%")) {
                    SpannableString spannableString = new SpannableString(formattedHsPercent);
                    SpannableUtils.setAbsoluteSize(spannableString, spannableString.length() - 1, spannableString.length(),
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));

                    hsYield.setText(spannableString);
                } else {
                    hsYield.setText(formattedHsPercent);
                }
                hsYield.setTextColor(QuotationUtils.priceColorOf(NBApplication.getInstance(), (float) hs300Percent));
            }
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        nestedScrollView.scrollTo(0, 0);
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        refreshData();
        QuantificatYieldPoller.startPolling();
    }

    @Override
    protected void onUserInvisible() {
        // Only the bus registration is undone here, so quote and yield events posted while hidden
        // are not delivered to this fragment.
        super.onUserInvisible();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Logged-out users get the content view at once, without any request.
     */
    private void refreshData() {
        if (UserHelper.getInstance().isLogin()) {
            requestQuantificateData();
        } else {
            progressContent.showContent();
        }
    }

    private void requestQuantificateData() {
        HttpApiFactory.getQuoteListApi()
                .getQuantificateDatas()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        updateQuantificate((Result<Quantificate>) o);
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        // Switches to the error state, whose retry button leads to onRetry above.
                        progressContent.showError();
                    }

                    // A failed result or null data leaves the progress view unchanged. Otherwise
                    // openPrices is refilled and yieldPercents seeded before the state is chosen,
                    // so quotes for these codes pass the filter as soon as the subscription
                    // starts.
                    public void updateQuantificate(Result<Quantificate> result) {
                        if (result.isSuccess() && result.data != null) {
                            int position = result.data.position;
                            formUpdateTime.setText(result.data.dt);
                            List<Quantificate.DataBean> dataBeans = result.data.data;
                            openPrices.clear();
                            if (dataBeans != null) {
                                for (Quantificate.DataBean stockData :
                                        dataBeans) {
                                    openPrices.put(stockData.marketCode, stockData.open);
                                    yieldPercents.put(stockData.marketCode, 0d);
                                }
                            }
                            //position 为 -1 表示无数据
                            if (position == -1 || dataBeans == null || dataBeans.size() == 0) {
                                // With no data the grid is hidden and the same fixed average that
                                // postAverageYield uses while noDataShown is true is posted
                                // straight away.
                                showNoDataState();

                                EventBus.getDefault().post(new QuantificatAverageEvent(0.0479));
                            } else {
                                showDataState();
                                // Cell codes must be set before subscribing, since
                                // applyQuotationUpdate matches each quote to a cell by that code.
                                updateStockCodes(dataBeans);
                                subscribeQuotes(dataBeans);
                            }
                            // Reached on both branches, so a successful response always leaves the
                            // loading state.
                            progressContent.showContent();
                        }
                    }
                });
    }

    private void showNoDataState() {
        noDataShown = true;
        vipNoDataContainer.setVisibility(View.VISIBLE);
        gridLayout.setVisibility(View.GONE);
        // Re-evaluated after every load so the overlay follows the latest permission.
        updatePermissionView();
    }

    private void showDataState() {
        noDataShown = false;
        vipNoDataContainer.setVisibility(View.GONE);
        gridLayout.setVisibility(View.VISIBLE);
        updatePermissionView();
    }

    /**
     * 控制权限view的显示与隐藏
     */
    private void updatePermissionView() {
        //isAuthorized为false说明没有权限，也就不需要隐藏权限view
        if (NetworkUtils.hasAccess(getContext()) || UserPermissionManager.getInstance().isAuthorized(StockCategory.QUANTIFICATION_STOCK)) {
            // Network access through NetworkUtils or the QUANTIFICATION_STOCK grant, either one,
            // hides the overlay; only lacking both shows it.
            permissionContainer.setVisibility(View.GONE);
            return;
        }
        permissionContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Requires the grid to have at least as many QuantificatRectangleLayout children as there are
     * beans, matched by index. substring(2) drops the first two characters, so a market code
     * ab123456 is stored as 123456, the form compared against quotation.code later.
     */
    private void updateStockCodes(List<Quantificate.DataBean> dataBeans) {
        for (int i = 0; i < dataBeans.size(); i++) {
            QuantificatRectangleLayout rectangleLayout = (QuantificatRectangleLayout) gridLayout.getChildAt(i);
            rectangleLayout.setStockCode(dataBeans.get(i).marketCode.substring(2));
        }
    }

    /**
     * The previous subscription is closed before a new one opens for the full market codes, so
     * only the current list is streamed.
     */
    private void subscribeQuotes(List<Quantificate.DataBean> dataBeans) {
        String[] codes = new String[dataBeans.size()];
        for (int i = 0; i < dataBeans.size(); i++) {
            codes[i] = dataBeans.get(i).marketCode;
        }
        unsubscribeQuotes();
        quoteSubscription = SubscriptionFactory.subscribeIndividualPairs(codes);
    }

    private void unsubscribeQuotes() {
        if (null != quoteSubscription) {
            quoteSubscription.unsubscribe();
        }
    }

    @Subscribe
    public void onQuantificateEvent(QuantificatYieldEvent event) {
        updateYieldViews();
    }

    @Subscribe
    public void onLoginSuccess(BooleanEvent event) {
        if (getActivity() == null) return;
        updateLoginPrompt();
    }

    @Subscribe
    public void onQuotationEvent(final QuotationEvent event) {
        final FragmentActivity activity = getActivity();
        if (activity == null) return;

        if (openPrices.containsKey(event.quotation.getMarketCode())) {
            activity.runOnUiThread(
                    () -> dispatchQuotationUpdate(event)
            );
        }
    }

    private void dispatchQuotationUpdate(QuotationEvent event) {
        applyQuotationUpdate(event);
    }

    @Subscribe
    public void onUserPermission(UserPermissionEvent event) {
        if (UserPermissionManager.getInstance().isAuthorized(StockCategory.QUANTIFICATION_STOCK)) {
            startActivity(QuantificatActivity.buildIntent(getActivity()));
            if (getActivity() == null) return;
            getActivity().finish();
        }
    }

    /**
     * Scans every grid cell and matches the short code stored by updateStockCodes against
     * quotation.code; each matching cell gets a new click target, fresh display values and an
     * updated recorded yield.
     */
    private void applyQuotationUpdate(QuotationEvent event) {
        final Quotation quotation = event.quotation;
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            QuantificatRectangleLayout stockRle = (QuantificatRectangleLayout) gridLayout.getChildAt(i);
            if (stockRle.stockCode.equals(quotation.code)) {
                bindClickListener(stockRle, quotation);
                bindStockLayout(stockRle, quotation, openPrices.get(quotation.getMarketCode()));
                recordStockYield(quotation, openPrices.get(quotation.getMarketCode()));
            }
        }
    }

    /**
     * Rebound on each quote so a tap opens details for the most recent quotation of that cell.
     */
    private void bindClickListener(QuantificatRectangleLayout stockRle, final Quotation quotation) {
        stockRle.setOnClickListener((View v) -> {
            onStockClick(quotation, v);
        });
    }

    private void onStockClick(Quotation quotation, View v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.startActivity(QuotationDetailActivity.buildIntent(getActivity(), StockConverter.toDetailedStock(quotation), "lianghuaxuangu"));
        }
        // The click is reported to the analytics SDK after navigation has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Accumulated earnings use the fallback chain now, else close, else open. For example now=0,
     * close=9.5 and open=10 passes 9.5 and 10.
     */
    private void bindStockLayout(QuantificatRectangleLayout stockRle, Quotation quotation, Double open) {
        stockRle.setName(quotation.name);
        stockRle.setStockCode(quotation.code);
        stockRle.setPrice(quotation.now, quotation.close);
        stockRle.setPercent(quotation);
        final double latestPrice = (quotation.now == 0 ?
                (quotation.close == 0 ? open :
                        quotation.close) : quotation.now);
        stockRle.setAccumulatedEarnings(latestPrice, open);
    }

    /**
     * Only codes present in yieldPercents are updated, but an average is posted after every quote
     * either way.
     */
    private void recordStockYield(Quotation quotation, Double open) {
        if (yieldPercents.containsKey(quotation.getMarketCode())) {
            // The yield is measured from the open price. For example, now=11 and open=10 gives
            // 10.0.
            // A zero price falls back to the previous close, then to the open price.
            final double latestPrice = (quotation.now == 0 ?
                    (quotation.close == 0 ? open :
                            quotation.close) : quotation.now);
            yieldPercents.put(quotation.getMarketCode(), (latestPrice - open) / open * 100);
        }
        postAverageYield();
    }

    /**
     * Adds up every entry in yieldPercents and divides by a fixed 3; for example, yields 6, 3 and
     * 0 post 3.0.
     */
    private void postAverageYield() {
        // Before any load with data, or after an empty one, the fixed value is posted instead of
        // an average.
        if (noDataShown) {
            EventBus.getDefault().post(new QuantificatAverageEvent(0.0479));
            return;
        }
        double total = 0;
        Set<String> keys = yieldPercents.keySet();
        for (String key: keys) {
            total += yieldPercents.get(key);
        }
        EventBus.getDefault().post(new QuantificatAverageEvent(total / 3));
    }

}
