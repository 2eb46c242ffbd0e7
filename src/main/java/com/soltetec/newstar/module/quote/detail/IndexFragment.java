/*
 * Shows the detail screen for a market index: a price header, a summary panel, a quote ad and a
 * tabbed pager stacked in one nested scroll view. newInstance packs the stock, the INDEX quotation
 * type and the starting tab into arguments. onViewCreated reads those arguments and wires the
 * panel, ad, pager, scroll listeners and buttons. updateChart later turns the shared stock fields
 * into formatted text and colours for both the header and the panel. The scroll position decides
 * the tab strip's background, and a delayed call can scroll straight to the pager when the
 * starting tab is one StockDetailPagerAdapter flags through isAbnormalTab.
 */
package com.soltetec.newstar.module.quote.detail;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortevio.ngt.quotation.data.QuotationType;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.nortevio.stock.chart.model.LineType;
import com.lorneza.data.Stock;
import com.lorneza.socketprovider.QuoteRequestFactory;
import com.lorneza.socketprovider.SubscriptionGroup;
import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.util.AmountFormatUtils;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.base.support.util.DisplayUtils2;
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager;
import com.soltetec.newstar.module.favorite.MarketTracker;
import com.soltetec.newstar.module.favorite.OptionalTracker;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.detail.launcher.AdHelper;
import com.soltetec.newstar.module.quote.detail.pankou.PanKouData;
import com.soltetec.newstar.module.quote.detail.pankou.PankouPanel;
import com.soltetec.newstar.module.quote.detail.pankou.PanKouModel;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore;
import com.soltetec.newstar.module.quote.stockbar.post.PostActivity;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.soltetec.newstar.support.widget.QuoteSlidingTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.sensorsdata.SensorsBaseEvent;
import com.sina.ggt.sensorsdata.SensorsDataEvent;
import com.sina.ggt.sensorsdata.SensorsDataHelper.SensorsDataBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文 件 名: IndexFragment
 * 描    述: 指数行情详情
 */
public class IndexFragment extends BaseFdzqQuotationFragment {
    /**
     * Argument key for the tab the pager opens on; newInstance writes it and readArguments reads
     * it back.
     */
    public static String viewPageFirstIndex = "view_page_first_index";
    @BindView(R.id.title_bar)
    QuoteTitleBar quoteTitleBar;

    /**
     * Starting tab index, set only in readArguments; swiping to another page does not change it,
     * so later checks still see the opening tab.
     */
    private int pageIndex = 0;

    @BindView(R.id.tv_current_price)
    TextView nowPrice;
    @BindView(R.id.tv_change)
    TextView changed;
    @BindView(R.id.tv_change_percent)
    TextView changedPercent;
    @BindView(R.id.a_pankou_layout)
    LinearLayout pankouLayout;
    @BindView(R.id.tv_add_optional)
    TextView addOptional;
    @BindView(R.id.tv_remove_optional)
    TextView removeOptional;
    @BindView(R.id.nested_scroll_view)
    FixedNestedScrollView nestedScrollView;
    @BindView(R.id.tab_layout)
    QuoteSlidingTabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPager;
    @BindView(R.id.pankou_container)
    ConstraintLayout pankouContainer;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.ll_quote_ad)
    LinearLayout quoteAdContainer;
    @BindView(R.id.ll_view_page_container)
    ConstraintLayout viewPageContainerView;
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.common_pankou_layout)
    ViewGroup rlPankouContent;
    @BindView(R.id.tv_post)
    TextView tvPost;

    PankouPanel pankouDelegate;

    private SubscriptionGroup stockSubscription;

    /**
     * The stock goes under "key_stock_data" and the type is fixed to INDEX, so the base class
     * always treats this screen as an index quote.
     */
    public static IndexFragment newInstance(Stock stock, int index) {
        IndexFragment fragment = new IndexFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("key_stock_data", stock);
        bundle.putSerializable(keyQuotationType, QuotationType.INDEX);
        bundle.putInt(viewPageFirstIndex, index);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return com.soltetec.newstar.R.layout.fragment_quotation_index;
    }

    @Override
    protected void updateChart() {
        // Every figure starts at zero, so a missing statistics or dynaQuotation block shows zeros
        // rather than failing.
        double open = 0;
        float yesterdayClose = 0;
        double volume = 0;
        double turnover = 0;
        float high = 0;
        float low = 0;
        double up = 0;
        double level = 0;
        double down = 0;

        float current = 0;

        if (stock != null && stock.statistics != null) {
            open = stock.statistics.openPrice;
            yesterdayClose = (float) stock.statistics.preClosePrice;
        }

        if (stock != null && stock.dynaQuotation != null) {
            current = (float) stock.dynaQuotation.lastPrice;
            volume = stock.dynaQuotation.volume;
            turnover = stock.dynaQuotation.amount;
            high = (float) stock.dynaQuotation.highestPrice;
            low = (float) stock.dynaQuotation.lowestPrice;
            up = stock.dynaQuotation.z;
            level = stock.dynaQuotation.p;
            down = stock.dynaQuotation.d;
        }

        // 最新价格
        String formatPrice = QuotationUtils.formatNumber(current, false, 2);
        // A formatted price longer than seven characters gets the smaller size; for example
        // "12345.67" has eight characters and shows at 25, while "3210.55" has seven and stays at
        // 30.
        if (formatPrice.length() > 7) {
            nowPrice.setTextSize(25);
        } else {
            nowPrice.setTextSize(30);
        }
        nowPrice.setText(formatPrice);
        // 涨跌、涨跌幅
        changed.setText(QuotationUtils.formatDiffTwoDigits(current, yesterdayClose));
        changedPercent.setText(QuotationUtils.formatPercentChange(current, yesterdayClose, 2));

        // Each colour compares one price with yesterday's close, so open, high and low are
        // coloured on their own and not from the current price.
        int mainRateColor = getThemeColor(PriceColorHelper.getDiffColor(current, yesterdayClose));
        int openColor = getThemeColor(PriceColorHelper.getDiffColor((float) open, yesterdayClose));
        int highColor = getThemeColor(PriceColorHelper.getDiffColor(high, yesterdayClose));
        int lowColor = getThemeColor(PriceColorHelper.getDiffColor(low, yesterdayClose));
        nowPrice.setTextColor(mainRateColor);
        changed.setTextColor(mainRateColor);
        changedPercent.setTextColor(mainRateColor);

        // pankouDelegate must already exist here, so initPankou has to run before this method is
        // reached.
        PanKouModel model = new PanKouModel();
        model.setTodayOpens(QuotationUtils.formatNumber(open, false, 2));
        model.setYesterdayClose(QuotationUtils.formatNumber(yesterdayClose, false, 2));
        model.setHighest(QuotationUtils.formatNumber(high, false, 2));
        model.setLowest(QuotationUtils.formatNumber(low, false, 2));
        // Volume is divided by 100 before formatting; a raw 250000 is formatted from 2500 with two
        // digits.
        model.setVolume(AmountFormatUtils.formatAmountWithDigits(volume / 100d, 2));
        model.setTurnover(QuotationUtils.formatAmount(turnover, 2));
        // Amplitude is built from high and low with yesterday's close as the base.
        model.setAmplitude(QuotationUtils.formatPercentOfBase(high, low, yesterdayClose, 2));
        // These three counts are formatted with zero decimal places.
        model.setUp(AmountFormatUtils.formatAmountWithDigits(up, 0));
        model.setLevel(AmountFormatUtils.formatAmountWithDigits(level, 0));
        model.setDown(AmountFormatUtils.formatAmountWithDigits(down, 0));

        pankouDelegate.bindPanKouViews(pankouLayout, model, openColor, highColor, lowColor);

        // Builds the eleven entries handed to the panel's dialog; the order here is the order they
        // are shown in.
        List<PanKouData> panKouList = new ArrayList<>();
        panKouList.add(new PanKouData("今开", model.getTodayOpens(), PriceColorHelper.getDiffColor((float) open, yesterdayClose)));
        panKouList.add(new PanKouData("最高", model.getHighest(), PriceColorHelper.getDiffColor(high, yesterdayClose)));
        panKouList.add(new PanKouData("昨收", model.getYesterdayClose()));
        panKouList.add(new PanKouData("最低", model.getLowest(), PriceColorHelper.getDiffColor(low, yesterdayClose)));
        panKouList.add(new PanKouData("总量", model.getVolume()));
        panKouList.add(new PanKouData("振幅", model.getAmplitude()));
        panKouList.add(new PanKouData("金额", model.getTurnover()));
        // An empty entry fills one slot in the grid between turnover and the three counts.
        panKouList.add(new PanKouData());
        panKouList.add(new PanKouData("涨家", model.getUp(), com.soltetec.newstar.R.color.quotation_module_price_red_new));
        panKouList.add(new PanKouData("平家", model.getLevel()));
        panKouList.add(new PanKouData("跌家", model.getDown(), com.soltetec.newstar.R.color.quotation_module_price_green_new));

        pankouDelegate.setDialogLeftItems(panKouList);
    }

    private void updateTitleBar() {
        // Only a starting tab that isAbnormalTab flags causes the jump to the pager.
        if (StockDetailPagerAdapter.isAbnormalTab(pageIndex)) {
            initChart();
        }
    }

    /**
     * Scrolls until the panel, chart container and ad are all above the viewport, plus a 6 dp gap.
     * With heights of 300, 400 and 100 px and 6 dp equal to 18 px, the target y is 818. Before
     * layout these heights are 0.
     */
    public void initChart() {
        if (nestedScrollView != null && pankouContainer != null
                && fragmentContainer != null && quoteAdContainer != null && getContext() != null) {
            int spaceOffset = DisplayUtils2.dp2px(getContext(), 6f);
            nestedScrollView.scrollTo(0, pankouContainer.getHeight() + fragmentContainer.getHeight() + quoteAdContainer.getHeight() + spaceOffset);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getActivity() != null) {
            // Portrait keeps a 49 dp bottom margin, a 6 dp gap above the chart and the ad visible.
            // Any other requested orientation removes the margins and hides the ad. The cast needs
            // the scroll view's parent to be a RelativeLayout.
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                ((RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams()).setMargins(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49f, getResources().getDisplayMetrics()));
                setTopMargin(fragmentContainer, 6);
                quoteAdContainer.setVisibility(View.VISIBLE);
            } else {
                ((RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams()).setMargins(0, 0, 0, 0);
                setTopMargin(fragmentContainer, 0);
                quoteAdContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // readArguments runs first so that pageIndex is set before initViewPager selects the page
        // and before the delayed tab check.
        readArguments();
        initPankou();
        loadQuoteAd();
        initViewPager();
        initScrollListeners();
        updateOptionalButtons();
        initTitleBar();
        initPostButton();
        if (getView() != null) {
            // The 100 ms delay lets the first layout pass give the views real heights, so
            // initChart has nonzero sizes to scroll by.
            getView().postDelayed(() -> updateTitleBar(), 100);
        }
    }

    private void initPostButton() {
        tvPost.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.soltetec.newstar.R.mipmap.stock_detail_post2), null, null);
        tvPost.setTextColor(getResources().getColor(com.soltetec.newstar.R.color.common_blue));
    }

    private void initTitleBar() {
        ((QuoteTitleBar) getView().findViewById(R.id.title_bar)).setLeftIconAction(this::onBackClick);
    }

    private void onBackClick(final View view) {
        // Leaving by the back icon while on a flagged starting tab records the exit event before
        // the back press is handled.
        if (StockDetailPagerAdapter.isAbnormalTab(pageIndex)) {
            trackElementClick("exit_the_market_change");
        }
        handleBackPress();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void loadQuoteAd() {
        // The ad loads only when the stock has a non-empty market code.
        if (stock != null && !TextUtils.isEmpty(stock.getMarketCode())) {
            AdHelper.AdLoader.showMarketPanel(this, quoteAdContainer, stock.getMarketCode(), stock.name, "沪深");
        }
    }

    private void readArguments() {
        // The lookup falls back to tab 0 when the key is missing; getArguments must be non-null,
        // which newInstance ensures.
        pageIndex = getArguments().getInt(IndexFragment.viewPageFirstIndex, 0);
    }

    private void initPankou() {
        // Builds the panel only once, so a second onViewCreated on the same instance reuses the
        // existing delegate.
        if (pankouDelegate == null) {
            pankouDelegate = new PankouPanel(rlPankouContent, getFragmentManager(), this::trackPankouMore);
        }

        titleBar.setAscription(stock);
    }

    private void trackPankouMore() {
        SensorsBaseEvent.onEvent("click_disk_port_more", "title", stock.name,
                "code", stock.getCode(), "type", "index", "market", "hushen");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tearing down the view while on a flagged starting tab records the same exit event that
        // onBackClick sends.
        if (StockDetailPagerAdapter.isAbnormalTab(pageIndex)) {
            trackElementClick("exit_the_market_change");
        }
    }

    private void trackElementClick(String elementContent) {
        new SensorsDataBuilder("NativeAppClick")
                .withElementContent(elementContent)
                .track();
    }

    private void initScrollListeners() {
        if (nestedScrollView == null) {
            return;
        }

        //获取总高度
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = nestedScrollView.getHeight();
                if (height != 0) {
                    // -1 is MATCH_PARENT for the width.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, height);
                    viewPageContainerView.setLayoutParams(layoutParams);
                    // The newer remove method exists only from JELLY_BEAN; older releases use the
                    // deprecated name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        nestedScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }

            }
        });

        nestedScrollView.setOnScrollChangeListener(this::onScrollChanged);
    }

    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (viewPageContainerView == null) {
            return;
        }
        int[] location = new int[2];
        // The container's window y is compared with the bottom of the title bar to decide which
        // tab style to use.
        viewPageContainerView.getLocationInWindow(location);
        // Once the container reaches the title bar, the tabs get a plain white background and the
        // spacer is removed. Until then the bottom-tab drawable and the spacer stay.
        if (isPankouVisible(location[1])) {
            setTabBackgroundWhite();
            space.setVisibility(View.GONE);
        } else {
            setTabBackgroundBottom();
            space.setVisibility(View.VISIBLE);
        }
        // The title bar is refreshed on every scroll with the current scrollY.
        titleBar.updateForScreenSize(getActivity(), stock, scrollY);
    }

    private void setTabBackgroundBottom() {
        if (tabLayout == null) {
            return;
        }
        tabLayout.setBackground(getThemeDrawable(com.soltetec.newstar.R.drawable.ggt_bg_index_stock_fragment_bottom_tab));
    }

    private void setTabBackgroundWhite() {
        if (tabLayout == null) {
            return;
        }
        tabLayout.setBackgroundColor(getThemeColor(com.soltetec.newstar.R.color.ggt_bg_login_white));
    }

    private boolean isPankouVisible(int headTop) {
        int statusBarHeight = getStatusBarHeight();
        // With no status bar dimension the check is always false, so the tabs keep the bottom
        // style.
        if (statusBarHeight == -1) {
            return false;
        }
        // Allows 2 px of slack. With a 72 px status bar and a 144 px title bar the limit is 218,
        // so a top at 210 counts and a top at 230 does not.
        return headTop <= statusBarHeight + quoteTitleBar.getMeasuredHeight() + 2;
    }

    private int getStatusBarHeight() {
        int result = -1;
        // Reads the platform's "status_bar_height" dimen and returns -1 when the resource id is
        // not found.
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initViewPager() {
        StockDetailPagerAdapter adapter = new StockDetailPagerAdapter(getChildFragmentManager(), stock);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, adapter.getTabTitles());

        // The starting tab is selected after the tab strip is bound to the pager, so the strip
        // shows the same tab.
        viewPager.setCurrentItem(pageIndex);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, final float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                final String[] tabTitles = adapter.getTabTitles();
                // Tracks the selected tab's title, skipping the lookup when the adapter has no
                // titles.
                if (tabTitles.length > 0) {
                    SensorsDataEvent.sensorPagerSelect(tabTitles[position]);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void updateOptionalButtons() {
        // INVISIBLE rather than GONE keeps the hidden button's space, so the layout does not shift
        // when the stock is added or removed.
        if (OptionalStockStore.containsStock(stock)) {
            removeOptional.setVisibility(View.VISIBLE);
            addOptional.setVisibility(View.INVISIBLE);
        } else {
            removeOptional.setVisibility(View.INVISIBLE);
            addOptional.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_add_optional)
    public void onAddOptional(View v) {
        // The buttons are refreshed right after the store changes, so they match containsStock
        // straight away.
        OptionalStockStore.addStock(stock);
        updateOptionalButtons();
        trackAddOptional();
    }

    private void trackAddOptional() {
        // 添加 自选股
        OptionalTracker.addOptional("stockpage", stock);
    }

    @OnClick(R.id.tv_add_warning)
    public void onAddWarning(View v) {
        if (this.stock == null) {
            return;
        }
        // Only the three listed symbols pass. Any other symbol gets the "敬请期待" toast. For those
        // three, a logged-out user is sent to login, and a logged-in user gets no action here.
        if (!this.stock.symbol.equals("399001") && !this.stock.symbol.equals("000001") && !this.stock.symbol.equals("399006")) {
            CustomToastUtils.showCenterToast("敬请期待");
        } else if (!UserHelper.getInstance().isLogin()) {
            OneKeyLoginManager.getInstance().login(getActivity(), "other");
        }
    }

    @OnClick(R.id.tv_remove_optional)
    public void onRemoveOptional(View v) {
        // Removes the stock, swaps the buttons back, shows the removed toast and tracks the
        // deletion by stock name.
        OptionalStockStore.removeStock(stock);
        updateOptionalButtons();
        CustomToastUtils.showCenterToast(v.getContext().getResources().getString(com.soltetec.newstar.R.string.text_removed));
        MarketTracker.deleteStock(stock.name);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The check avoids registering twice; onPause unregisters on every pause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (stock == null) {
            return;
        }

        stopQuotePush();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);

        startQuotePush();
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onReset() {
    }

    @Override
    public void selectLine(int line) {

    }

    @Override
    public void refresh() {

    }

    public void stopQuotePush() {
        if (stockSubscription != null) {
            stockSubscription.close();
            stockSubscription = QuoteRequestFactory.buildQuoteSubscription(stock);
        }
    }

    public void startQuotePush() {
        if (stockSubscription != null) {
            stockSubscription.close();
        }
    }

    @Override
    public void onLineChanged(LineType lineType, String lineName) {
        new SensorsDataBuilder("NativeAppClick")
                .withElementContent(lineType.name)
                .track();
    }

    @Nullable
    @Override
    protected SensorsDataBuilder buildTrackViewScreen() {
        // With no stock, null is returned; otherwise the base builder gets the market code as
        // "symbol".
        if (stock != null) {
            return super.buildTrackViewScreen().withParam("symbol", stock.getMarketCode());
        }
        return null;
    }

    @OnClick(R.id.ll_share)
    public void onShareStock(View view) {
        ((QuotationDetailActivity) getActivity()).share(stock, getView(), nestedScrollView);
        new SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_share_stockdetail_page").track();
    }

    @OnClick(R.id.tv_post)
    public void onStockPost(View view) {
        // The click is tracked before the login check, so taps by logged-out users are counted
        // too.
        new SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_stockpage_post")
                .track();

        if (getContext() != null && stock != null) {
            // A logged-out user is sent to login and the post screen does not open on this tap.
            if (!UserHelper.getInstance().isLogin()) {
                OneKeyLoginManager.getInstance().login(getActivity(), "stock_market");
                return;
            }
            PostActivity.start(getContext(), stock);
        }
    }
}
