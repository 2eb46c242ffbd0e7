/*
 * Holds the identity of a chart request (category, line type, indicator name, adjustment type)
 * together with up to three data series, hands them to IndicatorCache and notifies observers.
 * loadData replaces everything and registers index lines. updateData only accepts non-empty data
 * for the same stock, line type and indicator, refreshes the cached data list, and notifies only
 * when shouldRefresh agrees. getDataList chooses which series is current, and subclasses read the
 * cached result back in buildChartData.
 */
package com.nortevio.stock.chart.view.adapter;

import com.nortevio.stock.chart.indicator.IndicatorCache;
import com.nortevio.stock.chart.model.AvgLineColor;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.model.TimerAxis;
import com.lorneza.data.GkpResponse;
import com.lorneza.data.index.TJX.TJXHttpBean;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChartAdapter extends ChartAdapterBase {

    protected CategoryInfo categoryInfo;
    protected List<QuoteData> quoteDatas;
    protected List<GkpResponse.DataBean> dataBeans;
    protected List<TJXHttpBean> tjxBeans;
    private LineType lineType;
    private String indicatorName = "EMPTY";
    private FQType fqType = FQType.BFQ;
    private TimerAxis timerAxis;
    /**
     * Default point count; AvgChartAdapter overrides getPointCount and ignores it.
     */
    private int pointCount = 66;

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    /**
     * The daily-default check runs first, so k1d with a default indicator returns dataBeans even
     * though it also meets the daily-or-hourly condition.
     */
    public List getDataList() {
        if (isDailyDefault(lineType, indicatorName)) {
            return dataBeans;
        }
        if (isDailyOrHourly(lineType, indicatorName)){
            return tjxBeans;
        }
        return quoteDatas;
    }


    public void setData(List<QuoteData> pointList, CategoryInfo categoryInfo, LineType lineType, String indicatorName, FQType fqType) {
        // Passes fresh empty lists for the other two series, so a k1d default load ends with empty
        // dataBeans, and tjxBeans stays as it was because an empty list is never stored.
        loadData(pointList, categoryInfo, lineType, indicatorName, fqType, new ArrayList<GkpResponse.DataBean>(), new ArrayList<TJXHttpBean>());
    }

    public void loadData(List<QuoteData> quoteDatas, CategoryInfo categoryInfo, LineType lineType, String indicatorName, FQType fqType, List<GkpResponse.DataBean> dataBeans , List<TJXHttpBean> tjxHttpBeans) {
        this.quoteDatas = quoteDatas;
        this.dataBeans = dataBeans;
        this.categoryInfo = categoryInfo;
        this.lineType = lineType;
        this.indicatorName = indicatorName;
        this.fqType = fqType;
        // tjxBeans is only replaced for k1d, k15m or k60m and a non-empty list; otherwise the
        // previous list is kept.
        if(LineType.k1d == lineType || LineType.k15m== lineType || LineType.k60m == lineType){
            if (tjxHttpBeans != null && tjxHttpBeans.size() > 0){
                this.tjxBeans = tjxHttpBeans;
            }
        }
        // Must follow the assignments: the cache key and getDataList read the new category, line
        // type and indicator name.
        IndicatorCache.getIndicator(getStockId(), getIndicatorName()).setIndexLines(getStockId(), getLineType(), getDataList(), fqType);
        notifyChanged();
    }


    protected boolean isDailyDefault(LineType lineType, String indicatorName) {
        boolean isDefaultIndicator = "".equals(indicatorName) || "".equals(indicatorName);
        boolean isDailyLine = LineType.k1d == lineType;
        return isDefaultIndicator && isDailyLine;
    }


    protected boolean isDailyOrHourly(LineType lineType, String indicatorName){
        boolean isDefaultIndicator = "".equals(indicatorName) || "".equals(indicatorName);
        boolean isDailyLine = LineType.k1d == lineType || LineType.k15m == lineType || LineType.k60m == lineType;
        return isDefaultIndicator && isDailyLine;
    }

    public void updateData(List<QuoteData> quoteDatas, CategoryInfo categoryInfo, LineType lineType, String indicatorName, FQType fqType) {
        // Drops empty updates and updates whose stock id, line type or indicator name differ from
        // the loaded ones; categoryInfo must be non-null here.
        if (quoteDatas == null || quoteDatas.isEmpty() || !isSameRequest(categoryInfo.id, lineType, indicatorName)) {
            return;
        }
        this.quoteDatas = quoteDatas;
        this.categoryInfo = categoryInfo;
        this.lineType = lineType;
        this.indicatorName = indicatorName;
        this.fqType = fqType;

        // For daily or hourly default indicators the cache gets tjxBeans rather than the new
        // quotes, although the quotes are still stored in the field.
        List<?> realDatas = isDailyOrHourly(lineType,indicatorName) ? tjxBeans : quoteDatas;

        IndicatorCache.getIndicator(getStockId(), getIndicatorName()).setDataList(getStockId(), getLineType(), realDatas, fqType);

        // The base always returns true; KLineChartAdapter narrows this.
        if (shouldRefresh()) {
            notifyChanged();
        }
    }

    private boolean isSameRequest(String stockId, LineType lineType, String indicatorName) {
        return stockId != null && stockId.equals(getStockId()) &&
                getLineType() == lineType &&
                indicatorName != null && indicatorName.equals(getIndicatorName());
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setTimerAxis(TimerAxis timerAxis) {
        this.timerAxis = timerAxis;
    }

    public TimerAxis getTimerAxis() {
        return timerAxis;
    }

    public String getStockId() {
        // Needs categoryInfo set; a null category throws NullPointerException here.
        return categoryInfo.id;
    }

    public AvgLineColor getAvgLineColor(){
        return categoryInfo.avgLineColor;
    }

    public LineType getLineType() {
        return lineType;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public int getDecimalDigits() {
        return categoryInfo.getDecimalDigits();
    }

    public CategoryInfo getCategoryInfo() {
        return categoryInfo;
    }

    public FQType getFqType() {
        return fqType;
    }

    public boolean isValid() {
        // Checks the fields that getStockId and the cache lookups dereference.
        return categoryInfo != null && categoryInfo.id != null && lineType != null && indicatorName != null;
    }

    protected boolean shouldRefresh() {
        return true;
    }


}
