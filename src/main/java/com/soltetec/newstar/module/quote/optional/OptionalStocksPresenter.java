/*
 * Drives the optional stock list for one market: it loads the saved list through OptionalModel,
 * overlays cached quotes, subscribes to live prices and gives the view sorted copies. Stocks whose
 * market code passes StockConverter.isSsgeCode go through ContractQuoteManager and return via the
 * ContractMessageCenter listener. So does every stock for the market label checked in
 * handleStocks. All other stocks go into a socket SubscriptionGroup and return as StockPosition
 * events. Pushes and several EventBus events end in scheduleRefresh, which folds them into one
 * delayed view refresh. The stocks list and the two sort settings are the state every path reads;
 * onFirstUserVisible starts registration, listening and the first load, and onDestroy undoes them.
 */
package com.soltetec.newstar.module.quote.optional;

import android.os.Handler;

import com.nortevio.appframework.Presenter;
import com.nortevio.logutil.LogUtil;
import com.nortevio.quotation.ContractInfo;
import com.nortevio.quotation.ContractMessageCenter;
import com.nortevio.quotation.PriceChangeHelper;
import com.nortevio.quotation.QuoteRequestOptions;
import com.nortevio.quotation.QuoteSnapshot;
import com.nortevio.quotation.QuoteType;
import com.nortevio.quotation.SnapshotCache;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.lorneza.socketprovider.QuoteRequestFactory;
import com.lorneza.socketprovider.SubscriptionGroup;
import com.quarinex.Contract.model.ContractStaticData;
import com.quarinex.Contract.model.InstrumentInfo;
import com.google.common.base.Strings;
import com.google.common.collect.Ordering;
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.contact.helper.ContractQuoteConverter;
import com.soltetec.newstar.module.contact.quotation.ContractQuoteManager;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.QuoteSortOrder;
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexStockConverter;
import com.soltetec.newstar.provider.event.ClickEvent;
import com.soltetec.newstar.provider.event.HkIndexEvent;
import com.soltetec.newstar.provider.event.QuotationEvent;
import com.soltetec.newstar.provider.event.RefreshEvent2;
import com.soltetec.newstar.provider.event.StockPosition;
import com.soltetec.newstar.provider.event.UsIndexEvent;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.support.utils.StockConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import quote.DynaOuterClass;
import quote.Service;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OptionalStocksPresenter extends Presenter<OptionalModel, OptionalView> implements ContractMessageCenter.QuoteListener {
    /**
     * Socket batch for the non-SSGE stocks; resubscribeSocket closes the old one before replacing
     * it, and unsubscribeSocket closes it on stop.
     */
    private SubscriptionGroup socketSubscriber;
    /**
     * 排序
     */
    public final String riseSortKey = "rise"; //涨跌排序tag
    private final String priceSortKey = "price";//价格排序tag
    /**
     * Market label from setMarket; most event-driven load paths skip loading while it is null or
     * empty, and OptionalModel maps unknown labels to the ALL group.
     */
    private String market;
    /**
     * Each column keeps its own mode, so switching sortKey back to a column restores the mode last
     * chosen for it.
     */
    public QuoteSortOrder changeSortMode = QuoteSortOrder.Normal;
    public QuoteSortOrder priceSortMode = QuoteSortOrder.Normal;
    /**
     * Selects the comparator in sortedStocks: priceSortKey picks PriceComparator, any other value
     * picks the change-percent comparator.
     */
    public String sortKey = riseSortKey;

    private Subscription stockSubscription;
    /**
     * List shown by the view: replaced by each load, reordered in place by moveStock, and read by
     * sorting, the cache overlay and the snapshot refresh; null until the first load delivers.
     */
    public volatile List<Stock> stocks;
    /**
     * Set in onFirstUserVisible and cleared in onDestroy. Event-driven reloads check it so that they do not
     * reload after the presenter is destroyed.
     */
    private Boolean attached = false;

    /**
     * A Handler built without a Looper binds to the thread that constructs the presenter, so
     * refreshTask and the posted view reloads run there.
     */
    private Handler handler = new Handler();
    /**
     * True from the moment refreshTask is posted until it finishes; scheduleRefresh uses it to
     * drop extra requests.
     */
    private boolean refreshPending;

    public OptionalStocksPresenter(OptionalModel model, OptionalTabStocksFragment view) {
        super(model, view);
    }

    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * 拉取行情:  先获取自选股列表 => 再根据代码拉取实时行情
     */
    public void loadStocks() {
        // Dropping the previous load first means an older result can no longer arrive after a
        // newer one and overwrite stocks.
        unsubscribe(stockSubscription);
        stockSubscription = model.loadStocksByMarket(market).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<Stock>>() {
            @Override
            public void onNext(List<Stock> list) {
                handleStocks(list);
            }

            public void handleStocks(List<Stock> list) {
                stocks = list;
                //将上海黄金交易所的交易所代码统一为 SSGE
                for (Stock stock : stocks){
                    // Rewritten before applyCachedQuotes and the subscriptions, because
                    // subscribeQuotes and refreshDynaQuotations key market IDs and snapshot
                    // lookups on stock.exchange.
                    if("上海黄金交易所".equals(stock.exchange)){
                        stock.exchange = "SSGE";
                    }
                }

                applyCachedQuotes();
                // For this market label every stock takes the contract quote path and the socket
                // split is skipped.
                if ("黄金".equals(market)) {
                    subscribeQuotes(stocks);
                } else {
                    splitAndSubscribe();
                }
                // showStocks receives a sorted copy, not the stocks list itself.
                view.showStocks(sortedStocks());
            }
        });
        addSubscription(stockSubscription);
    }

    /**
     * Rebuilt on each subscribeQuotes call; it also feeds toUnregisteredQuotes for the status
     * unsubscribe below.
     */
    private List<InstrumentInfo> contracts = new ArrayList<>();
    /**
     * What was last subscribed through ContractQuoteManager, kept so unsubscribeQuotes can send
     * the matching SubOff.
     */
    private List<ContractInfo> quotationSubscriptions = new ArrayList<>();

    private void subscribeQuotes(List<Stock> ssgeStocks) {
        // Cleared first because the field is reused between loads; without this, stocks from an
        // earlier load would be subscribed again.
        contracts.clear();
        for (Stock stock : ssgeStocks) {
            InstrumentInfo instrumentInfo = new InstrumentInfo();
            ContractStaticData staticData = new ContractStaticData();
            // Every contract gets exchange ID SSGE, while its market ID comes from stock.exchange.
            staticData.setExchangeID("SSGE");
            staticData.setExchangeName("上海黄金交易所");
            staticData.setInstrumentID(stock.symbol);
            instrumentInfo.setStaticData(staticData);
            instrumentInfo.setInstrumentID(stock.symbol);
            instrumentInfo.setMarketId(stock.exchange);

            instrumentInfo.setDesc(stock.name);

            contracts.add(instrumentInfo);
        }

        quotationSubscriptions = ContractQuoteConverter.toQuotes(contracts);

        // Returns before any subscribe call when the conversion is empty, for example when the
        // list holds no SSGE stocks.
        if(quotationSubscriptions.isEmpty()){
            return;
        }


        ContractQuoteManager contractQuoteManager = ContractQuoteManager.getInstance();
        contractQuoteManager.subscribe(QuoteType.DYNA_DATA, Service.SubType.SubOn, quotationSubscriptions, null, 0, 0);

        // 取消状态类订阅
        contractQuoteManager.subscribe(QuoteType.STATISTIC, Service.SubType.SubNone, ContractQuoteConverter.toUnregisteredQuotes(contracts), null, 0, Long.MAX_VALUE);
        // 重新订阅状态类行情
        contractQuoteManager.subscribe(QuoteType.STATISTIC, Service.SubType.SubOn, quotationSubscriptions, null, 0, 0);
    }


    public void unsubscribeQuotes() {
        // Nothing recorded as subscribed means nothing to turn off.
        if(quotationSubscriptions.isEmpty()){
            return;
        }
        ContractQuoteManager.getInstance().subscribe(QuoteType.DYNA_DATA, Service.SubType.SubOff, quotationSubscriptions, null, 0, 0);
        ContractQuoteManager.getInstance().subscribe(QuoteType.STATISTIC, Service.SubType.SubOff, quotationSubscriptions, null, 0, 0);
        // Clearing makes a second call return at the empty check.
        quotationSubscriptions.clear();
    }

    /**
     * Overlays the application's cached copy of each stock onto its list entry, then restores the
     * entry's own isTop, isFromSina, market and name, so list settings survive the quote copy.
     */
    private void applyCachedQuotes() {
        if (stocks == null || stocks.isEmpty()) return;

        final int size = stocks.size();
        for (int i = 0; i < size; ++i) {
            // The values saved below come from the stock returned by applyIndexStockKind and are
            // restored onto that same object after copy.
            Stock optionalStock = IndexStockConverter.applyIndexStockKind(stocks.get(i));
            final boolean isTop = optionalStock.isTop;
            final boolean isFromSina = optionalStock.isFromSina;
            final String stockMarket = optionalStock.market;
            final String name = optionalStock.name;
            Stock stock = NBApplication.getInstance().resolveStock(optionalStock);
            // A stock with no cached copy is left as it is.
            if (stock != null) {
                optionalStock.copy(stock);
                optionalStock.isFromSina = isFromSina;
                optionalStock.market = stockMarket;
                optionalStock.isTop = isTop;
                optionalStock.name = name;
            }
        }
    }

    /**
     * 按市场代码拆分，分别订阅行情.
     */
    private void splitAndSubscribe() {
        // Each stock goes to one path by its market code: SSGE codes to the contract subscription,
        // all others, after applyIndexCode, to the socket batch.
        List<Stock> tradeStocks = new ArrayList<>();
        List<Stock> sinaStocks = new ArrayList<>();

        final int size = stocks.size();

        for (int i = 0; i < size; ++i) {
            Stock stock = stocks.get(i);
            if (StockConverter.isSsgeCode(stock.getMarketCode())) {
                sinaStocks.add(stock);
            } else {
                tradeStocks.add(IndexStockConverter.applyIndexCode(stock));
            }
        }
        // Runs even when sinaStocks is empty, which clears contracts and replaces
        // quotationSubscriptions with the conversion of an empty list.
        subscribeQuotes(sinaStocks);
        scheduleSocketSubscribe(tradeStocks);
    }

    private void scheduleSocketSubscribe(final List<Stock> stocks) {
        // A null or empty list leaves socketSubscriber as it is.
        if (stocks == null || stocks.isEmpty()) return;

        // The close and rebuild run later through lifecycleCallback, not in this call;
        // stopQuotePush posts its socket close the same way.
        NBApplication.getInstance().lifecycleCallback.post(() -> resubscribeSocket(stocks));
    }

    /**
     * Closing before building keeps this presenter to one open batch at a time.
     */
    private void resubscribeSocket(List stocks) {
        closeSubscriber(socketSubscriber);
        createSocketSubscriber(stocks);
    }

    private void createSocketSubscriber(List<Stock> stocks) {
        // With a null list the closed subscriber stays in the field, and closeSubscriber's
        // isClosed check then skips it.
        if (stocks != null)
            socketSubscriber = QuoteRequestFactory.buildQuoteBatch(stocks);
    }


    @Override
    public void onFirstUserVisible() {
        // Registers with EventBus before super.onFirstUserVisible, so events posted during creation are
        // still received.
        EventBus.getDefault().register(this);
        super.onFirstUserVisible();

        // Events delivered during super.onFirstUserVisible still see attached as false, so the two
        // handlers that check it skip those reloads.
        this.attached = true;
        ContractMessageCenter.getInstance().addListener(this);

        // Nothing loads without a market label, so setMarket has to run before this for the first
        // load to happen.
        if (!Strings.isNullOrEmpty(market)) {
            loadStocks();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops new events from starting reloads while the quote pushes are
        // torn down.
        EventBus.getDefault().unregister(this);
        stopQuotePush();
        super.onDestroy();
        this.attached = false;
    }

    /**
     * 移除相关监听，
     * 停止接收行情推送
     */
    public void stopQuotePush() {
        // The contract subscriptions and the listener are removed at once, but the socket close is
        // posted and happens later.
        unsubscribeQuotes();
        ContractMessageCenter.getInstance().removeListener(this);
        NBApplication.getInstance().lifecycleCallback.post(this::unsubscribeSocket);
    }

    private void unsubscribeSocket() {
        closeSubscriber(socketSubscriber);
    }

    /**
     * 添加相关监听，
     * 恢复接收行情推送
     */
    public void resumeQuotePush() {
        // Does not register with EventBus again; only the quote listener and a fresh load return,
        // and that load rebuilds both kinds of subscription.
        ContractMessageCenter.getInstance().addListener(this);
        if (!Strings.isNullOrEmpty(market)) {
            loadStocks();
        }
    }

    /**
     * 关闭 socket 订阅
     */
    private void closeSubscriber(SubscriptionGroup subscriber) {
        // Null or already closed subscribers are skipped, so repeated calls are allowed.
        if (subscriber != null && !subscriber.isClosed()) {
            subscriber.close();
        }
    }


    /**
     * Socket行情推送回调
     *
     * @param stockPosition
     */
    @Subscribe
    public void StockEvent(StockPosition stockPosition) {
        Stock stock = stockPosition.stock;

        if (stockPosition.stock.dynaQuotation != null) {
            // dynaQuotation.time is taken as seconds and multiplied by 1000 because Date expects
            // milliseconds; this only writes a log line.
            LogUtil.log("延迟行情log", stockPosition.stock.name + "shijian " + new Date(stockPosition.stock.dynaQuotation.time * 1000L).toString());
        }
        updateStock(stock);
    }


    private void updateStock(Stock stock) {
        if (stock == null) return;

        // The push is copied into the application's cached instance, not into the list, which
        // picks it up when refreshTask runs applyCachedQuotes. isTop, isFromSina and market are
        // saved and restored so the copy cannot overwrite them. A stock with no cached instance is
        // ignored and schedules no refresh.
        Stock local = NBApplication.getInstance().resolveStock(stock);
        if (local != null) {
            final boolean isTop = local.isTop;
            final boolean isFromSina = local.isFromSina;
            final String market = local.market;

            local.copy(stock);
            local.isTop = isTop;
            local.isFromSina = isFromSina;
            local.market = market;

            scheduleRefresh();
        }
    }

    @Subscribe
    public void onQuotationEvent(QuotationEvent event) {
        // QuotationEvent, HkIndexEvent and UsIndexEvent carry nothing used here; each only
        // requests a refresh.
        scheduleRefresh();
    }

    @Subscribe
    public void onHkIndexEvent(HkIndexEvent event) {
        scheduleRefresh();
    }

    @Subscribe
    public void onUsindexEvent(UsIndexEvent event) {
        scheduleRefresh();
    }
    /**
     * 刷新行情数据
     */
    public void scheduleRefresh() {
        // Folds bursts into one run: the first call posts refreshTask 1000 ms ahead and later
        // calls return until it has run. Example: requests at 0, 200 and 900 ms give one refresh
        // near 1000 ms; a request at 1100 ms schedules the next near 2100 ms.
        if (refreshPending) return;
        refreshPending = true;
        handler.postDelayed(refreshTask, 1000);
    }

    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Pulls cached quotes into the list before sorting; refreshPending is cleared at the
            // end, so the next request posts a new run.
            applyCachedQuotes();
            view.refreshStocks(sortedStocks());
            refreshPending = false;
        }
    };

    /**
     * 接收SharedPreference变化通知.
     *
     * @param event
     */
    @Subscribe
    public void onReloadDataFromSharepSharedPreferenceEvent(SharedPreferenceReloadEvent event) {
        // No reload without a market label, or once onDestroy has cleared attached.
        if (!Strings.isNullOrEmpty(market) && attached) {
            loadStocks();
        }
    }

    /**
     * 自选头部刷新通知
     */
    @Subscribe
    public void optionalHeadRefreshEvent(OptionalConstants optionalConstants) {
        if (!Strings.isNullOrEmpty(market) && attached) {
            loadStocks();
        }
    }

    /**
     * 涨跌幅排序 上 <-> 下
     *
     * @param changeMode
     */
    private void applyChangeSort(QuoteSortOrder changeMode) {
        setChangeSortMode(changeMode);
        setSortKey(riseSortKey);

        // With no list yet, the load shows its result sorted by the settings just stored, so the
        // view calls are skipped. A null list with no market label takes the else branch and shows
        // an empty list.
        if (stocks == null && !Strings.isNullOrEmpty(market)) {
            loadStocks();
        } else {
            view.setChangeSortType(changeMode);
            view.refreshStocks(sortedStocks());
        }
    }

    /**
     * Removes the stock at index, puts it at the front if pinned or the end if not, then sorts
     * stocks in place by pin flag. Collections.sort is stable, so pinned stocks come first and
     * keep their relative order. Example: [A pinned, B, C], with C now pinned at index 2, becomes
     * [C, A, B].
     */
    public void moveStock(Stock stock,int index){
        if(stock.isTop){
            stocks.remove(index);
            stocks.add(0,stock);
        }else{
            stocks.remove(index);
            stocks.add(stocks.size(),stock);
        }
        Collections.sort(stocks, new StockComparators.TopComparator());
    }

    /**
     * 按当前排序方式排序
     */
    private List<Stock> sortedStocks() {
        // A null list yields a new empty list, so the view always receives a list.
        if (stocks == null) return new ArrayList<>();

        // sortedCopy is stable and returns a new list, so Normal mode, where the comparators
        // return 0, keeps the stored order, and stocks itself is not reordered here.
        Ordering<Stock> ordering = sortKey.equals(priceSortKey) ? Ordering.from(new StockComparators.PriceComparator(priceSortMode)) :
                Ordering.from(new StockComparators.ChangePercentComparator(changeSortMode));
        return ordering.sortedCopy(stocks);
    }

    private void setChangeSortMode(QuoteSortOrder changeMode) {
        this.changeSortMode = changeMode;
    }

    public void cycleChangeSort(QuoteSortOrder changeMode) {
        // The next mode comes from the argument, not from changeSortMode: Normal becomes HighDown,
        // HighDown becomes DownHigh, DownHigh becomes Normal, and any other value leaves
        // changeSortMode unchanged.
        switch (changeMode) {
            case Normal:
                changeSortMode = QuoteSortOrder.HighDown;
                break;
            case HighDown:
                changeSortMode = QuoteSortOrder.DownHigh;
                break;
            case DownHigh:
                changeSortMode = QuoteSortOrder.Normal;
                break;
            default:
                break;
        }
        applyChangeSort(changeSortMode);
    }

    /**
     * 价格排序 上 <-> 下
     *
     * @param priceMode
     */
    public void cyclePriceSort(QuoteSortOrder priceMode) {
        // Same three-step cycle as cycleChangeSort, applied to priceSortMode; applyPriceSort then
        // switches the sort key to price.
        switch (priceMode) {
            case Normal:
                priceSortMode = QuoteSortOrder.HighDown;
                break;
            case HighDown:
                priceSortMode = QuoteSortOrder.DownHigh;
                break;
            case DownHigh:
                priceSortMode = QuoteSortOrder.Normal;
                break;
            default:
                break;
        }
        applyPriceSort(priceSortMode);
    }

    private void setSortKey(String riseSortKey) {
        // The parameter shadows the field of the same name; whatever key is passed is stored.
        sortKey = riseSortKey;
    }

    /**
     * Unlike applyChangeSort there is no load when stocks is null; sortedStocks then gives the
     * view an empty list.
     */
    private void applyPriceSort(QuoteSortOrder priceMode) {
        setPriceSortMode(priceMode);
        setSortKey(priceSortKey);
        view.setPriceSortType(priceMode);
        view.refreshStocks(sortedStocks());
    }

    private void setPriceSortMode(QuoteSortOrder priceMode) {
        this.priceSortMode = priceMode;
    }


    @Subscribe
    public void onKickEvent(ClickEvent keventc) {
        if (!Strings.isNullOrEmpty(market)) {
            loadStocks();
            // loadStocks only starts an asynchronous load, so the posted reloadView runs on a
            // later handler message that need not come after the new list arrives.
            handler.post(this::reloadViewAfterKick);
        }
    }

    private void reloadViewAfterKick() {
        view.reloadView();
    }


    /**
     * 用户股票权限变化时重新加载
     *
     * @param event permissionEvent
     */
    @Subscribe
    public void onUserStockPermissionEvent(RefreshEvent2 event) {
        // Only tourists reload here, and the market label is not checked first.
        if (UserHelper.getInstance().isTourist()) {
            loadStocks();
            handler.post(this::reloadViewAfterPermission);
        }
    }

    private void reloadViewAfterPermission() {
        view.reloadView();
    }

    private Handler delayHandler = new Handler();

    @Subscribe
    public void onLoginStatusChangedEvent(BooleanEvent event) {
        // Each enabled event cancels any pending reload and reposts it 1000 ms out, so a burst of
        // events yields one load a second after the last one; disabled events do nothing.
        if (event.enabled) {
            if (null != delayHandler && null != delayedRefreshTask) {
                delayHandler.removeCallbacks(delayedRefreshTask);
                delayHandler.postDelayed(delayedRefreshTask, 1000);
            }
        }
    }

    private Runnable delayedRefreshTask = () -> OptionalStocksPresenter.this.refreshIfMarketSet();

    private void refreshIfMarketSet() {
        if (!Strings.isNullOrEmpty(market)) {
            loadStocks();
        }
    }

    @Override
    public void onMessage(QuoteRequestOptions.QuoteRequestParams params) {
        // Only DYNA_DATA messages lead to a refresh; other types are ignored.
        if (params.type == QuoteType.DYNA_DATA) {
            refreshDynaQuotations();
        }
    }

    @Override
    public void onSnapshotUpdated(String marketId, String contractCode, QuoteSnapshot snapshot) {
        // Every snapshot update rescans the whole list, whatever marketId and contractCode it
        // names.
        refreshDynaQuotations();
    }

    private void refreshDynaQuotations() {
        if (stocks == null || stocks.isEmpty()) return;

        // For each stock with a cached dyna, dynaQuotation and statistics are replaced by new
        // objects holding only lastPrice and the reference price as preClosePrice, which is all
        // both comparators read. Stocks without a snapshot keep their current data.
        for (Stock stock : stocks) {
            DynaOuterClass.Dyna dyna = SnapshotCache.getDyna(stock.exchange, stock.symbol);
            if (dyna != null) {
                double preClosePrice = PriceChangeHelper.getReferencePriceOfSnapshot(stock.exchange, stock.symbol);
                DynaQuotation quotation = new DynaQuotation();
                Stock.Statistics statistics = new Stock.Statistics();
                statistics.preClosePrice = preClosePrice;

                quotation.lastPrice = dyna.getLastPrice();
                stock.dynaQuotation = quotation;
                stock.statistics = statistics;
            }
        }
        // A refresh is scheduled even when no stock matched a snapshot.
        scheduleRefresh();

    }
}
