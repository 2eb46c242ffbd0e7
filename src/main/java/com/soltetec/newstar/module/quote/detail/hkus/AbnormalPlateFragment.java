/*
 * Shows one trading day's abnormal-movement alarms for a stock page, as a list and as labels on an
 * intraday average chart hosted as a child fragment. After the view is created, trading days are
 * loaded off the main thread, the first one becomes the selected day, and the presenter is asked
 * for that day's alarms; it answers through the AlarmView callbacks, mainly showAlarms. showAlarms
 * rebuilds stockList, which subscribeQuotes turns into a live quote batch, but only when the
 * selected day is today. Quote events arriving over EventBus rewrite the matching alarm stock's
 * percent change. Selection is shared between list and chart through each alarm's isSelected flag.
 */
package com.soltetec.newstar.module.quote.detail.hkus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.appframework.BasePresenter;
import com.nortevio.logutil.LogUtil;
import com.nortevio.stock.chart.AvgChartFragment;
import com.nortevio.stock.chart.label.AvgLabel;
import com.nortevio.stock.chart.label.AvgLabelRender;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.ralrazo.calendarview.CalendarDialog;
import com.lorneza.data.Stock;
import com.lorneza.socketprovider.QuoteRequestFactory;
import com.lorneza.socketprovider.SubscriptionGroup;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.AmountFormatUtils;
import com.soltetec.newstar.base.support.util.AutoDisposeUtils;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.quote.TradingDayCalendarHelper;
import com.soltetec.newstar.module.quote.detail.IndexFragment;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.AlarmAdapter;
import com.soltetec.newstar.module.quote.detail.hkus.alarm.AlarmView;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.AbnormalPlatePresenter;
import com.soltetec.newstar.provider.event.StockPosition;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.soltetec.newstar.support.utils.StockConverter;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.sina.ggt.httpprovider.data.QuoteAlarm;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import kotlin.text.StringsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class AbnormalPlateFragment extends NBLazyFragment implements View.OnClickListener, AlarmAdapter.OnAlarmSelectedListener, AlarmView {
    private ProgressContent progressContent;
    private RecyclerView recyclerView;
    TextView timeText;
    /**
     * Used both to show the selected day and to parse it back into selectedTime, so text and
     * millis stay in the same yyyy-MM-dd form in the default time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private AlarmAdapter adapter;
    /**
     * Epoch millis of the day being shown: the current time at first, then midnight of the first
     * trading day, then whatever the calendar dialog returns.
     */
    private long selectedTime;
    private AvgChartFragment chartFragment;
    private Stock stock;
    /**
     * Stocks to subscribe quotes for; cleared and refilled on each non-empty showAlarms and passed
     * whole to buildQuoteBatch.
     */
    private List<Stock> stockList = new ArrayList<>();
    private SubscriptionGroup quoteSubscription;
    /**
     * Trading-day strings for the calendar dialog; while empty, showDatePicker does nothing.
     */
    private List<String> dates = new ArrayList<>();
    FixedNestedScrollView rootLayout;
    IndexFragment indexFragment;

    /**
     * The list last passed to showAlarms with items; null until then, which makes onAlarmSelected
     * and onQuoteEvent skip their alarm work.
     */
    private List<QuoteAlarm> alarms;

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * The stock is stored under "key_stock", which both buildPresenter and onViewCreated read
     * back, so instances must come from here.
     */
    public static AbnormalPlateFragment newInstance(Stock data) {
        AbnormalPlateFragment abnormalPlateFragment = new AbnormalPlateFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_stock", data);
        abnormalPlateFragment.setArguments(bundle);
        return abnormalPlateFragment;
    }

    public AbnormalPlatePresenter buildPresenter() {
        Stock stock = getArguments().getParcelable("key_stock");
        return new AbnormalPlatePresenter(this, stock);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_a_index_abnormal, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //注册事件
        EventBus.getDefault().register(this);

        this.stock = getArguments().getParcelable("key_stock");

        initViews(view);

        // Must follow initViews, because onDatesLoaded writes timeText and the first load needs
        // the adapter and chart in place.
        loadAlarmDates();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        TradingDayCalendarHelper.release();
    }

    /**
     * Reloads the current selectedTime; used for error retry and whenever the fragment becomes
     * visible again.
     */
    private void loadData() {
        ((AbnormalPlatePresenter)presenter).loadDay(selectedTime);
    }

    private void initViews(View view) {
        progressContent = (ProgressContent) view.findViewById(com.soltetec.mars.R.id.progress_content);
        recyclerView = (RecyclerView) view.findViewById(com.soltetec.mars.R.id.recycler_view);
        timeText = (TextView) view.findViewById(com.soltetec.mars.R.id.tv_time);

        selectedTime = System.currentTimeMillis();
        String today = dateFormat.format(System.currentTimeMillis());
        timeText.setText(today);
        timeText.setOnClickListener(this);

        adapter = new AlarmAdapter();
        adapter.setAlarmListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        this.rootLayout = view.findViewById(com.soltetec.mars.R.id.root_layout);

        // Quote updates pause while the list is moving and resume when it settles; subscribeQuotes
        // still returns without subscribing unless the selected day is today.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    subscribeQuotes();
                } else {
                    unsubscribeQuotes();
                }
            }

        });

        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onErrorClick() {
                loadData();
            }

            @Override
            public void onEmptyClick() {

            }

        });

        chartFragment = AvgChartFragment.newInstance(buildCategoryInfo(), true);
        chartFragment.setLabelClickListener(new AvgLabelRender.OnLabelClickListener() {
            @Override
            public void onLabelClick(AvgLabel label) {
                scrollToAlarm(label);
            }
        });
        // Added through this fragment's child fragment manager into a container in this
        // fragment's layout.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_abnormal_chart_fragment, chartFragment).commit();
    }

    /**
     * A dummy item runs fetchAlarmDates on the io scheduler, an empty result is filtered out so
     * nothing changes, and the rest is delivered on the main thread and disposed with the
     * fragment's lifecycle. Errors are only logged.
     */
    private void loadAlarmDates() {
        Observable.just("")
                .map(this::fetchAlarmDates)
                .filter(AbnormalPlateFragment::hasItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.autoDisposeOn(this))
                .subscribe(this::onDatesLoaded,
                        throwable -> LogUtil.d("AbnormalPlateFragment", String.valueOf(throwable)));
    }

    private List fetchAlarmDates(String s) throws Exception {
        return TradingDayCalendarHelper.getTradingDays(getActivity());
    }

    private static boolean hasItems(List l) throws Exception {
        return l.size() > 0;
    }

    /**
     * The first entry becomes the selected day; dots are replaced by dashes so dateFormat can
     * parse it, so a dotted day string turns into the dashed form before selectedTime is set to
     * that day's local midnight.
     */
    private void onDatesLoaded(List l) throws Exception {
        timeText.setText(((String)l.get(0)).replace(".","-"));
        this.dates = l;
        selectedTime = dateFormat.parse(timeText.getText().toString()).getTime();
        ((AbnormalPlatePresenter)presenter).loadDay(selectedTime);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only set when hosted inside an IndexFragment; scrollToAlarm uses it to redraw the parent
        // chart and skips that step otherwise.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof IndexFragment) {
            indexFragment = (IndexFragment)parentFragment;
        }
    }

    /**
     * Marks the alarm whose AlarmTime in seconds times 1000 equals the label's millis as selected
     * and clears the rest; if several match, the last one gives pos, and with no match pos stays
     * 0.
     */
    private void scrollToAlarm(AvgLabel label) {
        List<QuoteAlarm> items = adapter.getItems();
        int size = items.size();
        int pos = 0;
        for(int i = 0; i < size; i++) {
            QuoteAlarm alarm = items.get(i);
            if (alarm.AlarmTime * 1000l == label.time.getMillis()) {
                alarm.isSelected = true;
                pos = i;
            } else {
                alarm.isSelected = false;
            }
        }

        //通知指数刷新
        if (indexFragment != null) {
            indexFragment.initChart();
        }

        // Treats rows as equal height. With a 1000 px list and 10 items, a match at index 3
        // scrolls to the progress view's top plus 100 × 2 = 200 px; a match at index 0 aims one
        // row above the top.
        rootLayout.scrollTo(0, progressContent.getTop() + recyclerView.getHeight() / items.size() * (pos - 1));

        adapter.notifyDataSetChanged();
    }

    /**
     * A null stock yields a bare CategoryInfo; otherwise null or empty market and symbol become
     * "", and the type is fixed to HS_TYPE.
     */
    private CategoryInfo buildCategoryInfo() {
        if(this.stock == null){
            return new CategoryInfo();
        }
        CategoryInfo categoryInfo = new CategoryInfo();
        categoryInfo.setMarketCode(TextUtils.isEmpty(stock.market) ? "" : stock.market, TextUtils.isEmpty(stock.symbol) ? "":stock.symbol);
        categoryInfo.exchange = stock.exchange;
        categoryInfo.type = CategoryInfo.HS_TYPE;
        return categoryInfo;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == com.soltetec.mars.R.id.tv_time) {
            trackEvent("click_calendar");
            showDatePicker();
        }
    }

    private void trackEvent(String elementContent) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent(elementContent)
                .track();
    }

    /**
     * Calendar months are zero-based, hence the +1 before handing year, month and day to the
     * dialog, which offers only the loaded trading days.
     */
    private void showDatePicker () {
        if(dates.isEmpty()) return;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        int currYear = calendar.get(Calendar.YEAR);
        int currMonth = calendar.get(Calendar.MONTH) + 1;
        int currDay = calendar.get(Calendar.DAY_OF_MONTH);
        LogUtil.d("AbnormalPlateFragment",currYear + "-" + currMonth + "-" + currDay);
        CalendarDialog.showDialog(getActivity().getSupportFragmentManager(), dates,
                currYear, currMonth, currDay, this::onDateSelected);
        trackEvent("selection_date");
    }

    /**
     * The text update is posted with runOnUiThread, while the reload and the chart range run on
     * the calling thread. The range is sent in seconds: the day's start and end in millis divided
     * by 1000.
     */
    private void onDateSelected(long millis) {
        this.selectedTime = millis;
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::updateDateText);
        }

        ((AbnormalPlatePresenter)presenter).loadDay(selectedTime);
        chartFragment.setTimeRange(DateFormatUtils.startOfDay(selectedTime) / 1000, DateFormatUtils.endOfDay(selectedTime) / 1000);
    }

    private void updateDateText() {
        timeText.setText(dateFormat.format(selectedTime));
    }

    @Override
    public void showAlarms(List<QuoteAlarm> items) {
        // Null or empty input only clears the chart labels; the adapter list and alarms keep what
        // they held.
        if (items != null && items.size() > 0) {
            List<AvgLabel> labels = new ArrayList<>();
            alarms = items;
            // The first alarm is selected, and so is the first alarm with RuleId "1", so up to two
            // items can start selected.
            items.get(0).isSelected = true;
            stockList.clear();
            boolean notSelectedFlag = true;
            for (QuoteAlarm alarm : items) {
                if ("1".equals(alarm.RuleId)) {
                    if (notSelectedFlag) {
                        alarm.isSelected = true;
                        notSelectedFlag = false;
                    }
                }
                addAlarmItem(labels, alarm, true);
            }
            adapter.setItems(items);
            chartFragment.setAnnotations(labels);

            subscribeQuotes();
        } else {
            chartFragment.setAnnotations(new ArrayList<>());
        }
    }

    /**
     * Only QuoteAlarm items do anything. A chart label is made only for RuleId "1" alarms that
     * have at least one stock, titled with the first stock's name and its PriceLimit to 2
     * decimals. isRunningSum also collects stocks and sets the alarm's stock flag; onAlarmSelected
     * passes false so stockList is not grown again.
     */
    private void addAlarmItem(List<AvgLabel> labels, Object item, boolean isRunningSum) {
        if (item instanceof QuoteAlarm) {
            QuoteAlarm alarm = (QuoteAlarm)item;
            if ("1".equals(alarm.RuleId)) {
                AvgLabel label = new AvgLabel();
                label.time = new DateTime(alarm.AlarmTime * 1000L);// 秒转毫秒
                List<QuoteAlarm.AlarmStock> stocks = alarm.Stocks;
                if (stocks.size() > 0) {
                    label.title = stocks.get(0).Name;
                    label.change = AmountFormatUtils.formatAmountWithPrecision(stocks.get(0).PriceLimit, 2);
                    label.selected = alarm.isSelected;
                    labels.add(label);
                }
            }

            //收集股票行情
            if (isRunningSum) {
                collectStocks(alarm.Stocks);
                alarm.setStockFlag();
            }

            // Labels are re-sorted by time after every item, so the list is in ascending time
            // order once the last item has been added.
            Collections.sort(labels, (o1, o2) -> compareByTime(o1, o2));
        }
    }

    private static int compareByTime(AvgLabel o1, AvgLabel o2) {
        return (int)(o1.time.getMillis() - o2.time.getMillis());
    }

    /**
     * Entries whose Market or Exchange is exactly "PLATE" are skipped; the rest become Stock
     * objects with lowercased market. Duplicates are kept.
     */
    private void collectStocks(List<QuoteAlarm.AlarmStock> stocks) {
        if (stocks != null && !stocks.isEmpty()) {
            for (QuoteAlarm.AlarmStock alarmStock : stocks) {
                if (!"PLATE".equals(alarmStock.Market) && !"PLATE".equals(alarmStock.Exchange)) {
                    Stock stock = new Stock();
                    if(!TextUtils.isEmpty(alarmStock.Market)) stock.market = alarmStock.Market.toLowerCase();
                    stock.exchange = alarmStock.Exchange;
                    stock.symbol = alarmStock.Symbol;
                    stockList.add(stock);
                }
            }
        }
    }

    @Override
    public void showLoading() {
        if (progressContent != null) progressContent.showProgress();
    }

    @Override
    public void hideLoading() {
        if (progressContent != null) progressContent.showEmpty();
    }

    @Override
    public void showError() {
        if (progressContent != null) progressContent.showError();
    }

    @Override
    public void showEmpty() {
        if (progressContent != null) progressContent.showContent();
    }

    /** The day answered no alarms: the list's empty state. */
    @Override
    public void showNoAlarms() {
        if (progressContent != null) progressContent.showEmpty();
    }

    /**
     * Only the alarm with the same MarketID and AlarmTime stays selected; labels are then rebuilt
     * from all alarms so the chart shows the new selection.
     */
    @Override
    public void onAlarmSelected(QuoteAlarm selectedItem) {
        // 刷新chart图标的选中效果
        if(this.alarms == null || this.alarms.size() <= 0) return;
        List<AvgLabel> labels = new ArrayList<>();
        for (int i = 0; i < this.alarms.size(); i++) {
            QuoteAlarm alarm = this.alarms.get(i);
            if (alarm.MarketID.equals(selectedItem.MarketID) && alarm.AlarmTime == selectedItem.AlarmTime) {
                alarm.isSelected = true;
            } else {
                alarm.isSelected = false;
            }
        }
        for (QuoteAlarm alarm: this.alarms) {
            addAlarmItem(labels, alarm, false);
        }
        chartFragment.setAnnotations(labels);
    }

    /**
     * On any day but today this returns without touching an open subscription; on today it closes
     * the previous batch first, so only one batch is held at a time.
     */
    private void subscribeQuotes() {
        if(!DateFormatUtils.isToday(selectedTime)) {
            return;
        }

        unsubscribeQuotes();

        if (stockList != null) {
            quoteSubscription = QuoteRequestFactory.buildQuoteBatch(stockList);
        }
    }

    private void unsubscribeQuotes() {
        if(quoteSubscription != null && !quoteSubscription.isClosed()) {
            quoteSubscription.close();
        }
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        unsubscribeQuotes();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        subscribeQuotes();
        // Reloads the selected day on every return to view, not only the first.
        loadData();
    }

    /**
     * Runs on the main thread. If the event is for this page's stock, the chart's flash indicator
     * follows its suspended state. Then the first alarm holding the quoted stock has each
     * case-insensitive symbol match updated to the percent change from previous close: last 105
     * and previous 100 give 5.0, and a previous close of 0 gives 0. Any later alarms holding the
     * same stock are left unchanged because of the return.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteEvent(StockPosition stockPosition) {
        if (StockConverter.isSameMarketCode(stockPosition, this.stock)) {
            Stock changeStock = stockPosition.stock;
            boolean suspended = StockConverter.isSuspended(changeStock);
            chartFragment.setFlashVisibility(suspended);
        }

        if (alarms == null) {
            return;
        }

        Stock quoteStock = stockPosition.stock;
        for (int i = 0; i < alarms.size(); i++) {
            QuoteAlarm alarm = alarms.get(i);
            if (alarm.isStockIn(quoteStock)) {
                for (QuoteAlarm.AlarmStock alarmStock : alarm.Stocks) {
                    if (StringsKt.equals(alarmStock.Symbol, quoteStock.symbol, true)) {
                        if (quoteStock.dynaQuotation != null && quoteStock.statistics != null) {
                            double currentPrice = quoteStock.dynaQuotation.lastPrice;
                            double prevClosePrice = quoteStock.statistics.prePrice;
                            if (prevClosePrice == 0) {
                                alarmStock.PriceLimit = 0d;
                            } else {
                                alarmStock.PriceLimit = (currentPrice - prevClosePrice) / prevClosePrice * 100d;
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
        }
    }
}
