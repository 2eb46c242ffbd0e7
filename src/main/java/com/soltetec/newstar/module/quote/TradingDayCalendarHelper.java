/*
 * Shows a trading-day calendar dialog, using cached trading days when present and otherwise
 * fetching them over HTTP. The cache is keyed by today's dotted date string, so data saved on an
 * earlier day is a miss. A fetch turns epoch seconds into dotted dates, newest first, saves them
 * and, unless it was a forced reload, opens the dialog. A forced reload only refreshes the cache
 * and never shows a dialog or a toast. One static subscription is shared, so each new load cancels
 * the one before it, and release() cancels whatever is still running.
 */
package com.soltetec.newstar.module.quote;

import androidx.fragment.app.FragmentActivity;

import com.ralrazo.calendarview.CalendarDialog;
import com.ralrazo.calendarview.listener.OnDateSelectListener;
import com.ralrazo.calendarview.util.TradingDayCache;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.Result;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 交易日历加载以及展示
 *
 */
public class TradingDayCalendarHelper {

    /**
     * Holds at most one in-flight request. It is replaced on every network load and cleared by
     * release().
     */
    private static Subscription tradingDaysSubscription;

    /**
     * 强制重新加载交易日数据
     */
    public static void showCalendar(final FragmentActivity activity) {
        // Passes today's date, with Calendar.MONTH zero-based (March is 2). With forceReload true,
        // these values are captured but never used, because no dialog is shown.
        Calendar calendar = Calendar.getInstance();
        loadAndShowCalendar(activity, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null, true);
    }

    /**
     * Shows the dialog straight away on a cache hit, and otherwise fetches and then shows it.
     */
    public static void showCalendarWithListener(final FragmentActivity activity, final int year, final int month, final int day, final OnDateSelectListener listener) {
        loadAndShowCalendar(activity, year, month, day, listener, false);
    }

    /**
     * 获取交易日
     *
     * @param activity 上下文
     */
    public static List<String> getTradingDays(final FragmentActivity activity) {
        List<String> tradingDays;
        String today = DateFormatUtils.formatDotDate(System.currentTimeMillis());
        tradingDays = TradingDayCache.getTradingDays(activity, today);
        // On a miss, a background reload is started and an empty list is returned at once. The
        // caller gets data only from a later call, after the request has saved it.
        if (tradingDays == null || tradingDays.size() == 0) {
            showCalendar(activity);
        } else {
            return tradingDays;
        }
        return Collections.emptyList();
    }

    /**
     * @param activity    上下文
     * @param year        年
     * @param month       月
     * @param day         日
     * @param listener    回调接口
     * @param forceReload 是否强制重新加载数据
     */
    private static void loadAndShowCalendar(final FragmentActivity activity, final int year, final int month, final int day, final OnDateSelectListener listener, final boolean forceReload) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Captured once, so the result is saved under the date the request started, even if it
        // completes on a later day.
        final String today = DateFormatUtils.formatDotDate(System.currentTimeMillis());
        List<String> tradingDays;
        if (!forceReload) {
            tradingDays = TradingDayCache.getTradingDays(activity, today);
            if (tradingDays != null && tradingDays.size() > 0) {
                CalendarDialog.showDialog(activity.getSupportFragmentManager(), tradingDays, year, month, day, listener);
                return;
            }
        }

        // Cancels any earlier request, so an older response cannot save or show anything after a
        // newer load has begun.
        unsubscribeTradingDays(tradingDaysSubscription);
        // Because subscribeOn comes after map, both the request and the formatting run on the io
        // scheduler. Results are delivered on the main thread, where the dialog and toasts need to
        // run.
        tradingDaysSubscription = HttpApiFactory.getNewStockApi()
                .getTradingDays("sh", 365)
                .map(TradingDayCalendarHelper::formatTradingDays).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The map step always produces either a Result holding a List of String or
                        // null, so this cast matches what arrives.
                        onResult((Result<List<String>>) o);
                    }

                    public void onResult(Result<List<String>> response) {
                        if (response != null) {
                            // A code of 200 with null data means the raw data was null. That case
                            // falls to the branch below and toasts the server message.
                            if (response.code == 200 && response.data != null) {
                                List<String> tradingDays = response.data;
                                TradingDayCache.saveTradingDays(activity, today, tradingDays);
                                if (!forceReload) {
                                    CalendarDialog.showDialog(activity.getSupportFragmentManager(), tradingDays, year, month, day, listener);
                                }
                            } else if (!forceReload) {
                                CustomToastUtils.showCenterToast(response.message);
                            }
                        } else {
                            if (!forceReload) {
                                CustomToastUtils.showCenterToast("数据加载失败，请稍后重试！");
                            }
                        }
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        // Request errors, like the other failures, show a toast only when the
                        // caller expected a dialog.
                        super.onRequestError(e);
                        if (!forceReload) {
                            CustomToastUtils.showCenterToast("数据加载失败，请稍后重试！");
                        }
                    }
                });
    }

    /**
     * Copies the code and message, and converts the data only when the code is 200. Otherwise the
     * data stays null. For example, a value of 86400 seconds becomes 86400000 milliseconds before
     * it is formatted.
     */
    private static Result formatTradingDays(Result result) {
        if (result == null) {
            return null;
        }
        Result<List<String>> formatResult = new Result<>();
        formatResult.code = result.code;
        formatResult.message = result.message;
        if (result.code == 200) {
            List<Long> tradingDays = (List<Long>) result.data;
            if (tradingDays != null) {
                // Sorts the incoming list in place, in descending order, so the newest day comes
                // first in the formatted list.
                Collections.sort(tradingDays, Collections.reverseOrder());
                List<String> tradingFormatDays = new ArrayList<>();
                for (int index = 0, length = tradingDays.size(); index < length; index++) {
                    tradingFormatDays.add(DateFormatUtils.formatDotDate(tradingDays.get(index) * 1000));
                }
                formatResult.data = tradingFormatDays;
            }
        }
        return formatResult;
    }

    /**
     * 取消交易日订阅
     *
     * @param subscription 订阅
     */
    private static void unsubscribeTradingDays(Subscription subscription) {
        // Does nothing for a null subscription or one that has already ended.
        if ((subscription != null) && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * 取消正在进行的交易日请求
     */
    public static void release() {
        unsubscribeTradingDays(tradingDaysSubscription);
        // Clearing the reference lets the next load start with no subscription to cancel.
        tradingDaysSubscription = null;
    }
}
