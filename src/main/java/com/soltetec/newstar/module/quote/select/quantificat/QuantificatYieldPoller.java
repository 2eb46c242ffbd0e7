/*
 * Runs one quantification history request each time startPolling is called and keeps the latest
 * hs300 and data3 yields in static fields that QuantificatFragment reads. startPolling posts a
 * task to a new Handler on the current thread's Looper, and the task sends the request. The
 * response is observed on the main thread, and both success and error end in stopPolling. A
 * successful response also posts a QuantificatYieldEvent so that registered subscribers repaint.
 */
package com.soltetec.newstar.module.quote.select.quantificat;

import android.os.Handler;
import android.os.Message;

import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.QuantificatHistoryData;
import com.sina.ggt.httpprovider.data.Result;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuantificatYieldPoller {
    private static YieldPollTask pollTask;

    private static class YieldPollTask implements Runnable {
        @Override
        public void run() {
            requestHistory();
        }
    }

    /**
     * Bound to the Looper of the thread that calls startPolling; it adds no message handling of
     * its own.
     */
    private static class YieldPollHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    private static YieldPollHandler pollHandler;
    /**
     * Both stay 0 until the first successful fetch, which QuantificatFragment reads as not loaded;
     * they keep their values for the life of the process.
     */
    public static double hs300Percent;
    public static double data3Percent;

    private static void requestHistory() {
        HttpApiFactory.getQuoteListApi()
                .getQuantificatHistory()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        updateHistory((Result<List<QuantificatHistoryData>>) o);
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        stopPolling();
                    }

                    // Every response ends the poll, so one startPolling call leads to at most one
                    // request.
                    public void updateHistory(Result<List<QuantificatHistoryData>> result) {
                        applyHistory(result.data);
                        stopPolling();
                    }
                });
    }

    /**
     * Requires a non-empty list, since the last element is taken as the latest entry. Each ratio
     * goes through Double.valueOf and is scaled by 100, so 0.0523 becomes 5.23.
     */
    private static void applyHistory(List<QuantificatHistoryData> data) {
        QuantificatHistoryData dataBean = data.get(data.size() - 1);
        hs300Percent = Double.valueOf(dataBean.hs300_p) * 100;
        data3Percent = Double.valueOf(dataBean.data3_p) * 100;

        EventBus.getDefault().post(new QuantificatYieldEvent(data3Percent, hs300Percent));
    }

    /**
     * Must run on a thread with a Looper, because the no-argument Handler constructor binds to it;
     * the request is sent when that Looper runs the posted task.
     */
    public static void startPolling() {
        pollHandler = new YieldPollHandler();
        pollTask = new YieldPollTask();
        pollHandler.post(pollTask);
    }

    /**
     * Does nothing when already stopped; otherwise it cancels a task that has not run yet and
     * clears both references.
     */
    public static void stopPolling() {
        if (pollHandler != null && pollTask != null) {
            pollHandler.removeCallbacks(pollTask);
            pollHandler = null;
            pollTask = null;
        }
    }
}
