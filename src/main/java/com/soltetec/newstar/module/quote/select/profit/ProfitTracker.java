/*
 * Works out a live profit rate for a held position by combining holdings data from the profit
 * repository with real-time quotes. `start` registers for EventBus events, starts the quantificat
 * poller, and subscribes to the holdings stream. Each holdings update resets the quote map to the
 * new market codes and renews the socket subscription. Each matching quote push then schedules one
 * refresh after a 1-second delay, and that refresh recomputes the rate and reports it to the
 * listener. `setListener` must be called before `start`, since both callbacks use the listener
 * without a null check. `stop` undoes the delayed work, subscriptions and registration.
 */
package com.soltetec.newstar.module.quote.select.profit;

import android.os.Handler;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.socket.Subscription;
import com.nortevio.ngt.quotation.socket.SubscriptionFactory;
import com.soltetec.newstar.module.quote.select.quantificat.QuantificatHistoryPoller;
import com.soltetec.newstar.module.quote.select.quantificat.QuantificatYieldEvent;
import com.soltetec.newstar.provider.event.QuotationEvent;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.repository.RepositoryHolder;
import com.sina.ggt.httpprovider.data.ProfitStock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用于计算收益率
 */
public class ProfitTracker {

    private ProfitListener listener;
    private rx.Subscription subscription;
    private Subscription quotationSubscription;
    /**
     * Keyed by the market codes of the latest holdings update. Only these codes are accepted from
     * quote pushes.
     */
    private Map<String, Quotation> quotations = new HashMap<>();
    /**
     * Created with the constructing thread's looper, so the tracker must be built on a thread that
     * has one (usually the main thread).
     */
    private Handler handler = new Handler();
    /**
     * True while a refresh is posted but has not yet run. It lets many pushes within a second
     * share one refresh.
     */
    private boolean pending;
    private int position;
    private double allProfit;
    private double averagePercent;
    private double quantificatValue;
    private double profitRate;

    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Order matters: the profit rate uses the `averagePercent` computed on the line
            // before.
            averagePercent = calcAveragePercent();
            calcProfitRate();
            listener.onProfitRateChanged(profitRate);
            pending = false;
        }
    };

    public void start() {
        // Registering first means quantificat and quote events posted after polling starts are not
        // missed.
        EventBus.getDefault().register(this);
        QuantificatHistoryPoller.startPolling();
        subscribeProfit();
    }

    private void subscribeProfit() {
        // Drops any earlier holdings stream so only one subscription stays live.
        unsubscribe(subscription);
        subscription = RepositoryHolder.getInstance().getProfitRepository()
                .getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProfitStock>() {
                    @Override
                    public void onNext(ProfitStock profitStock) {
                        onProfitStock(profitStock);
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }

                    /**
                     * 收到持仓股票信息后，先取消原来的行情订阅，然后再发起新的行情订阅。
                     * @param profitStock 持仓详情
                     */
                    public void onProfitStock(ProfitStock profitStock) {
                        if (profitStock != null) {
                            // Old codes are cleared even when the new update has none, so stale
                            // quotes never enter the average.
                            quotations.clear();
                            if (profitStock.marketCodes != null && profitStock.marketCodes.size() > 0) {
                                for (String code : profitStock.marketCodes) {
                                    quotations.put(code, new Quotation());
                                }
                                handleProfitStock(profitStock);
                            } else {
                                // With no codes, no quote pushes will come, so the socket is
                                // released and one refresh is scheduled straight away with the new
                                // totals.
                                unsubscribeQuotes();
                                allProfit = profitStock.allProfit;
                                position = profitStock.position;
                                scheduleRefresh();
                            }
                        }
                    }
                });
    }

    public void setListener(ProfitListener listener) {
        this.listener = listener;
    }

    public interface ProfitListener {
        void onProfitRateChanged(double profitRate);

        void onQuantificatChanged(double quantificatValue);
    }

    private void unsubscribe(rx.Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * 涨跌幅为-100的股票按0计入。
     *
     * @return 按仓位计算的涨跌幅
     */
    private double calcAveragePercent() {
        double averagePercent = 0;
        double sum = 0;
        for (String code : quotations.keySet()) {
            // A change of exactly -100 is counted as 0. Example: 3, -100 and 5 sum to 8, and with
            // position 0 the result is 4.
            double percent = quotations.get(code).upDownPercent == -100 ? 0 : quotations.get(code).upDownPercent;
            sum += percent;
        }
        // Position -1 gives 0, position 0 halves the sum, and any other value keeps the full sum.
        switch (position) {
            case -1: // 处于空仓位置
                averagePercent = 0;
                break;
            case 0: //处于一半的位置，那么涨跌幅要除以二
                averagePercent = sum / 2;
                break;
            default: //其他仓位，取涨跌幅之和
                averagePercent = sum;
                break;
        }
        return averagePercent;
    }

    private void calcProfitRate() {
        // With zero total profit, the previous `profitRate` stays as it was and is reported again.
        if (allProfit == 0) {
            return;
        }
        if (quotations.size() != 0) {
            // Example: allProfit 1.2, two codes and averagePercent 4 give 1.2 × (1 + 4/200) =
            // 1.224, so (1.224 − 1) × 100 = 22.4. With no codes, 1.2 gives 20.
            profitRate = (allProfit * (1 + (averagePercent / (double) (quotations.size() * 100))) - 1) * 100;
        } else {
            profitRate = (allProfit - 1) * 100;
        }
    }

    /**
     * 取消行情订阅
     */
    private void unsubscribeQuotes() {
        if (quotationSubscription != null) {
            quotationSubscription.unsubscribe();
        }
        // Clears the flag so the next quote can schedule a refresh. A refresh already posted is
        // not removed here.
        pending = false;
    }

    /**
     * 1秒后刷新收益率，期间的重复调用会被合并
     */
    public void scheduleRefresh() {
        // Later calls inside the one-second window are ignored, so a burst of quotes gives a
        // single recomputation.
        if (!pending) {
            pending = true;
            handler.postDelayed(refreshTask, 1000);
        }
    }


    /**
     * 收到持仓信息后更新参数并订阅行情。
     */
    private void handleProfitStock(ProfitStock profitStock) {
        unsubscribeQuotes();
        allProfit = profitStock.allProfit;
        position = profitStock.position;
        List<String> codes = profitStock.marketCodes;
        String[] marketCodes = new String[codes.size()];
        marketCodes = codes.toArray(marketCodes);
        quotationSubscription = SubscriptionFactory.subscribeS(marketCodes);
    }

    /**
     * 接收行情推送
     */
    @Subscribe
    public void onQuotationEvent(QuotationEvent event) {
        // Pushes for codes not in the current holdings are dropped, including late ones for codes
        // from an earlier update.
        if (event.quotation != null && quotations.containsKey(event.quotation.getMarketCode())) {
            quotations.put(event.quotation.getMarketCode(), event.quotation);
            scheduleRefresh();
        }
    }

    /**
     * 更新量化值
     */
    @Subscribe
    public void onQuantificateEvent(QuantificatYieldEvent event) {
        quantificatValue = event.data3Percent;
        // Passed on at once without waiting for the profit refresh delay.
        listener.onQuantificatChanged(quantificatValue);
    }

    public void stop() {
        // Removes the pending refresh first, so `refreshTask` cannot run after the listener's
        // owner has stopped the tracker.
        handler.removeCallbacksAndMessages(null);
        unsubscribeProfit();
        unsubscribeQuotes();
        EventBus.getDefault().unregister(this);
    }

    private void unsubscribeProfit() {
        unsubscribe(subscription);
    }
}
