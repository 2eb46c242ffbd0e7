/*
 * Data access for HKKLineData rows through ActiveAndroid query builders. Every query is scoped by
 * the owning KLineInfo id and, through applyFqType, by fq type. insertOrUpdate tries update first,
 * which finds the row by info, trade date in millis and the quote's fqType, and falls back to
 * insert when none matches.
 */
package com.nortevio.stock.chart.db.dao;

import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.nortevio.stock.chart.db.model.HKKLineData;
import com.nortevio.stock.chart.db.model.KLineInfo;
import com.nortevio.stock.chart.model.QuoteData;

public class HKKLineDataDao {
    /**
     * Returns null without saving when quote is null; otherwise the new row is linked to klineInfo
     * before save.
     */
    public HKKLineData insert(QuoteData quote, KLineInfo klineInfo) {
        HKKLineData rtn = null;
        if (quote != null) {
            rtn = HKKLineData.fromQuote(quote);
            rtn.info = klineInfo;
            rtn.save();
        }
        return rtn;
    }

    public HKKLineData update(QuoteData quote, KLineInfo klineInfo) {
        HKKLineData rtn = getByInfoAndTime(klineInfo.getId(), quote.tradeDate.getMillis(), quote.fqType);
        if (rtn != null) {
            rtn.updateFromQuote(quote);
            rtn.save();
        }
        return rtn;
    }

    /**
     * A quote with no matching row is inserted, so repeating a call with the same quote updates
     * the row instead of adding another.
     */
    public HKKLineData insertOrUpdate(QuoteData quote, KLineInfo klineInfo) {
        HKKLineData rtn = update(quote, klineInfo);
        if (rtn == null) {
            rtn = insert(quote, klineInfo);
        }
        return rtn;
    }

    public void deleteByInfo(long klineInfoID, int fqType) {
        applyFqType(new Delete().from(HKKLineData.class), fqType).and("_info=?", klineInfoID)
                .execute();
    }

    public HKKLineData getByInfoAndTime(long klineInfoID, long timestamp, int fqType) {
        HKKLineData rtn = applyFqType(new Select().from(HKKLineData.class), fqType)
                .and("_info=?", klineInfoID)
                .and("_trade_date=?", timestamp)
                .executeSingle();
        return rtn;
    }

    /**
     * Sorting by _trade_date descending and taking one row yields the newest bar, or null when
     * none exist.
     */
    public HKKLineData getLatestByInfo(long klineInfoID, int fqType) {
        HKKLineData rtn = applyFqType(new Select().from(HKKLineData.class), fqType)
                .and("_info=?", klineInfoID)
                .orderBy("_trade_date desc")
                .executeSingle();
        return rtn;
    }

    public int countByInfo(long klineInfoID, int fqType) {
        return applyFqType(new Select().from(HKKLineData.class), fqType).and("_info=?", klineInfoID).count();
    }

    /**
     * A positive fqType adds _fq_type=?; 0 or less gives WHERE 1=1, which matches every fq type
     * and gives the chained .and(...) calls a WHERE clause to extend. For example, fqType 2 keeps
     * rows with _fq_type 2, while fqType 0 keeps all rows for the info.
     */
    private From applyFqType(From sql, int fqType) {
        From result;
        if (fqType > 0) {
            result = sql.where("_fq_type=?", fqType);
        } else {
            result = sql.where("1=1");
        }
        return result;
    }
}
