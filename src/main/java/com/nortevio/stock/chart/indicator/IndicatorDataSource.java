/*
 * Contract for per-symbol indicator storage, keyed by symbol, line type and FQ type, holding both
 * raw data lists and computed index lines.
 */
package com.nortevio.stock.chart.indicator;

import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.LineType;

import java.util.List;

public interface IndicatorDataSource<T> extends NamedIndicator {
    /**
     * 获取某个股票/周期计算好的指标数据
     */
    List<IndexLineData> getIndexLines(String symbol, LineType lineType, FQType fqType);
    /**
     * Takes a list of T rather than IndexLineData, unlike the getter above.
     */
    void setIndexLines(String symbol, LineType lineType, List<T> data, FQType fqType);

    /**
     * 获取某个股票/周期的数据列表
     */
    List<T> getDataList(String symbol, LineType lineType, FQType fqType);
    void setDataList(String symbol, LineType lineType, List<T> data, FQType fqType);
}
