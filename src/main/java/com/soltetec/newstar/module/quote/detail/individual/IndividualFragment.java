/*
 * Shows the detail page of one stock: a price header, a panel of quote figures, a tabbed pager of
 * chart pages, and buttons for the watchlist, simulated trading, posting and sharing. The Stock
 * passed to newInstance goes into the fragment arguments, and initChart reads it back to build the
 * IndividualPresenter. onViewCreated sets up the pager and scroll handling, creates the
 * PankouPanel, and then calls updateChart. updateChart formats the stock's statistics into the
 * panel's left items, and the presenter's showZTGene fills its right items. The panel must exist
 * before either of those runs, and the chosen line type and index name are written out in
 * onSaveInstanceState.
 */
package com.soltetec.newstar.module.quote.detail.individual;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortevio.appframework.BasePresenter;
import com.nortevio.ngt.quotation.data.QuotationInfo;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.support.core.utils.DecimalUtils;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.util.AmountFormatUtils;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.favorite.MarketTracker;
import com.soltetec.newstar.module.favorite.OptionalTracker;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.detail.BaseFdzqQuotationFragment;
import com.soltetec.newstar.module.quote.detail.PriceColorHelper;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.detail.launcher.AdHelper;
import com.soltetec.newstar.module.quote.detail.adapter.StockDetailPagerAdapter;
import com.soltetec.newstar.module.quote.detail.pankou.PanKouData;
import com.soltetec.newstar.module.quote.detail.pankou.PanKouModel;
import com.soltetec.newstar.module.quote.detail.pankou.PankouMoreListener;
import com.soltetec.newstar.module.quote.detail.pankou.PankouPanel;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore;
import com.soltetec.newstar.module.quote.stockbar.post.PostActivity;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;
import com.soltetec.newstar.support.utils.NetworkUtils;
import com.soltetec.newstar.support.utils.OnlineConfigUtils;
import com.soltetec.newstar.support.utils.StockConverter;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.soltetec.newstar.support.widget.GuideView;
import com.soltetec.newstar.support.widget.QuoteSlidingTabLayout;
import com.sina.ggt.httpprovider.data.ZTGeneData;
import com.sina.ggt.sensorsdata.SensorsBaseEvent;
import com.sina.ggt.sensorsdata.SensorsDataEvent;
import com.sina.ggt.sensorsdata.SensorsDataHelper;
import com.belromex.android.simulatetrade.widget.SimulateTradeDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 股票详情个股图
 */
public class IndividualFragment extends BaseFdzqQuotationFragment
        implements ViewPager.OnPageChangeListener, IndividualView,
        GuideView.GuideViewListener {

    @BindView(R.id.title_bar)
    QuoteTitleBar quoteTitleBar;
    @BindView(R.id.a_pankou_layout)
    LinearLayout pankouLayout;

    @BindView(R.id.ll_view_page_container)
    ConstraintLayout viewPageContainerView;

    @BindView(R.id.tab_layout)
    QuoteSlidingTabLayout tabLayout;

    @BindView(R.id.view_page)
    ViewPager viewPager;

    @BindView(R.id.nested_scroll_view)
    FixedNestedScrollView nestedScrollView;

    @BindView(R.id.common_pankou_layout)
    ViewGroup rlPankouContent;

    @BindView(R.id.tv_current_price)
    TextView nowPrice;
    @BindView(R.id.tv_change)
    TextView changed;
    @BindView(R.id.tv_change_percent)
    TextView changedPercent;

    @BindView(com.soltetec.newstar.R.id.chart_container)
    ConstraintLayout chartLayout;

    @BindView(R.id.tv_add_optional)
    TextView addOptionalView;
    @BindView(R.id.tv_remove_optional)
    TextView removeOptionalView;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(com.soltetec.newstar.R.id.tv_simulate)
    TextView tvSimulate;
    @BindView(com.soltetec.newstar.R.id.ll_simulate_trade)
    LinearLayout llSimulateTrade;
    @BindView(R.id.tv_examine_trade)
    TextView tvExamineTrade;
    @BindView(R.id.ll_quote_ad)
    LinearLayout quoteAdContainer;
    /**
     * Current chart line type, replaced through onLineChanged and stored in the saved state under
     * key_current_line_type.
     */
    private LineType lineType = LineType.avg;

    /**
     * Current chart index name, replaced together with lineType and stored under
     * key_current_index_name.
     */
    private String indexName = "VOLUME";

    /**
     * Created lazily by startQuotePush and shared by updateChart (left items) and showZTGene
     * (right items), so both depend on it having been built first.
     */
    private PankouPanel panKouPanel;

    @Override
    public BasePresenter createPresenter() {
        return initChart();
    }

    /**
     * The stock goes in under key_stock_data, the same key initChart reads, so the presenter can
     * only be built for fragments created here.
     */
    public static IndividualFragment newInstance(Stock stock) {
        IndividualFragment fragment = new IndividualFragment();
        Bundle args = new Bundle();
        args.putParcelable("key_stock_data", stock);
        fragment.setArguments(args);
        return fragment;
    }

    public IndividualPresenter initChart() {
        IndividualPresenter presenter = new IndividualPresenter(this);
        // The presenter's onCreate loads the gene data of this quotation, before onCreateView.
        presenter.setQuotation(StockConverter.toQuotation((Stock) getArguments().getParcelable("key_stock_data")));
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return com.soltetec.newstar.R.layout.fragment_quotation_share;
    }

    /**
     * Missing stock data is replaced by zeros rather than skipped, so the header and panel still
     * render. Each value is formatted to two decimals and passed both to the layout panel and to a
     * 14-entry list for the panel's dialog.
     */
    @Override
    protected void updateChart() {
        double open;
        float preClose;
        if (stock != null && stock.statistics != null) {
            open = stock.statistics.openPrice;
            preClose = (float) stock.statistics.preClosePrice;
        } else {
            open = 0;
            preClose = 0;
        }
        float lastPrice;
        float high;
        float low;
        double pes;
        double outerDisk;
        double worth;
        double insideDisk;
        double circulationWorth;
        double averagePrice;
        double amount;
        double volume;
        double turnoverRate;
        String amplitude = "";
        if (stock != null && stock.dynaQuotation != null) {
            lastPrice = (float) stock.dynaQuotation.lastPrice;
            high = (float) stock.dynaQuotation.highestPrice;
            low = (float) stock.dynaQuotation.lowestPrice;
            volume = stock.dynaQuotation.volume;
            pes = stock.dynaQuotation.pes;
            worth = stock.dynaQuotation.totValue;
            amount = stock.dynaQuotation.amount;
            circulationWorth = stock.dynaQuotation.cirValue;
            outerDisk = stock.dynaQuotation.np;
            insideDisk = stock.dynaQuotation.wp;
            averagePrice = stock.dynaQuotation.avg;
            if (stock.dynaQuotation.turnoverRate == 0 && stock.dynaQuotation.sharesOutTotalFloat != 0) {
                // Fallback when the feed reports no turnover rate: volume divided by float shares.
                // The guard on sharesOutTotalFloat keeps this from dividing by zero.
                // The result is later multiplied by 100 for display, so 500 volume over 1,000,000
                // float shares gives 0.0005, shown as "0.05%".
                turnoverRate = volume / stock.dynaQuotation.sharesOutTotalFloat;
            } else {
                turnoverRate = stock.dynaQuotation.turnoverRate;
            }
        } else {
            lastPrice = 0;
            turnoverRate = 0;
            volume = 0;
            worth = 0;
            amount = 0;
            pes = 0;
            circulationWorth = 0;
            outerDisk = 0;
            insideDisk = 0;
            averagePrice = 0;
            high = 0;
            low = 0;
        }

        // Each color comes from comparing one price with the previous close, so open, high and low
        // are each colored against that close rather than against each other.
        int nowPriceColor = getThemeColor(PriceColorHelper.getDiffColor(lastPrice,
                preClose));
        int openColor = getThemeColor(PriceColorHelper.getDiffColor((float) open,
                preClose));
        int highestColor = getThemeColor(PriceColorHelper.getDiffColor(high,
                preClose));
        int lowestColor = getThemeColor(PriceColorHelper.getDiffColor(low,
                preClose));

        String lastPriceStr = QuotationUtils.formatNumber(lastPrice, false, 2);
        // Long prices shrink the font: "1234.56" has 7 characters and keeps size 30, while
        // "12345.67" has 8 and drops to 25.
        if (lastPriceStr.length() > 7) {
            nowPrice.setTextSize(25);
        } else {
            nowPrice.setTextSize(30);
        }
        nowPrice.setText(lastPriceStr);
        changed.setText(QuotationUtils.formatDiffTwoDigits(lastPrice,
                preClose));
        changedPercent.setText(QuotationUtils.formatPercentChange(lastPrice,
                preClose, 2));
        // A stock whose status is 1 shows its price, change and percent in gray, whatever its
        // direction.
        if (stock != null && stock.status == 1) {
            nowPrice.setTextColor(getThemeColor(com.soltetec.newstar.R.color.ggt_stock_gray_text_color));
            changed.setTextColor(getThemeColor(com.soltetec.newstar.R.color.ggt_stock_gray_text_color));
            changedPercent.setTextColor(getThemeColor(com.soltetec.newstar.R.color.ggt_stock_gray_text_color));

        } else {
            nowPrice.setTextColor(nowPriceColor);
            changed.setTextColor(nowPriceColor);
            changedPercent.setTextColor(nowPriceColor);
        }

        PanKouModel panKouModel = new PanKouModel();
        panKouModel.setTodayOpens(QuotationUtils.formatNumber(open, false, 2));
        panKouModel.setYesterdayClose(QuotationUtils.formatNumber(preClose, false, 2));
        panKouModel.setHighest(DecimalUtils.toScaledString(high, 2));
        panKouModel.setLowest(DecimalUtils.toScaledString(low, 2));
        // Volume, inside disk and outer disk are divided by 100 before formatting, so a volume of
        // 123400 is formatted as 1234.
        panKouModel.setVolume(AmountFormatUtils.formatAmountDefault(volume / 100L));
        panKouModel.setTurnover(QuotationUtils.formatAmount(amount, 2));
        amplitude = QuotationUtils.formatPercentOfBase(high, low, preClose, 2);
        panKouModel.setAmplitude(amplitude);
        // The turnover rate is a fraction here, so 0.0123 is shown as "1.23%".
        panKouModel.setTurnoverRate(QuotationUtils.formatNumber(turnoverRate * 100, false, 2) + "%");
        panKouModel.setPer(QuotationUtils.formatNumber(pes, false, 2));
        panKouModel.setWorth(AmountFormatUtils.formatAmountWithDigits(worth, 2));
        panKouModel.setInsideDisk(AmountFormatUtils.formatAmountWithDigits(insideDisk / 100L, 2));
        panKouModel.setOuterDisk(AmountFormatUtils.formatAmountWithDigits(outerDisk / 100L, 2));
        panKouModel.setCirculationWorth(AmountFormatUtils.formatAmountDefault(circulationWorth));
        panKouModel.setAveragePrice(QuotationUtils.formatNumber(averagePrice, false, 2));
        panKouPanel.bindPanKouViews(pankouLayout, panKouModel,
                openColor, highestColor, lowestColor);
        // The list holds exactly 14 entries in a fixed display order. Some entries carry a color:
        // prices are compared with the previous close, and the outer and inner disk use fixed red
        // and green.
        List<PanKouData> items = new ArrayList<>(14);
        items.add(new PanKouData("今开", panKouModel.getTodayOpens(),
                PriceColorHelper.getDiffColor((float) open, preClose)));
        items.add(new PanKouData("最高", panKouModel.getHighest(),
                PriceColorHelper.getDiffColor(high, preClose)));
        items.add(new PanKouData("昨收", panKouModel.getYesterdayClose()));
        items.add(new PanKouData("最低", panKouModel.getLowest(),
                PriceColorHelper.getDiffColor(low, preClose)));
        // Both sides are rounded to two decimals before they are compared, so an average of 10.004
        // against a close of 10.001 counts as equal (10.00 vs 10.00).
        items.add(new PanKouData("均价",
                panKouModel.getAveragePrice(), PriceColorHelper.getDiffColor(
                Float.parseFloat(DecimalUtils.toScaledString(averagePrice, 2)),
                Float.parseFloat(DecimalUtils.toScaledString(preClose, 2)))));
        items.add(new PanKouData("振幅", panKouModel.getAmplitude()));
        items.add(new PanKouData("总量", panKouModel.getVolume()));
        items.add(new PanKouData("外盘", panKouModel.getOuterDisk(),
                com.soltetec.newstar.R.color.quotation_module_price_red_new));
        items.add(new PanKouData("金额", panKouModel.getTurnover()));
        items.add(new PanKouData("内盘", panKouModel.getInsideDisk(),
                com.soltetec.newstar.R.color.quotation_module_price_green_new));
        items.add(new PanKouData("总市值", panKouModel.getWorth()));
        items.add(new PanKouData("换手率", panKouModel.getTurnoverRate()));
        items.add(new PanKouData("流通市值", panKouModel.getCirculationWorth()));
        items.add(new PanKouData("市盈率", panKouModel.getPer()));
        panKouPanel.setDialogLeftItems(items);
    }


    /**
     * Reads the activity's requested orientation rather than newConfig. In portrait it reserves a
     * 49dp bottom margin for the scroll view and shows the ad strip; otherwise it drops the margin
     * and hides the ad. The cast assumes the scroll view sits in a RelativeLayout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getActivity() != null) {
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                ((RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams()).setMargins(0, 0, 0,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49, getResources().getDisplayMetrics()));
                quoteAdContainer.setVisibility(View.VISIBLE);
            } else {
                ((RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams()).setMargins(0, 0, 0, 0);
                quoteAdContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
        setupScrollListeners();
        // startQuotePush must run before updateChart, because updateChart writes into panKouPanel,
        // which startQuotePush creates.
        startQuotePush();
        updateTitleBar();
        ((IndividualPresenter) this.presenter).setQuotation(StockConverter.toQuotation(stock));
        updateChart();
        setupAdAndChart(view);
        // Runs last so that hiding the diagnosis entry and restyling the simulate button apply
        // after the rest of the view is set up.
        stopQuotePush();

    }

    /**
     * 按线上配置隐藏诊股入口，并高亮模拟交易图标
     */
    private void stopQuotePush() {
        if (OnlineConfigUtils.isYtxDiagnosisOff(NBApplication.getInstance())) {
            tvExamineTrade.setVisibility(View.GONE);
            tvSimulate.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.soltetec.newstar.R.mipmap.icon_simulate_trade2), null, null);
            tvSimulate.setTextColor(getResources().getColor(com.soltetec.newstar.R.color.common_blue));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateOptionalState();
    }

    /**
     * If the stock lacks a market code or a code, no ads are requested and the chart gets a 6 top
     * margin instead of 0.
     */
    private void setupAdAndChart(View view) {
        View deliverNewsView = view.findViewById(R.id.ll_deliver_news);
        View quoteAdView = view.findViewById(R.id.ll_quote_ad);
        if (stock == null || TextUtils.isEmpty(stock.getMarketCode()) || TextUtils.isEmpty(stock.getCode())) {
            setTopMargin(chartLayout, 6);
        } else {
            AdHelper.AdLoader.showStockPanel(this, deliverNewsView, stock.symbol, stock.name, stock.market);
            AdHelper.AdLoader.showMarketPanel(this, quoteAdView, stock.getMarketCode(), stock.name, "沪深");
            setTopMargin(chartLayout, 0);
        }
    }

    @Override
    protected SensorsDataHelper.SensorsDataBuilder buildTrackViewScreen() {
        return null;
    }

    /**
     * Exits when the fragment is detached. The null check keeps an existing panel across repeated
     * view creation. The "more" listener reads the stock only when it is clicked.
     */
    private void startQuotePush() {
        if (getActivity() == null) {
            return;
        }
        if (panKouPanel == null) {
            panKouPanel = new PankouPanel(rlPankouContent,
                    getFragmentManager(), new PankouMoreListener() {
                @Override
                public void more() {
                    SensorsBaseEvent.onEvent("click_disk_port_more",
                            "title", stock.name, "code", stock.getCode(), "type", "gegu", "market", "hushen");
                }
            });
        }
        // Also passes the stock to the title bar, so it relies on stock being non-null here.
        titleBar.setAscription(stock);
    }

    /**
     * Makes sure quotationInfo exists, then copies float shares and total shares from the
     * application's resolved stock into it. If that stock or its dynamic quote is missing, the
     * fields keep their old values.
     */
    private void updateTitleBar() {
        if (quotationInfo == null) {
            quotationInfo = new QuotationInfo();
        }
        Stock dynaStock = NBApplication.getInstance()
                .resolveStock(StockConverter.toStock(quotationInfo));
        if (null != dynaStock && null != dynaStock.dynaQuotation) {
            this.quotationInfo.flowMoney = dynaStock.dynaQuotation.sharesOutTotalFloat;
            this.quotationInfo.totalMoney = dynaStock.dynaQuotation.sharesOut;
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the add and remove buttons keep their layout space while
     * swapping. It runs on every resume, so a watchlist change made elsewhere shows when the user
     * returns.
     */
    private void updateOptionalState() {
        if (OptionalStockStore.containsStock(stock)) {
            removeOptionalView.setVisibility(View.VISIBLE);
            addOptionalView.setVisibility(View.INVISIBLE);
        } else {
            removeOptionalView.setVisibility(View.INVISIBLE);
            addOptionalView.setVisibility(View.VISIBLE);
        }
        if (stock != null) {
            updateSimulateVisibility(stock.symbol, stock.name);
        }
    }

    /**
     * Returns early when the view is not bound. Each hidden case also calls updatePostIcon, so the
     * post icon is restyled only when the simulate entry goes away.
     */
    private void updateSimulateVisibility(String symbol, String name) {
        if (llSimulateTrade == null) {
            return;
        }

        // Symbols beginning with 688, 900 or 200 never get the simulate entry, whatever their
        // name.
        if (symbol != null
                && (symbol.startsWith("688") || symbol.startsWith("900") || symbol.startsWith("200"))) {
            llSimulateTrade.setVisibility(View.GONE);
            updatePostIcon();
            return;
        }
        // The match ignores case, so names starting with "ST", "St" or "*st" all hide the entry.
        if (name != null) {
            if (name.toLowerCase().startsWith("st")
                    || name.toLowerCase().startsWith("*st")) {
                llSimulateTrade.setVisibility(View.GONE);
                updatePostIcon();
                return;
            }
        }
        llSimulateTrade.setVisibility(View.VISIBLE);
    }

    /**
     * 模拟交易入口隐藏时，按线上配置高亮帖子图标
     */
    private void updatePostIcon() {
        if (OnlineConfigUtils.isYtxDiagnosisOff(NBApplication.getInstance())) {
            tvPost.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.soltetec.newstar.R.mipmap.stock_detail_post2), null, null);
            tvPost.setTextColor(getResources().getColor(com.soltetec.newstar.R.color.common_blue));
        }
    }

    /**
     * Toggles watchlist membership, so tapping an already-added stock removes it and shows the
     * removed toast. Afterwards updateOptionalState swaps the visible button.
     */
    @OnClick({R.id.tv_add_optional})
    public void onAddOptional(View view) {
        if (OptionalStockStore.containsStock(stock)) {
            OptionalStockStore.removeStock(stock);
            CustomToastUtils.showCenterToast(view.getContext().getResources().getString(com.soltetec.newstar.R.string.text_removed));
            MarketTracker.deleteStock(stock.name);

        } else {
            // Fills an empty exchange from the market before storing. Both checks run in turn, so
            // if both matched, "SZA" would be the value kept.
            if (null != stock && !TextUtils.isEmpty(stock.market) && TextUtils.isEmpty(stock.exchange)) {
                if (StockConverter.isShanghai(stock)) {
                    stock.exchange = "SHA";
                }
                if (StockConverter.isShenzhen(stock)) {
                    stock.exchange = "SZA";
                }
            }
            OptionalStockStore.addStock(stock);
            reportOptionalAdd();
        }
        updateOptionalState();
    }

    private void reportOptionalAdd() {
        OptionalTracker.addOptional("stockpage", stock);
    }

    /**
     * Bound to the remove button, but it only starts the one-key login (source "other") for a
     * logged-out user and does nothing otherwise.
     */
    @OnClick({R.id.tv_remove_optional})
    public void onAddWarning(View view) {
        if (!UserHelper.getInstance().isLogin())
            OneKeyLoginManager.getInstance().login(getActivity(), "other");
    }

    @OnClick({R.id.tv_simulate})
    public void onSimulateTrade(View view) {
        showSimulateTradeDialog();
    }

    @OnClick({R.id.tv_examine_trade})
    public void onExamineTrade(View view) {
        if (getActivity() == null) {
            return;
        }
        NetworkUtils.openExamineTrade(getActivity(), stock, "gegu");
    }

    /**
     * Opens the simulated-trade dialog on the activity's fragment manager, tagged
     * "stock_market_simulation". Returns early when the fragment is detached.
     */
    private void showSimulateTradeDialog() {
        if (getActivity() == null) {
            return;
        }
        SimulateTradeDialog.Companion.show(getActivity().getSupportFragmentManager(), "stock_market_simulation", stock);
    }

    /**
     * The layout listener gives the pager container the scroll view's height once that height is
     * non-zero, then removes itself, so the resize happens once. The scroll listener forwards each
     * scroll to onNestedScrollChanged.
     */
    private void setupScrollListeners() {
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int h = nestedScrollView.getHeight();
                        if (h != 0) {
                            LinearLayout.LayoutParams params =
                                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                            h);
                            viewPageContainerView.setLayoutParams(params);
                            // The removal method is chosen by API level, because
                            // removeOnGlobalLayoutListener only exists from Jelly Bean on.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                nestedScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }
                    }
                }
        );
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY)
                -> onNestedScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * Reads the pager container's window position on every scroll to pick the tab background, then
     * passes the scroll offset to the title bar.
     */
    private void onNestedScrollChanged(NestedScrollView v, int x, int y, int oldX, int oldY) {
        if (viewPageContainerView == null) {
            return;
        }
        int[] outLocation = new int[2];
        viewPageContainerView.getLocationInWindow(outLocation);
        if (isStickyTop(outLocation[1])) {
            showSolidTabBackground();
        } else {
            showBottomTabBackground();
        }
        titleBar.updateForScreenSize(getActivity(), stock, y);
    }


    private void showBottomTabBackground() {
        if (tabLayout == null) {
            return;
        }
        tabLayout.setBackground(getThemeDrawable(com.soltetec.newstar.R.drawable.ggt_bg_index_stock_fragment_bottom_tab));
    }

    private void showSolidTabBackground() {
        if (tabLayout == null) {
            return;
        }
        tabLayout.setBackgroundColor(getThemeColor(com.soltetec.newstar.R.color.ggt_bg_login_white));
    }

    /**
     * The tab counts as stuck when the container's top is at or above the status bar, title bar
     * and 2px. With a 72px status bar and a 144px title bar the limit is 218, so y=200 gets the
     * solid background.
     */
    private boolean isStickyTop(int y) {
        int statusHeight = getStatusBarHeight();
        if (statusHeight == -1) {
            // 没有获取到状态栏高度，就不用算了
            return false;
        }
        return y <= (statusHeight + quoteTitleBar.getMeasuredHeight() + 2);
    }

    /**
     * Looks up the system status_bar_height dimension and returns -1 when it is not defined, which
     * isStickyTop treats as "not stuck".
     */
    private int getStatusBarHeight() {
        Resources resources = getContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getContext().getResources().getDimensionPixelSize(resourceId);
        } else {
            return -1;
        }
    }

    /**
     * The stock is set on the adapter only after the tabs are attached to the pager.
     */
    private void setupViewPager() {
        StockDetailPagerAdapter adapter = new StockDetailPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        tabLayout.setViewPager(viewPager, StockDetailPagerAdapter.TITLES);
        adapter.setStock(stock);
    }

    /**
     * Rates arrive as fractions and are shown with two decimals, so 0.8567 becomes "85.67%". The
     * yearly count is cut to an int, and an empty last date is shown as "--".
     */
    @Override
    public void showZTGene(ZTGeneData ztGeneData) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        List<PanKouData> items = new ArrayList<>();
        items.add(new PanKouData("封板成功率",
                decimalFormat.format(ztGeneData.getTopStopRate() * 100.0) + "%"));
        items.add(new PanKouData("近一年涨停",
                String.valueOf((int) ztGeneData.getTopYearNum())));
        items.add(new PanKouData("涨停次日开盘",
                decimalFormat.format(ztGeneData.getTopStopOpRate() * 100.0) + "%"));

        if (ztGeneData.getTopStopClDate().isEmpty()) {
            items.add(new PanKouData("最近涨停", "--"));
        } else {
            items.add(new PanKouData("最近涨停",
                    ztGeneData.getTopStopClDate()));
        }
        items.add(new PanKouData("涨停次日收盘",
                decimalFormat.format(ztGeneData.getTopStopClRate() * 100.0) + "%"));

        // Goes to the right-hand side of the panel dialog, next to the left items that updateChart
        // supplies.
        panKouPanel.setDialogRightItems(items);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (nestedScrollView != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            int[] locationNestedScrollView = new int[2];
            chartView.getLocationOnScreen(locationNestedScrollView);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void selectLine(int line) {
        if (line == 1) {
            new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("view_details_stockdetail_page")
                    .track();
        } else if (line == 2) {
            new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("view_largesingle_stockdetail_page")
                    .track();
        }
    }

    /**
     * Stores false under key_first_individual in the preference file named after the package.
     * Nothing is stored when the fragment is detached.
     */
    @Override
    public void onFinish(String stockCode) {
        if (getActivity() == null) {
            return;
        }
        MmkvPreferenceUtils.putBoolean(getActivity().getPackageName(), "key_first_individual", false);
    }

    /**
     * Only records the new values. They reach the saved state in onSaveInstanceState.
     */
    @Override
    public void onLineChanged(LineType lineType, String indexName) {
        this.lineType = lineType;
        this.indexName = indexName;
    }

    /**
     * The GuideView close, open and reset callbacks take no action here.
     */
    @Override
    public void onClose() {
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Reports the selected page's title as an analytics event. The enter and exit instrumentation
     * calls surround it, and the exit call runs even when there is no adapter.
     */
    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        if (viewPager.getAdapter() != null) {
            SensorsDataEvent.sensorPagerSelect(viewPager.getAdapter().getPageTitle(position).toString());
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("key_current_line_type", lineType);
        outState.putString("key_current_index_name", indexName);
    }

    /**
     * The cast requires the host activity to be a QuotationDetailActivity. The root view and the
     * scroll view are passed to its share method.
     */
    @OnClick(R.id.tv_share)
    public void onShareStock(View view) {
        ((QuotationDetailActivity) getActivity()).share(stock,
                getView(),
                nestedScrollView);

        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withTitle("个股详情页(A股)")
                .withElementContent("click_share_stockdetail_page")
                .track();
    }

    /**
     * The click event is sent before the null checks, so it is counted even when nothing opens.
     * Logged-out users get the login flow with source "stock_market" instead of the post screen.
     */
    @OnClick(R.id.tv_post)
    public void onStockPost(View view) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_stockpage_post")
                .track();
        if (getContext() == null || stock == null) {
            return;
        }

        if (!UserHelper.getInstance().isLogin()) {
            OneKeyLoginManager.getInstance().login(getActivity(), "stock_market");
            return;
        }
        PostActivity.startPost(getContext(), stock);

    }

    /**
     * Has no body, so a refresh request changes nothing on this fragment.
     */
    @Override
    public void refresh() {
    }
}
