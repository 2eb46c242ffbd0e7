/*
 * Singleton relay that receives every result CommQuoteHelper posts on the EventBus, moves it onto
 * a Handler, updates SnapshotCache and notifies registered QuoteListeners. Statistics results are
 * converted to QuoteSnapshot objects and delivered through onSnapshotUpdated. All other results go
 * to onMessage, and Dyna results are first cached by market and contract. Listeners are called in
 * the order they were added.
 */
package com.nortevio.quotation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nortevio.logutil.LogUtil;
import com.nortevio.quotation.QuoteRequestOptions.QuoteRequestParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import quote.DynaOuterClass.Dyna;
import quote.StatisticsOuterClass.Statistics;

/**
 * 消息中转
 */

public class ContractMessageCenter {
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile ContractMessageCenter instance;
    private List<QuoteListener> listeners = new ArrayList<>();

    private ContractMessageCenter() {
        // Registers during construction, so results are received from the first getInstance call
        // onward.
        EventBus.getDefault().register(this);
    }

    public static ContractMessageCenter getInstance() {
        if (null == instance) {
            synchronized (ContractMessageCenter.class) {
                if (null == instance) {
                    instance = new ContractMessageCenter();
                }
            }
        }
        return instance;
    }

    public void addListener(QuoteListener listener) {
        // Null or already present listeners are ignored, so each listener is called once per
        // message.
        if (null == listener || listeners.indexOf(listener) >= 0)
            return;
        listeners.add(listener);
    }

    public void removeListener(QuoteListener listener) {
        if (null == listener || listeners.indexOf(listener) < 0)
            return;
        listeners.remove(listener);
    }

    @Subscribe
    public void receiveInstrumentMessage(QuoteRequestOptions options) {

        QuoteRequestParams params = options.params;
        boolean statistice = params.type == QuoteType.STATISTIC;
        // Statistics results use what 2; all other types use what 1.
        dispatchMessage(params, statistice ? 2 : 1);
    }

    private void dispatchMessage(QuoteRequestParams params, int what) {
        Message msg = handler.obtainMessage(what);
        msg.obj = params;
        handler.sendMessage(msg);
    }

    /**
     * Bound to the looper of the thread that creates the instance, which is the first getInstance
     * caller; cache updates and listener calls run on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    QuoteRequestParams params = (QuoteRequestParams) msg.obj;
                    if (params.type == QuoteType.DYNA_DATA) {
                        // Market name SGE is rewritten to SSGE before caching and notifying, so
                        // SnapshotCache keys and listeners see SSGE; statistics results get the
                        // same rewrite.
                        if (params.name.equals("SGE")) {
                            params.name = "SSGE";
                        }
                        List<Dyna> list = (List<Dyna>) params.payload;
                        // Only the first Dyna of the list is cached; an empty list never reaches
                        // this point because onDynaResponse drops it.
                        SnapshotCache.putDyna(params.name, params.detail, list.get(0));

                        LogUtil.d("ContractMessageCenter", "dyna:contractId:" + params.detail);
                    }
                    for (QuoteListener listener : listeners) {
                        if (null != listener) {
                            listener.onMessage(params);
                        }
                    }
                    break;
                case 2:
                    params = (QuoteRequestParams) msg.obj;
                    Statistics Statistics = (Statistics) params.payload;
                    // A null payload returns before any cache update or listener call.
                    if (Statistics == null) {
                        return;
                    }
                    if (params.name.equals("SGE")) {
                        params.name = "SSGE";
                    }
                    QuoteSnapshot snapshot = toSnapshot(Statistics);
                    // The snapshot is cached before listeners run, so a listener that reads
                    // SnapshotCache or PriceChangeHelper sees the new values.
                    SnapshotCache.putStatistics(params.name, params.detail, snapshot);
                    for (QuoteListener listener : listeners) {
                        if (null != listener) {
                            listener.onSnapshotUpdated(params.name, params.detail, snapshot);
                        }
                    }

                    LogUtil.d("ContractMessageCenter", "statistics:contractId:" + params.detail);
                    break;
            }
        }
    };

    /**
     * Copies ten Statistics fields into a new QuoteSnapshot.
     */
    private QuoteSnapshot toSnapshot(Statistics statistics) {
        QuoteSnapshot snapshot = new QuoteSnapshot();
        snapshot.setTradingDay(statistics.getTradingDay());
        snapshot.setPreSettlementPrice(statistics.getPreSettlementPrice());
        snapshot.setPreClosePrice(statistics.getPreClosePrice());
        snapshot.setPreOpenInterest(statistics.getPreOpenInterest());
        snapshot.setPreDelta(statistics.getPreDelta());
        snapshot.setOpenPrice(statistics.getOpenPrice());
        snapshot.setClosePrice(statistics.getClosePrice());
        snapshot.setUpperLimitPrice(statistics.getUpperLimitPrice());
        snapshot.setLowerLimitPrice(statistics.getLowerLimitPrice());
        snapshot.setSettlementPrice(statistics.getSettlementPrice());
        return snapshot;
    }


    /**
     * Callback pair: onMessage receives non-statistics results, and onSnapshotUpdated receives
     * statistics converted to QuoteSnapshot.
     */
    public interface QuoteListener {
        void onMessage(QuoteRequestParams params);

        void onSnapshotUpdated(String name, String detail, QuoteSnapshot snapshot);
    }
}
