/*
 * Data access for USKLineData rows through ActiveAndroid query builders. Every query is scoped by
 * the owning KLineInfo id and, through applyFqType, by fq type. insertOrUpdate tries update first,
 * which finds the row by info, trade date in millis and the quote's fqType, and falls back to
 * insert when none matches.
 */
package com.nortevio.stock.chart.db.dao;

import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.nortevio.stock.chart.db.model.KLineInfo;
import com.nortevio.stock.chart.db.model.USKLineData;
import com.nortevio.stock.chart.model.QuoteData;

public class USKLineDataDao {
    /**
     * Returns null without saving when quote is null; otherwise the new row is linked to klineInfo
     * before save.
     */
    public USKLineData insert(QuoteData quote, KLineInfo klineInfo) {
        USKLineData rtn = null;
        if (quote != null) {
            rtn = USKLineData.fromQuote(quote);
            rtn.info = klineInfo;
            rtn.save();
        }
        return rtn;
    }

    public USKLineData update(QuoteData quote, KLineInfo klineInfo) {
        USKLineData rtn = getByInfoAndTime(klineInfo.getId(), quote.tradeDate.getMillis(), quote.fqType);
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
    public USKLineData insertOrUpdate(QuoteData quote, KLineInfo klineInfo) {
        USKLineData rtn = update(quote, klineInfo);
        if (rtn == null) {
            rtn = insert(quote, klineInfo);
        }
        return rtn;
    }

    public void deleteByInfo(long klineInfoID, int fqType) {
        applyFqType(new Delete().from(USKLineData.class), fqType)
                .and("_info=?", klineInfoID)
                .execute();
    }

    public USKLineData getByInfoAndTime(long klineInfoID, long timestamp, int fqType) {
        USKLineData rtn = applyFqType(new Select().from(USKLineData.class), fqType)
                .and("_info=?", klineInfoID)
                .and("_trade_date=?", timestamp)
                .executeSingle();
        return rtn;
    }

    /**
     * Sorting by _trade_date descending and taking one row yields the newest bar, or null when
     * none exist.
     */
    public USKLineData getLatestByInfo(long klineInfoID, int fqType) {
        USKLineData rtn = applyFqType(new Select().from(USKLineData.class), fqType)
                .and("_info=?", klineInfoID)
                .orderBy("_trade_date desc")
                .executeSingle();
        return rtn;
    }

    public int countByInfo(long klineInfoID, int fqType) {
        return applyFqType(new Select().from(USKLineData.class), fqType).and("_info=?", klineInfoID).count();
    }

    /**
     * A positive fqType adds _fq_type=?; 0 or less gives WHERE 1=1, which matches every fq type
     * and gives the chained .and(...) calls a WHERE clause to extend. For example, fqType 1 keeps
     * rows with _fq_type 1, while 0 keeps all rows for the info.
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
