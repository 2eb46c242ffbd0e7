/*
 * Loads quotation lists for the view, filters them by a three-checkbox selection, keeps their
 * prices current from push events and shows them sorted by change percent. reload picks a path
 * from the checkbox flags: the unfiltered fetch also records its list as sourceQuotes, while a
 * filtered fetch copies name and price fields from sourceQuotes by market code. Either success
 * stores the list in quotes, shows it at once and subscribes to pushes for its market codes.
 * onNewQuotation then patches quotes in place and batches redraws through a one-second handler
 * post. onStart loads and registers on the EventBus, and onStop undoes all of it.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.os.Bundle;
import android.os.Handler;

import com.nortevio.appframework.Presenter;
import com.nortevio.logutil.LogUtil;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.socket.Subscription;
import com.nortevio.ngt.quotation.socket.SubscriptionFactory;
import com.google.common.collect.Ordering;
import com.soltetec.newstar.provider.event.QuotationEvent;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.support.utils.DeviceInfoUtils;
import com.sina.ggt.httpprovider.data.Result;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotNuggetPresenter extends Presenter<HotNuggetRepository, HotNuggetView> {

    /**
     * Holds one 0/1 flag per checkbox, most significant first. setFilterChecked writes the flags
     * and getFilterIndex turns them into a filter code.
     */
    private int[] checkedFlags = new int[]{0, 0, 0};
    /**
     * Holds the last unfiltered result, which serves as the lookup table when merging filtered
     * rows. It stays empty until an unfiltered load succeeds.
     */
    private ArrayList<Quotation> sourceQuotes = new ArrayList<>();
    private ArrayList<Quotation> quotes = new ArrayList<>();
    private rx.Subscription allSubscription;
    private rx.Subscription filteredSubscription;
    private Handler handler = new Handler();
    /**
     * True while a refresh is posted, so a burst of push events causes only one redraw.
     */
    private boolean pendingUpdate;
    private Subscription pushSubscription;
    /**
     * Reused copies handed to the view; they are rebuilt only when the list size changes.
     */
    private ArrayList<Quotation> quotesCache;

    public HotNuggetPresenter(HotNuggetRepository model, HotNuggetView view) {
        super(model, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setFilterChecked(int index, boolean isChecked) {
        // index must be 0, 1 or 2, or the array access throws. Any flag change reloads from
        // scratch.
        checkedFlags[index] = isChecked ? 1 : 0;
        reload();
    }

    @Override
    public void onStart() {
        super.onStart();
        reload();
        registerBus();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterBus();
        cancelSubscriptions();
        cancelPush();
        handler.removeCallbacksAndMessages(null);
    }

    public void reload() {
        // Loading is shown first. Both in-flight fetches and the push subscription are then
        // dropped, so a late response or push from the previous filter cannot overwrite the new
        // one.
        view.showLoading();
        cancelSubscriptions();
        cancelPush();
        if (getFilterIndex() == 0) {
            //load All
            loadAll();
        } else {
            //按条件筛选
            loadFiltered();
        }
    }

    private void loadAll() {
        allSubscription = model.fetchQuotes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Quotation>>() {
                    @Override
                    public void onNext(List o) {
                        onLoaded(o);
                    }

                    public void onLoaded(List<Quotation> data) {
                        // The list is wrapped in a Result with code 0 so that both load paths
                        // share handleResult.
                        Result<List<Quotation>> result = new Result<>();
                        result.code = 0;
                        result.data = data;
                        handleResult(result, true);
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        view.showError();
                    }
                });
    }

    private void loadFiltered() {
        filteredSubscription = model.fetchQuotes(getFilterIndex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Quotation>>() {
                    @Override
                    public void onNext(List o) {
                        onLoaded(o);
                    }

                    public void onLoaded(List<Quotation> data) {
                        Result<List<Quotation>> result = new Result<>();
                        result.code = 0;
                        result.data = data;
                        handleResult(result, false);
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        view.showError();
                    }
                });
    }

    /**
     * Orders quotes by change percent from selectPrice to now, largest first. With rates 3.0 and
     * 5.0, o2Rate - o1Rate is 2.0, so compare returns 1 and the 5.0 quote goes ahead. Only the
     * sign of the difference is returned.
     */
    Ordering<Quotation> priceComparator = Ordering.from(new Comparator<Quotation>() {
        @Override
        public int compare(Quotation o1, Quotation o2) {
            float o1Rate = DeviceInfoUtils.calcChangePercent(o1.getSelectPrice(), o1.now);
            float o2Rate = DeviceInfoUtils.calcChangePercent(o2.getSelectPrice(), o2.now);
            float result = o2Rate - o1Rate;
            if (result == 0) {
                return 0;
            } else if (result > 0) {
                return 1;
            } else {
                return -1;
            }
        }
    });

    /**
     * Reads the flags as a binary number with the first flag highest. {1, 0, 1} gives 4·1 + 2·0 +
     * 1·1 = 5, so codes range from 0 to 7. Math.pow yields a double, and the compound += casts
     * each sum back to int.
     */
    private int getFilterIndex() {
        int index = 0;
        for (int i = 0; i < checkedFlags.length; i++) {
            index += Math.pow(2, checkedFlags.length - i - 1) * checkedFlags[i];
        }
        return index;
    }

    /**
     * A null or empty list shows the empty state, leaves quotes and sourceQuotes as they were and
     * subscribes to no pushes. The casts require the data to be an ArrayList.
     */
    private void handleResult(Result<List<Quotation>> result, boolean isAll) {
        if (result.isSuccess()) {
            if (result.data == null || result.data.isEmpty()) {
                view.showEmpty();
            } else {
                quotes = (ArrayList<Quotation>) result.data;
                //合并详情
                if (!isAll) {
                    mergeQuoteData(quotes);
                }
                if (isAll) {
                    sourceQuotes = (ArrayList<Quotation>) result.data;
                }
                // Called directly instead of posted, so the new list appears at once; the call
                // also clears pendingUpdate.
                refreshTask.run();
                subscribeQuotes();
            }
        } else {
            view.showError();
        }
    }

    /**
     * Compares every filtered row with every source row. When several source rows share a market
     * code, the last one's fields win, and rows whose code is absent from sourceQuotes keep their
     * own fields.
     */
    private void mergeQuoteData(ArrayList<Quotation> quotes) {
        if (quotes == null || sourceQuotes == null) {
            return;
        }
        for (Quotation quotation : quotes) {
            for (Quotation source : sourceQuotes) {
                if (source.getMarketCode().equals(quotation.getMarketCode())) {
                    quotation.name = source.name;
                    quotation.now = source.now;
                    quotation.selectPrice = source.selectPrice;
                    quotation.upDown = source.upDown;
                    quotation.upDownPercent = source.upDownPercent;
                }
            }
        }
    }

    private void subscribeQuotes() {
        pushSubscription = SubscriptionFactory.subscribeIndividualPairs(getMarketCodes(quotes));
    }

    private void registerBus() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    private void unregisterBus() {
        EventBus.getDefault().unregister(this);
    }

    private void cancelPush() {
        // Clearing the field makes onNewQuotation ignore pushes until the next load subscribes
        // again. The posted refresh and its flag are reset along with it.
        if (pushSubscription != null)
            pushSubscription.unsubscribe();
        pushSubscription = null;
        handler.removeCallbacksAndMessages(null);
        pendingUpdate = false;
    }

    private void cancelSubscriptions() {
        unsubscribeQuietly(filteredSubscription);
        unsubscribeQuietly(allSubscription);
    }

    private String[] getMarketCodes(List<Quotation> quotes) {
        if (quotes != null && !quotes.isEmpty()) {
            String[] marketCodes = new String[quotes.size()];
            for (int i = 0; i < quotes.size(); i++) {
                marketCodes[i] = quotes.get(i).getMarketCode();
            }
            return marketCodes;
        } else {
            return null;
        }

    }

    @Subscribe
    public void onNewQuotation(QuotationEvent event) {
        // pushSubscription is null between cancelPush and the next successful load, so events in
        // that window are dropped.
        if (pushSubscription == null)
            return;
        LogUtil.log("onNewQuotation", "HotNuggetDetail");
        if (event.quotation != null) {
            // Only an index above -1 is used; any other result leaves the list unchanged.
            int index = DeviceInfoUtils.indexOfQuotation(quotes, event.quotation);
            if (index > -1) {
                Quotation quotation = quotes.get(index);
                quotation.name = event.quotation.name;
                quotation.upDownPercent = event.quotation.upDownPercent;
                quotation.upDown = event.quotation.upDown;
                quotation.now = event.quotation.now == 0 ? event.quotation.close : event.quotation.now;
                scheduleRefresh();
            }
        }
    }

    private void scheduleRefresh() {
        if (pendingUpdate) {
            return;
        }
        pendingUpdate = true;
        // The first event in a quiet period posts the refresh 1000 ms out. Later events only
        // update quotes, which the refresh then reads.
        handler.postDelayed(refreshTask, 1000);
    }

    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            pendingUpdate = false;
            if (quotes != null && !quotes.isEmpty()) {
                // The view gets a new sorted list, but its elements are the cached copies, which
                // the next refresh overwrites in place.
                List<Quotation> deepCopy = priceComparator.sortedCopy(copyQuotes(quotes));
                view.showQuotes((ArrayList<Quotation>) deepCopy);
            }
        }
    };

    private List<Quotation> copyQuotes(List<Quotation> originQuotes) {
        if (originQuotes != null) {
            //减少内存开销
            if (quotesCache != null && quotesCache.size() == originQuotes.size()) {
                for (int i = 0; i < originQuotes.size(); i++) {
                    quotesCache.get(i).copy(originQuotes.get(i));
                    quotesCache.get(i).selectDate = originQuotes.get(i).selectDate;
                    quotesCache.get(i).selectPrice = originQuotes.get(i).selectPrice;
                }
                return quotesCache;
            } else {
                quotesCache = new ArrayList<>(originQuotes.size());
                for (int i = 0; i < originQuotes.size(); i++) {
                    Quotation quotation = new Quotation();
                    quotation.copy(originQuotes.get(i));
                    quotation.selectDate = originQuotes.get(i).selectDate;
                    quotation.selectPrice = originQuotes.get(i).selectPrice;
                    quotesCache.add(quotation);
                }
                return quotesCache;
            }
        } else {
            return new ArrayList<>();
        }
    }

    private void unsubscribeQuietly(rx.Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
