/*
 * Feeds quote data for one contract into a ChartView2 and keeps that contract's chart Category
 * current. The constructor registers a Category and its TradingTimeAxis. setVisible adds the
 * presenter as a ContractMessageCenter listener and setInvisible removes it. While registered,
 * onMessage routes each message type to a view method or an EventBus post. onSnapshotUpdated shows
 * the snapshot and, when the cached trade date is missing or differs from the snapshot's trading
 * day, runs loadTradeDate. Its callback rebuilds the Category and axis, refreshes the view and
 * posts an InstrumentKey.
 */
package com.soltetec.newstar.module.contact.detail.chart;

import com.nortevio.chart.data.Category;
import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.chart.model.Tick2;
import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.logutil.LogUtil;
import com.nortevio.quotation.ContractMessageCenter;
import com.nortevio.quotation.PriceChangeHelper;
import com.nortevio.quotation.QuoteRequestOptions;
import com.nortevio.quotation.QuoteSnapshot;
import com.nortevio.quotation.QuoteTimeHelper;
import com.nortevio.quotation.QuoteType;
import com.quarinex.Contract.data.ContractTradeHelper;
import com.quarinex.Contract.model.InstrumentInfo;
import com.soltetec.newstar.module.contact.KlineProvider;
import com.soltetec.newstar.module.contact.detail.event.InstrumentKey;
import com.soltetec.newstar.module.contact.detail.model.BaseContractPresenter;
import com.soltetec.newstar.module.contact.detail.model.LastTradeDateModel;
import com.soltetec.newstar.module.contact.detail.tickdetail.data.TickDetailData;
import com.soltetec.newstar.provider.event.FundAmount;
import com.soltetec.newstar.provider.event.InstStatusEvent;
import com.sina.ggt.httpprovider.data.TradeDateBundle;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import quote.DynaOuterClass;
import quote.Inststatus;
import com.lorneza.app.stock.protobuf.quote.TickOuterClass;

/**
 * Info: 分时图详情页的行情数据处理
 */
public class ChartDetailPresenter extends BaseContractPresenter<ChartView2> implements ContractMessageCenter.QuoteListener {

    /**
     * hashCode is appended so log lines from separate presenter instances can be told apart;
     * TDChartDetailFragment also logs this tag when it creates the presenter.
     */
    public final String logTag = "ChartDetailPresenter" + hashCode();
    /**
     * One builder is reused for every tick; each build is preceded by withStaticData, so every
     * tick is converted against the current contract's static data.
     */
    private TickDetailData.Builder tickDetailBuilder = new TickDetailData.Builder();

    public ChartDetailPresenter(ChartView2 chartView, InstrumentInfo mInstrumentInfo) {
        super(new LastTradeDateModel(), chartView);
        // contract must be assigned before initCategory, which reads it; a null contract means no
        // Category is registered here.
        contract = mInstrumentInfo;
        initCategory();
    }

    /**
     * Builds the contract's Category from its market, instrument id, decimal digits, trading unit,
     * time zone and trading sessions, plus the snapshot reference price as previous close. The
     * trade date is set only when the model returns a TradeDateBundle. Otherwise the trade time
     * has no date, so the next onSnapshotUpdated sees a missing date and calls loadTradeDate.
     */
    private void initCategory() {
        if (contract == null) {
            return;
        }
        final String marketId = contract.getMarketId();
        final String instrumentId = contract.getInstrumentID();
        // The reference price comes back as a double and is narrowed to float for the Category.
        float preClose = (float) PriceChangeHelper.getReferencePriceOfSnapshot(
                contract.getMarketId(), contract.getInstrumentID());
        Category.TradeTime.Builder timeBuilder = new Category.TradeTime.Builder()
                .timezone(contract.getTimezone())//时区
                .duration(contract.getDuration());//交易日分段
        TradeDateBundle tradeDateBundle = model.getTradeDateBundle(marketId, instrumentId);
        if (tradeDateBundle != null) {
            timeBuilder.tradeDate(tradeDateBundle.tradeDate, tradeDateBundle.lastTradeDate);
        }
        //行情的类别 --- market & securityId 用来生成唯一标识 categoryId
        Category category = new Category.Builder()
                .market(marketId)//所属交易所
                .securityId(instrumentId)//合约唯一标识
                .decimalDigits(contract.getDecimalDigits())//保留几位小数
                .preClose(preClose)//昨收盘
                .tradingUnit(contract.getTradingUnit())//交易单位
                .tradeTime(timeBuilder.build())//交易时间管理
                .build();
        // The Category is registered before the axis is built, and the axis is cached under the
        // same category id so later lookups by id line up.
        CategoryProvider.add(category);
        TradingTimeAxis.buildAndCache(category.getCategoryId(), category.getTradeTime());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debugWithTag(logTag, "===onResume, isResumed:" + isLifecycleActive());
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debugWithTag(logTag, "===onPause===");
    }

    /**
     * Messages for other contracts are ignored. Messages that arrive while isReady is false are
     * dropped, not queued, so nothing is shown until the next message after the view becomes
     * ready.
     */
    @Override
    public void onMessage(QuoteRequestOptions.QuoteRequestParams params) {
        if (!isSameContract(params.name, params.detail)) return;

        LogUtil.debugWithTag(logTag, String.format("===onReceiveSocketEvent, visible:%b", isReady()));
        LogUtil.debugWithTag(logTag, String.format("===onReceiveSocketEvent, instrumentId:%s, cmd:%s",
                contract.getInstrumentID(), params.type));

        if (!isReady()) {
            return;
        }

        // Looked up once per message; the TICK branch passes it to the view and the MMP branch
        // uses it as the snapshot's previous close.
        double refPrice = PriceChangeHelper.getReferencePriceOfSnapshot(
                contract.getMarketId(), contract.getInstrumentID());

        // Only the first Dyna in the list is shown. Its last price is also posted as a FundAmount,
        // keyed by params.detail, when that entry is not null.
        if(params.type==QuoteType.DYNA_DATA) {
            List<DynaOuterClass.Dyna> dynaList = (List<DynaOuterClass.Dyna>)params.payload;
            if(dynaList!=null && !dynaList.isEmpty()) {
                LogUtil.debug("====updateQuotePrice 00 " + System.currentTimeMillis());
                view.showDyna(dynaList.get(0));//展示dyna数据
                if(dynaList.get(0) != null) {
                    EventBus.getDefault().post(new FundAmount(params.detail, dynaList.get(0).getLastPrice()));
                }
                LogUtil.debug("====updateQuotePrice 11 " + System.currentTimeMillis());
            }
        } else if (params.type == QuoteType.KLINE) {
            // The raw K-line payload is converted to a QuoteSeries, and the quote period is mapped
            // to the chart's PeriodType before both go to the view.
            QuoteSeries quoteSeries =  KlineProvider.toKlineData(params, params.name, params.detail);
            PeriodType type = KlineProvider.toChartPeriod(params.period);
            LogUtil.debug("====updateChartView 00 " + System.currentTimeMillis());
            view.showChart(params.name, params.detail, type, quoteSeries);
            LogUtil.debug("====updateChartView 11 " + System.currentTimeMillis());
        } else if(params.type == QuoteType.INSTRUMENTSTATUS) {
            // The trade-status helper turns the status into an int display mode for the view, and
            // the raw status type is broadcast as an InstStatusEvent.
            Inststatus.InstStatus instStatus = (Inststatus.InstStatus)params.payload;
            int displayMode = ContractTradeHelper.getTradeStatusText(instStatus);
            view.setDisplayMode(displayMode);
            EventBus.getDefault().post(new InstStatusEvent(instStatus.getStatusType()));
        } else if (params.type == QuoteType.TICK) {
            // An empty queue ends the method without calling the view. Otherwise the for-each
            // walks the queue from head to tail, so priceList keeps the queue's order.
            ConcurrentLinkedQueue<TickOuterClass.Tick> tickQueue = (ConcurrentLinkedQueue<TickOuterClass.Tick>) params.payload;
            if (tickQueue.isEmpty()) return;
            if (!isSameContract(params.name, params.detail)) return;
            List<Tick2> priceList = new ArrayList<>();
            for (TickOuterClass.Tick tick : tickQueue) {
                TickDetailData tickDetailData = tickDetailBuilder
                        .withStaticData(contract.getStaticData())
                        .build(tick);
                // Each tick is copied into a Tick2: timestamp takes getNewHand, value takes
                // getPricePosition and name takes getTickTime.
                Tick2 tick2 = new Tick2();
                tick2.timestamp = tickDetailData.getNewHand();
                tick2.value = tickDetailData.getPricePosition();
                tick2.name = tickDetailData.getTickTime();
                priceList.add(tick2);
            }
            view.showPriceList(priceList, refPrice);//展示第一档列表
            LogUtil.debug("====TICK" + params.payload);
        } else if (params.type == QuoteType.MMP) {
            // Buy prices go to prices, buy volumes to times, sell prices to prevPrices and sell
            // volumes to prevTimes. Each list is copied only if it has at least five entries; a
            // buy-price list of three, for example, leaves prices unset while the other fields may
            // still be filled.
            com.nortevio.chart.model.QuoteSnapshot snapshot = new com.nortevio.chart.model.QuoteSnapshot();
            snapshot.prevClose = (float) refPrice;

            if (((DynaOuterClass.Mmp) params.payload).getBuyPriceList().size() >= 5) {
                snapshot.setPrices(((DynaOuterClass.Mmp) params.payload).getBuyPriceList());
            }
            if (((DynaOuterClass.Mmp) params.payload).getBuyVolumeList().size() >= 5) {
                snapshot.setTimes(((DynaOuterClass.Mmp) params.payload).getBuyVolumeList());
            }
            if (((DynaOuterClass.Mmp) params.payload).getSellPriceList().size() >= 5) {
                snapshot.setPrevPrices(((DynaOuterClass.Mmp) params.payload).getSellPriceList());
            }
            if (((DynaOuterClass.Mmp) params.payload).getSellVolumeList().size() >= 5) {
                snapshot.setPrevTimes(((DynaOuterClass.Mmp) params.payload).getSellVolumeList());
            }
            view.showChartData(snapshot);//展示mmp数据
        }
    }

    /**
     * Unlike onMessage, this is not gated by isReady: any snapshot for this contract is shown and
     * can trigger loadTradeDate.
     */
    @Override
    public void onSnapshotUpdated(String market, String instrumentId, QuoteSnapshot snapshot) {
        if (!isSameContract(market, instrumentId)) return;

        view.showQuote(snapshot);//展示第一档信息

        final Category category =
                CategoryProvider.getCategory(market, instrumentId);
        //没有交易日信息时，重新加载交易时间
        if (category == null || category.getTradeTime() == null || category.getTradeTime().getTradeDate() == null) {
            loadTradeDate();
        } else {//如果交易日相同，则不更新
            // isEqual compares instants. A Category still holding yesterday's trade date, fed a
            // snapshot whose trading day is today, therefore triggers a reload.
            if (!category.getTradeTime().getTradeDate().isEqual(QuoteTimeHelper.toDateTime(snapshot.getTradingDay()))) {
                //当不是同一交易日时，重新加载交易时间，tradingDay是数据的交易日；
                loadTradeDate();
            }
        }
    }

    /**
     * Requests the last trade date relative to the contract's last update time. With no update
     * time yet, it only logs a warning, and the date stays unloaded until a later snapshot calls
     * this again.
     */
    private void loadTradeDate() {
        DateTime lastUpdateTime = QuoteTimeHelper.getLastUpdateTime(contract.getMarketId(), contract.getInstrumentID());
        if (lastUpdateTime == null) {
            LogUtil.warn("===loadTradeDate but tradeDate is null");
            return;
        }
        model.requestLastTradeDate(contract.getMarketId(),
                contract.getInstrumentID(), lastUpdateTime, new Consumer<TradeDateBundle>() {
                    @Override
                    public void accept(TradeDateBundle bundle) throws Exception {
                        // The Category is updated before view.refresh, because the view's refresh
                        // looks the Category up; the InstrumentKey post comes last and lets
                        // listeners such as ContractInfoFragment rebind.
                        updateTradeDate(bundle);
                        view.refresh();
                        EventBus.getDefault().post(new InstrumentKey(contract.getMarketId(), contract.getInstrumentID()));
                    }
                });
    }

    /**
     * Replaces the registered Category with a copy carrying the new trade dates and a freshly read
     * previous close, then rebuilds the axis cached under the same id. If no Category exists, it
     * falls back to initCategory, which takes its date from model.getTradeDateBundle rather than
     * from bundle.
     */
    private void updateTradeDate(TradeDateBundle bundle) {
        final Category category = CategoryProvider.getCategory(contract.getMarketId(),
                contract.getInstrumentID());
        // 更新trade date
        if (category == null) {
            initCategory();
        } else {
            float preClose = (float) PriceChangeHelper.getReferencePriceOfSnapshot(
                    contract.getMarketId(), contract.getInstrumentID());

            Category.TradeTime tradeTime = category.getTradeTime().builder()
                    .tradeDate(bundle.tradeDate, bundle.lastTradeDate)
                    .build();

            Category updatedCategory = category.builder()
                    .tradeTime(tradeTime)
                    .preClose(preClose)
                    .build();
            CategoryProvider.add(updatedCategory);
            TradingTimeAxis.buildAndCache(updatedCategory.getCategoryId(), tradeTime);
        }
    }

    /**
     * Each call adds the listener, so every setVisible must be balanced by setInvisible to avoid
     * stacked registrations. subscribe runs only when a contract is present.
     */
    @Override
    public void setVisible() {
        super.setVisible();
        // 用户可见时，注册行情回调
        LogUtil.debugWithTag(logTag, "===onUserVisible===");
        ContractMessageCenter.getInstance().addListener(this);
        if (contract != null) {
            subscribe();
        }
        subscribeQuotes();
    }

    @Override
    public void setInvisible() {
        // Removing the listener stops onMessage and onSnapshotUpdated for this presenter until the
        // next setVisible.
        super.setInvisible();

        // 不可见时，取消行情回调
        ContractMessageCenter.getInstance().removeListener(this);
        releaseSubscription();
    }

    private void prepareSubscription() {
    }

    private void releaseSubscription() {

    }

    private void subscribeQuotes() {
        prepareSubscription();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so any outstanding request issued through the model is
        // cancelled when the presenter is destroyed.
        model.cancelRequest();
    }

}
