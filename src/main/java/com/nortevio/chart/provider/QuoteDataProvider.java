/*
 * Turns the base class's load directions into ChartManager requests for a category's market and
 * security id, and drives periodic incremental loads through a QuoteScheduler. getInstance shares
 * one provider per categoryId. startSchedule registers timed jobs whose ticks come back to
 * onQuoteUpdate, which calls loadData with NORMAL or FUTURE, and stopSchedule removes them.
 * History is capped at 1500 cached points, and average periods are kept out of the database.
 */
package com.nortevio.chart.provider;

import com.nortevio.chart.data.Category;
import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.db.DataSourceFactory;
import com.nortevio.chart.db.KLineDataAccess;
import com.nortevio.chart.manager.ChartManager;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.chart.quote.schedule.NoOpQuoteScheduler;
import com.nortevio.chart.quote.schedule.QuoteCallback;
import com.nortevio.chart.quote.schedule.QuoteScheduler;
import com.nortevio.chart.quote.schedule.QuoteTaskManager;
import com.nortevio.chart.scheduler.CacheSchedulerManager;
import com.nortevio.chart.util.ChartDataFactory;
import com.nortevio.chart.util.LruCache2;
import com.nortevio.logutil.LogUtil;

import io.reactivex.Observable;

import org.joda.time.DateTime;

public class QuoteDataProvider extends BaseQuoteDataProvider implements QuoteCallback {
    /**
     * Shared per categoryId; when an entry is missing, getInstance builds a new provider whose
     * memory cache starts empty.
     */
    private static LruCache2<String, QuoteDataProvider> instances = new LruCache2<>(10);

    private QuoteScheduler fetchStrategy;

    /**
     * The second check, under the class lock, skips creation when another thread stored a provider
     * for the id in the meantime.
     */
    public static QuoteDataProvider getInstance(String categoryId) {
        if (instances.get(categoryId) == null) {
            synchronized (QuoteDataProvider.class) {
                if (instances.get(categoryId) == null) {
                    KLineDataAccess dataAccess = DataSourceFactory.getDataSource();
                    QuoteDataProvider dataProvider = new QuoteDataProvider(categoryId, dataAccess);
                    instances.put(categoryId, dataProvider);
                }
            }
        }

        return instances.get(categoryId);
    }

    private QuoteDataProvider(String categoryId, KLineDataAccess database) {
        super(categoryId, database);

        // Read only here: a provider built before CacheSchedulerManager.startCacheSchedulers keeps
        // a NoOpQuoteScheduler for its lifetime.
        if (CacheSchedulerManager.isEnabled()) {
            fetchStrategy = new QuoteTaskManager();
        } else {
            fetchStrategy = new NoOpQuoteScheduler();
        }
        // Registers this provider so the scheduler can call onQuoteUpdate.
        fetchStrategy.setCallback(this);
    }

    @Override
    protected void persistData(QuoteSeries series, PeriodType period, QueryDirection direction) {
        // Periods that ChartDataFactory.isAverage accepts stay in memory only.
        if (!ChartDataFactory.isAverage(period)) {
            super.persistData(series, period, direction);
        }
    }

    @Override
    protected boolean canFetch(PeriodType period, QueryDirection direction) {
        if (direction == QueryDirection.HISTORY) {
            // History stops once 1500 points are cached for the period, the same limit that
            // shouldFetchLatest puts on stored rows.
            return super.canFetch(period, direction) && getQuoteCount(period) < 1500;
        } else {
            return super.canFetch(period, direction);
        }
    }

    @Override
    protected Observable<QuoteSeries> fetchData(QueryDirection direction, PeriodType period) {
        Category category = CategoryProvider.getCategory(categoryId);
        // For an unknown category, loadData starts nothing.
        if (category == null) {
            return null;
        }

        Observable<QuoteSeries> observable;
        if (direction == QueryDirection.HISTORY) {
            // History ends at the first cached point and FUTURE starts at the last one, each
            // falling back to now on an empty cache and sent in epoch seconds.
            long lastData = getHistoryEndSeconds(period);
            LogUtil.log(tag, String.format("===fetchData history, categoryId:%s, lineType:%s, endTime:%d",
                    categoryId, period.code, lastData));
            observable = fetchRange(categoryId, period, lastData);
        } else if (direction == QueryDirection.FUTURE) {
            long startTime = getFutureStartSeconds(period);
            LogUtil.log(tag, String.format("===fetchData future, market:%s, securityId:%s, lineType:%s, startTime:%d",
                    category.getMarket(), category.getSecurityId(), period.code, startTime));
            observable = ChartManager.getInstance()
                    .fetchFuture(category.getMarket(), category.getSecurityId(), period, startTime);
        } else {
            // NORMAL asks only for the current day's data.
            LogUtil.log(tag, String.format("===fetchData all of today, market:%s, securityId:%s, lineType:%s",
                    category.getMarket(), category.getSecurityId(), period.code));
            observable = ChartManager.getInstance()
                    .fetchToday(category.getMarket(), category.getSecurityId(), period);
        }

        return observable;
    }

    @Override
    protected Observable<QuoteSeries> fetchRange(String categoryId, PeriodType period, long endTime) {
        Category category = CategoryProvider.getCategory(categoryId);
        // The range starts at 0, so it is bounded only by endTime.
        return ChartManager.getInstance()
                .fetchHistory(category.getMarket(), category.getSecurityId(), period, 0, endTime);
    }

    private long getFutureStartSeconds(PeriodType period) {
        QuotePoint item = getLastData(period);
        DateTime dt = item == null ? DateTime.now() : item.time;
        return dt.getMillis() / 1000;
    }

    private long getHistoryEndSeconds(PeriodType period) {
        DateTime dt = getQuoteTime(period);
        dt = dt == null ? new DateTime() : dt;
        return dt.getMillis() / 1000;
    }

    /**
     * For a non-avg period the avg series is also scheduled every 30 s. The period itself polls
     * every half period, e.g. minutes of 5 gives 5 × 60 × 1000 / 2 = 150000 ms, passed for both
     * schedule arguments.
     */
    public void startSchedule(PeriodType period) {
        if (period != PeriodType.avg) {
            int interval = 30 * 1000;
            fetchStrategy.schedule(categoryId, PeriodType.avg, interval, interval);
        }

        int interval = period.minutes * 60 * 1000 / 2;
        fetchStrategy.schedule(categoryId, period, interval, interval);
    }

    /**
     * Cancels the scheduled jobs that startSchedule set up; nothing is fetched.
     */
    public void stopSchedule(PeriodType period) {
        // Mirrors startSchedule, so the avg job is removed along with any non-avg period.
        if (period != PeriodType.avg) {
            fetchStrategy.cancel(categoryId, PeriodType.avg);
        }

        fetchStrategy.cancel(categoryId, period);
    }

    @Override
    public void onQuoteUpdate(String categoryId, PeriodType period) {
        // Ticks for another category are ignored. An empty avg cache gets a full NORMAL load, and
        // every other case asks only for points after the last cached one.
        if (categoryId.equals(this.categoryId)) {
            if (period == PeriodType.avg && getQuoteCount(period) == 0) {
                LogUtil.log(tag, String.format("===onScheduleExecute fetchNormal, categoryId:%s, lineType:%s",
                        this.categoryId, period.code));
                loadData(period, QueryDirection.NORMAL);
            } else {
                LogUtil.log(tag, String.format("===onScheduleExecute future, categoryId:%s, lineType:%s",
                        this.categoryId, period.code));
                loadData(period, QueryDirection.FUTURE);
            }
        }
    }
}
