/*
 * Finds and writes tab_kline_info rows, one for each symbol and period, keyed by _category_id and
 * _line_type. upsertKLineInfo first tries updateKLineInfo, which needs an existing row, and then
 * insertKLineInfo.
 */
package com.nortevio.chart.db.activeandroid.dao;

import com.activeandroid.query.Select;
import com.nortevio.chart.db.activeandroid.model.KLineInfo;
import com.nortevio.chart.model.InstrumentInfo;
import com.nortevio.chart.model.PeriodType;

public class KLineInfoDao {

    public KLineInfoDao() {
    }

    /**
     * A null category saves nothing and returns null; otherwise the row stores the symbol,
     * periodType.code and the category's code.
     */
    public KLineInfo insertKLineInfo(InstrumentInfo category, String symbol, PeriodType periodType){
        if (category != null) {
            KLineInfo info = KLineInfo.fromCategory(category);
            info.categoryId = symbol;
            info.lineType = periodType.code;
            info.save();
            return info;
        }
        return null;
    }

    public KLineInfo updateKLineInfo(InstrumentInfo category, String symbol, PeriodType periodType){
        KLineInfo info = getKLineInfo(symbol, periodType);
        if (info != null) {
            info.applyCategory(category);
            info.save();
        }

        return info;
    }

    /**
     * With a null category, an existing row gets an empty InstrumentInfo applied, but no row is
     * created when none exists, so the result is null.
     */
    public KLineInfo upsertKLineInfo(InstrumentInfo category, String symbol, PeriodType periodType){
        KLineInfo info = updateKLineInfo(category, symbol, periodType);

        if (info == null) {
            info = insertKLineInfo(category, symbol, periodType);
        }

        return info;
    }

    /**
     * executeSingle returns null when no row matches both the symbol and the period code.
     */
    public KLineInfo getKLineInfo(String symbol, PeriodType periodType){
        return new Select()
                .from(KLineInfo.class)
                .where(" _category_id=?", symbol)
                .and(" _line_type=?", periodType.code)
                .executeSingle();
    }
}
