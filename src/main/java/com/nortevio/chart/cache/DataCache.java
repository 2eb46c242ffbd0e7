package com.nortevio.chart.cache;

import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSeries;

import io.reactivex.Observable;

import java.util.List;

/**
 * Per-period store of quote points; each list is in time order, oldest first.
 */
public interface DataCache {

    /**
     * 获取指定类型的周期数据
     * @param periodType period
     */
    List<QuotePoint> getDataList(PeriodType periodType);

    /**
     * 获取缓存当前周期类型数据中的第一个
     *
     * @return first point
     */
    QuotePoint getFirstData(PeriodType periodType);

    /**
     * Returns null when the period has no data.
     */
    QuotePoint getLastData(PeriodType periodType);

    /**
     * 更新数据，需要考虑数据为空，数据方向
     *
     * @param series 最新的数据
     */
    void putSeries(QuoteSeries series, QueryDirection direction, PeriodType period);

    /**
     * 把新数据合并到走势图中
     * @param category 类目
     * @param points 新数据
     */
    Observable<Boolean> mergeData(PeriodType periodType, String category, List<QuotePoint> points);
}
