/*
 * Loads the alarm records of one calendar day and shows them in an AlarmView. loadDay turns the
 * given time into the bounds of its day, stores them in startTime and endTime, and calls
 * loadAlarms. loadAlarms shows the loading state and asks the repository for alarms in that range.
 * It then sends the outcome to the view: a list of alarms, a no-alarms state, or a hidden loading
 * indicator on failure or error.
 */
package com.soltetec.newstar.module.quote.detail.hkus.presenter;

import com.nortevio.appframework.Presenter;
import com.nortevio.logutil.LogUtil;
import com.nortevio.mvp.framework.model.Model2;
import com.nortevio.mvp.framework.model.ModelBase;
import com.lorneza.data.Stock;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.module.quote.detail.hkus.alarm.AlarmView;
import com.soltetec.newstar.module.quote.quote.quotelist.alarm2.QuoteAlarmRepository;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sina.ggt.httpprovider.data.QuoteAlarm;
import com.sina.ggt.httpprovider.data.Result;

import java.text.SimpleDateFormat;
import java.util.List;

public class AbnormalPlatePresenter extends Presenter<Model2, AlarmView> {
    private Stock stock;
    private QuoteAlarmRepository alarmRepository;
    private long startTime;
    private long endTime;
    /**
     * Used only by the log line; the stored bounds are in seconds, so they are multiplied by 1000
     * before formatting.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public AbnormalPlatePresenter(AlarmView view, Stock stock) {
        super(new ModelBase(), view);
        this.stock = stock;
        alarmRepository = new QuoteAlarmRepository();
    }

    private void loadAlarms() {
        LogUtil.log("AbnormalPlatePresenter", "mStartTime = " + dateFormat.format(startTime * 1000) + "   \n  endTime = " + dateFormat.format(endTime * 1000));
        if (view != null) {
            view.showLoading();
        }
        // endTime is passed ahead of startTime, and the two literal arguments are passed
        // unchanged.
        addSubscription(alarmRepository.fetchQuoteAlarms(endTime, startTime, 20, 3)
          .subscribe(new BaseSubscriber() {
            @Override
            public void onNext(Object o) {
                // The cast is unchecked, so an item of any other type fails with
                // ClassCastException here.
                handleResult((Result<List<QuoteAlarm>>)o);
            }

            public void handleResult(Result<List<QuoteAlarm>> result) {
                if (result.isSuccess()) {
                    if (result.data != null && result.data.size() > 0) {
                        view.showEmpty();
                        view.showAlarms(result.data);
                    } else {
                        // A successful result with a null or empty list clears the view's alarms
                        // with null before showing the no-alarms state.
                        view.showAlarms(null);
                        view.showNoAlarms();
                    }
                } else {
                    view.hideLoading();
                }
            }

            @Override
            public void onRequestError(ApiException e) {
                super.onRequestError(e);
                if (view != null) {
                    view.hideLoading();
                }
            }
        }));
    }

    /**
     * The day bounds from DateFormatUtils are divided by 1000, so startTime and endTime hold
     * seconds, not milliseconds.
     */
    public void loadDay(long time) {
        startTime = DateFormatUtils.startOfDay(time) / 1000;
        endTime = DateFormatUtils.endOfDay(time) / 1000;
        loadAlarms();
    }
}
