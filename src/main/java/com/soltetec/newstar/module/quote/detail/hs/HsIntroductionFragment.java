/*
 * Shows an introduction page for one stock: headline index figures, company profile, shareholder
 * equity, dividends, executives and a pie chart of business composition. The stock comes from
 * saved state or fragment arguments, and onViewCreated asks HsIntroductionPresenter to load
 * everything for it. The presenter answers through the IntroductionView callbacks: each fills one
 * section, and the list callbacks also show or hide their section's container. While resumed, the
 * fragment listens on EventBus for StockPosition events that can swap in a Stock with the same
 * market code, and it holds one quote subscription for that code. Clicks on three section headers
 * open detail activities and send a tracking event.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.ngt.quotation.socket.Subscription;
import com.nortevio.ngt.quotation.socket.SubscriptionFactory;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.nortevio.ytxemotionkeyboard.util.StringUtils;
import com.lorneza.data.Stock;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.AmountFormatUtils;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.quote.detail.hs.adapater.HsComBusinessAdapter;
import com.soltetec.newstar.module.quote.detail.hs.adapater.HsComDividentAdapter;
import com.soltetec.newstar.module.quote.detail.hs.adapater.HsCompanyMasterAdapter;
import com.soltetec.newstar.module.quote.detail.hs.presenter.HsIntroductionPresenter;
import com.soltetec.newstar.module.quote.detail.hs.view.IntroductionView;
import com.soltetec.newstar.provider.event.StockPosition;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.soltetec.newstar.support.utils.ChartStyleHelper;
import com.soltetec.newstar.support.widget.ExpandableTextView2;
import com.sina.ggt.httpprovider.HsCompanyMasterResult;
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult.HsIntroduce;
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult.HsIntroduce.DividendsDistribution;
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult.HsIntroduce.MainBusinessComposition;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HsIntroductionFragment extends NBBaseFragment<HsIntroductionPresenter> implements IntroductionView {
    /**
     * Stock being shown, used by every load, subscription and detail intent. It is null until
     * restoreStock runs in onViewCreated, and matching StockPosition events replace it.
     */
    private Stock stock;

    @BindView(com.soltetec.mars.R.id.progress_content)
    ProgressContent progressContent;

    @BindView(R.id.tv_date)
    TextView dateView;

    @BindView(R.id.tv_pe_ratio)
    TextView peRatioView;

    @BindView(R.id.tv_pb_ratio)
    TextView pbRatioView;

    @BindView(R.id.tv_per_profit)
    TextView perProfitView;

    @BindView(R.id.tv_per_net_money)
    TextView perNetMoneyView;

    @BindView(R.id.tv_profit)
    TextView profitView;

    @BindView(R.id.tv_profit_percent)
    TextView profitPercentView;

    @BindView(R.id.tv_net_profit)
    TextView netProfitView;

    @BindView(R.id.tv_net_profit_percent)
    TextView netProfitPercentView;

    @BindView(com.soltetec.mars.R.id.tv_company_name)
    TextView companyNameView;

    @BindView(R.id.tv_company_intro)
    ExpandableTextView2 companyIntroView;

    @BindView(R.id.tv_industry)
    TextView industryView;

    @BindView(R.id.tv_in_market_time)
    TextView inMarketTimeView;

    @BindView(R.id.tv_issue_price)
    TextView issuePriceView;

    @BindView(R.id.tv_work_address)
    TextView workAddressView;

    @BindView(R.id.tv_main_business)
    TextView mainBusinessView;

    @BindView(R.id.intro_pie_chart)
    PieChart pieChart;

    @BindView(R.id.intro_recycler_view)
    RecyclerView introRecyclerView;

    @BindView(R.id.tv_stock_time)
    TextView tvStockTime;

    @BindView(com.soltetec.mars.R.id.tv_total_money)
    TextView totalMoneyView;

    @BindView(com.soltetec.mars.R.id.tv_flow_money)
    TextView flowMoneyView;

    @BindView(R.id.tv_stock_holder_persons)
    TextView stockHolderPersionsView;

    @BindView(R.id.tv_persons_changed)
    TextView persionsChangedView;

    @BindView(R.id.tv_per_hold_stock)
    TextView perHoldStockView;

    @BindView(R.id.tv_first_stock_holder)
    TextView firstStockHolderView;

    @BindView(R.id.tv_top10_stock_holder)
    TextView top10StockHolderView;

    @BindView(R.id.tv_top10_flow_stock_holder)
    TextView top10FlowStockHolderView;

    @BindView(R.id.profit_delivery_recycler_view)
    RecyclerView profitDeliveryRecyclerView;

    @BindView(R.id.company_master_recycler_view)
    RecyclerView companyMasterRecyclerView;

    @BindView(R.id.cl_company_master_container)
    View companyMasterContainer;

    @BindView(R.id.cl_profit_delivery_container)
    View profitDeliveryContainer;

    /**
     * The adapters are created in onViewCreated before loadAll is called, so they exist when the
     * show callbacks hand them data.
     */
    private HsComDividentAdapter dividendAdapter;
    private HsCompanyMasterAdapter companyMasterAdapter;
    private HsComBusinessAdapter businessAdapter;

    /**
     * Current quote subscription for the stock's market code. subscribeQuote replaces it on resume
     * and unsubscribeQuote ends it on pause.
     */
    private Subscription stockSubscription;
    /**
     * Sum of absolute business incomes from the latest updatePieChart call, reset to zero at the
     * start of each call. Slice shares are measured against it.
     */
    float mainBusinessTotal = 0;

    @Override
    public HsIntroductionPresenter createPresenter() {
        // Delegates to newPresenter, which builds a presenter with this fragment as its
        // IntroductionView.
        return newPresenter();
    }

    public static HsIntroductionFragment newInstance(Stock stock) {
        HsIntroductionFragment newFragment = new HsIntroductionFragment();
        Bundle args = new Bundle();
        // The key "key_stock_data" is also read in restoreStock and written in
        // onSaveInstanceState, so all three must use the same string.
        args.putParcelable("key_stock_data", stock);
        newFragment.setArguments(args);
        return newFragment;
    }


    public HsIntroductionPresenter newPresenter() {
        return new HsIntroductionPresenter(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current stock, which may have been replaced by a StockPosition event. A
        // recreated fragment then restores that stock rather than the original argument.
        outState.putParcelable("key_stock_data", stock);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_introduction, container, false);
        // Fills every @BindView field and hooks the @OnClick handler through
        // HsIntroductionFragment_ViewBinding. No view field can be used before this call.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first, because loadAll below and every later use of stock need the field set.
        restoreStock(savedInstanceState);
        setupProgressListener();
        // The chart keeps this empty style until updatePieChart gives it data.
        ChartStyleHelper.setupEmptyPieChart(getContext(), pieChart);

        dividendAdapter = new HsComDividentAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        profitDeliveryRecyclerView.setLayoutManager(linearLayoutManager);
        profitDeliveryRecyclerView.setAdapter(dividendAdapter);

        companyMasterAdapter = new HsCompanyMasterAdapter();
        companyMasterRecyclerView.setAdapter(companyMasterAdapter);

        businessAdapter = new HsComBusinessAdapter();
        introRecyclerView.setAdapter(businessAdapter);

        // Starts loading every section. The results arrive later through the IntroductionView
        // callbacks below.
        presenter.loadAll(stock.getMarketCode(), stock.market, stock.symbol);
        showMainIndex(null);
    }

    private void setupProgressListener() {
        // A click on the error view retries the full load with the current stock. A click on the
        // empty view does nothing.
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onErrorClick() {
                presenter.loadAll(stock.getMarketCode(), stock.market, stock.symbol);
            }

            @Override
            public void onEmptyClick() {

            }
        });
    }

    private void restoreStock(Bundle savedInstanceState) {
        // Saved state takes priority, so a stock replaced by an event survives recreation. The
        // arguments are the fallback on first creation or when nothing was saved.
        if (savedInstanceState != null) {
            stock = savedInstanceState.getParcelable("key_stock_data");
        }
        if (stock == null) {
            stock = getArguments().getParcelable("key_stock_data");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Event and quote subscriptions exist only between onResume and onPause. StockPosition
        // events posted while the fragment is paused are not received.
        EventBus.getDefault().register(this);
        subscribeQuote();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        unsubscribeQuote();
    }

    /**
     * 点击更多
     */
    @OnClick({R.id.cl_holder_title_container, R.id.cl_profit_delivery, R.id.cl_company_master_title_container})
    public void onStockHolderMore(View view) {
        // Each of the three header ids selects a detail activity and a tracking label. An unknown
        // id leaves intent null, so nothing starts and nothing is tracked.
        Intent intent = null;
        String elementContent = "";
        switch (view.getId()) {
            case R.id.cl_holder_title_container:
                intent = HsStockHolderActivity.buildIntent(getActivity(), stock);
                elementContent = "click_shareholders_equity";
                break;
            case R.id.cl_profit_delivery:
                intent = HsComDividentActivity.buildIntent(getActivity(), stock);
                elementContent = "click_bonus_distribution";
                break;
            case R.id.cl_company_master_title_container:
                intent = HsCompanyMasterActivity.buildIntent(getActivity(), stock);
                elementContent = "click_company_executives";
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
            // Tracks the click only after an activity has been started, using the label chosen in
            // the switch.
            new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent(elementContent)
                    .track();
        }
    }

    @Subscribe
    public void onStockEvent(StockPosition stockEvent) {
        Stock targetStock = stockEvent.stock;
        // Accepts the event only while attached and when both market codes match ignoring case, so
        // "Ab12" and "aB12" count as the same stock. Events for other stocks are dropped.
        if (getActivity() != null && targetStock != null && stock.getMarketCode().toLowerCase().equals(targetStock.getMarketCode().toLowerCase())) {
            stock = targetStock;
            // A plain @Subscribe method receives events on the posting thread, so the refresh is
            // sent to the UI thread.
            getActivity().runOnUiThread(() -> refreshIntroduction());
        }
    }

    private void refreshIntroduction() {
        showMainIndex(null);
    }

    @Override
    public void clearContent() {
        // Switches the progress wrapper back to its content view. The sections themselves are
        // filled by the other callbacks.
        progressContent.showContent();
    }

    @Override
    public void showLoading() {
        progressContent.showLoading();
    }

    @Override
    public void showError() {
        progressContent.showError();
    }

    @Override
    public void showMainIndex(HsIntroduce.MainIndex record) {
        // A null record leaves every index view unchanged. Numbers are shown with two decimals
        // through QuotationUtils, and the date is wrapped in parentheses.
        if (record != null) {
            dateView.setText(String.format("(%s)", DateFormatUtils.formatCompactDate(record.endDate)));
            peRatioView.setText(String.format("%s%%", QuotationUtils.formatNumber(record.pe, false, 2)));
            pbRatioView.setText(String.format("%s%%", QuotationUtils.formatNumber(record.nav, false, 2)));
            perProfitView.setText(String.format("%s元", QuotationUtils.formatNumber(record.basiceps, false, 2)));
            perNetMoneyView.setText(String.format("%s元", QuotationUtils.formatNumber(record.naps, false, 2)));
            // Revenue and net profit go through formatAmountAbs, and their growth rates go through
            // formatSignedPercent.
            profitView.setText(AmountFormatUtils.formatAmountAbs(record.bizTotinco));
            netProfitView.setText(AmountFormatUtils.formatAmountAbs(record.netProfit));
            profitPercentView.setText(QuotationUtils.formatSignedPercent(record.tagrt, false, 2));
            netProfitPercentView.setText(QuotationUtils.formatSignedPercent(record.npgrt, false, 2));
        }
    }

    @Override
    public void showCompanyProfile(HsIntroduce.CompanyProfile record) {
        companyNameView.setText(record.compName);
        // A null or empty intro is set as it is. Otherwise every space character is removed, so "A
        // B C" shows as "ABC".
        if (StringUtils.isEmpty(record.compIntro)) {
            companyIntroView.setText(record.compIntro);
        } else {
            companyIntroView.setText(record.compIntro.replaceAll(" ", ""));
        }
        industryView.setText(record.industry);
        inMarketTimeView.setText(record.listDate);
        issuePriceView.setText(String.format("%s元", QuotationUtils.formatNumber(record.issPrice, false, 2)));
        workAddressView.setText(record.officeAddr);
        mainBusinessView.setText(record.majorBiz);
    }

    @Override
    public void showShareholderEquity(HsIntroduce.ShareholderEquity oweEquity) {
        tvStockTime.setText(oweEquity.endDate);
        // Total and circulating share figures are multiplied by 10000 before formatting, so 12.5
        // becomes 125000.0. The other counts are formatted without scaling.
        totalMoneyView.setText(AmountFormatUtils.formatAmount(oweEquity.totalShare * 10000.0));
        flowMoneyView.setText(AmountFormatUtils.formatAmount(oweEquity.circSkamt * 10000.0));
        stockHolderPersionsView.setText(AmountFormatUtils.formatAmount(oweEquity.totalShamt));
        persionsChangedView.setText(AmountFormatUtils.formatAmountDefault(oweEquity.totalShrto));
        perHoldStockView.setText(AmountFormatUtils.formatAmount(oweEquity.kavgsh));
        firstStockHolderView.setText(oweEquity.top1Holder);
        // Both ratio views append a percent sign to whatever formatAmount returns.
        top10StockHolderView.setText(String.format("%s%%", AmountFormatUtils.formatAmount(oweEquity.holderRto)));
        top10FlowStockHolderView.setText(String.format("%s%%", AmountFormatUtils.formatAmount(oweEquity.othoLderRto)));
    }

    @Override
    public void showDividends(List<DividendsDistribution> dividendsList) {
        // A null or empty list hides the whole dividend section. Otherwise the adapter gets the
        // full list and the section is shown.
        if (dividendsList != null && dividendsList.size() > 0) {
            dividendAdapter.setDividends(dividendsList);
            profitDeliveryContainer.setVisibility(View.VISIBLE);
        } else {
            profitDeliveryContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBusinessCompositions(List<MainBusinessComposition> mainBusinessCompositionList) {
        // Null or empty input returns early, so the adapter and the chart keep whatever they held
        // before.
        if (mainBusinessCompositionList == null || mainBusinessCompositionList.isEmpty()) {
            return;
        }
        businessAdapter.setCompositions(mainBusinessCompositionList);
        updatePieChart(mainBusinessCompositionList);
    }

    @Override
    public void showCompanyMaster(List<HsCompanyMasterResult.HsCompanyMaster> hsCompanyMasterList) {
        if (hsCompanyMasterList != null && hsCompanyMasterList.size() > 0) {
            // At most three executives are shown. A list of five passes subList(0, 3), which holds
            // items 0 to 2 and is a view backed by the given list.
            if (hsCompanyMasterList.size() > 3) {
                companyMasterAdapter.setMasters(hsCompanyMasterList.subList(0, 3));
            } else {
                companyMasterAdapter.setMasters(hsCompanyMasterList);
            }
            companyMasterContainer.setVisibility(View.VISIBLE);
        } else {
            companyMasterContainer.setVisibility(View.GONE);
        }
    }

    private void updatePieChart(List<MainBusinessComposition> assetsCompositions) {
        // The field outlives each call, so it is reset before summing. Without the reset, totals
        // from earlier calls would add up and shrink every share.
        mainBusinessTotal = 0;
        if (assetsCompositions == null) {
            // Null input leaves the chart untouched and only resets the total.
            return;
        }
        List<PieEntry> values = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (MainBusinessComposition r : assetsCompositions) {
            // Negative incomes add their magnitude, so each share is taken of the sum of absolute
            // values.
            mainBusinessTotal += Math.abs(r.tcoreBizIncome);
        }
        // Only positive items making up at least 10% of the total get a slice
        for (MainBusinessComposition r : assetsCompositions) {
            // Incomes 50, 30, 15 and -5 give a total of 100. The first three get slices (0.50,
            // 0.30, 0.15) and -5 fails the sign test; an income of 8 would fail at 0.08. The sign
            // test runs first, so the division only happens when some income is positive, which
            // makes the total above zero.
            if ((float) r.tcoreBizIncome > 0 && Math.abs(r.tcoreBizIncome) / mainBusinessTotal >= 0.10) {
                values.add(new PieEntry((float) Math.abs(r.tcoreBizIncome), r.className));
                // Each color is added together with its entry, so index i of colors belongs to
                // slice i.
                colors.add(r.color);
            }
        }

        PieDataSet pieDataSet = new PieDataSet(values, null);

        ChartStyleHelper.stylePieDataSet(pieDataSet, colors, getResources().getColor(R.color.common_text_dark));
        // Replaces each slice's numeric value text with the entry's label, which is the
        // composition's className.
        pieDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatPieLabel(value, entry, dataSetIndex, viewPortHandler));
        PieData pieData = new PieData(pieDataSet);
        pieChart.setExtraTopOffset(10);
        // setData replaces the empty setup with the new slices, and postInvalidate requests a
        // redraw.
        pieChart.setData(pieData);
        pieChart.postInvalidate();
    }

    private static String formatPieLabel(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        PieEntry pieEntry = (PieEntry) entry;
        // Only the entry label is used. The other parameters are there to match the value
        // formatter's signature.
        return pieEntry.getLabel();
    }


    private void unsubscribeQuote() {
        if (stockSubscription != null) {
            // The field keeps the ended subscription until subscribeQuote replaces it.
            stockSubscription.unsubscribe();
        }
    }

    private void subscribeQuote() {
        // Without a stock there is no code to subscribe to. Any earlier subscription is ended
        // before a new one is made, so at most one is live.
        if (stock == null) {
            return;
        }
        if (stockSubscription != null) {
            stockSubscription.unsubscribe();
        }
        stockSubscription = SubscriptionFactory.subscribeCode(stock.getMarketCode());
    }
}
