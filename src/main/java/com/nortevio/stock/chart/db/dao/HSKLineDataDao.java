/*
 * Data access for HSKLineData rows through ActiveAndroid query builders, each query scoped by the
 * owning KLineInfo id and, through applyFqType, by fq type. insertOrUpdate tries update first,
 * which finds the row by info, trade date in millis and the quote's fqType, then falls back to
 * insert. deleteDuplicate reuses getLatestByInfo to find which bar to remove before new quotes are
 * merged.
 */
package com.nortevio.stock.chart.db.dao;

import android.util.Log;

import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.nortevio.stock.chart.db.model.HSKLineData;
import com.nortevio.stock.chart.db.model.KLineInfo;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.List;

public class HSKLineDataDao {
    /**
     * Returns null without saving when quote is null; otherwise the new row is linked to klineInfo
     * before save.
     */
    public HSKLineData insert(QuoteData quote, KLineInfo klineInfo) {
        HSKLineData rtn = null;
        if (quote != null) {
            rtn = HSKLineData.fromQuote(quote);
            rtn.info = klineInfo;
            rtn.save();
        }
        return rtn;
    }

    public HSKLineData update(QuoteData quote, KLineInfo klineInfo) {
        HSKLineData rtn = getByInfoAndTime(klineInfo.getId(), quote.tradeDate.getMillis(), quote.fqType);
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
    public HSKLineData insertOrUpdate(QuoteData quote, KLineInfo klineInfo) {
        HSKLineData rtn = update(quote, klineInfo);
        if (rtn == null) {
            rtn = insert(quote, klineInfo);
        }
        return rtn;
    }

    /**
     * Deletes the newest stored bar for klineInfo and fqType, matched by its trade date. quotes
     * only gates the call: null or empty does nothing, and its contents are never compared with
     * the stored bar.
     */
    public void deleteDuplicate(KLineInfo klineInfo, FQType fqType, List<QuoteData> quotes) {
        if(quotes != null && !quotes.isEmpty()) {
            // Ordered by trade date descending, so this is the latest bar.
            HSKLineData latestBar = getLatestByInfo(klineInfo.getId(), fqType.getValue());
            if (latestBar != null) {
                applyFqType(new Delete().from(HSKLineData.class), fqType.getValue()).and("_info=?", klineInfo.getId()).and("_trade_date=?", latestBar.tradeDate).execute();
            }
        }
    }

    public void deleteByInfo(long klineInfoID, int fqType) {
        applyFqType(new Delete().from(HSKLineData.class), fqType)
                .and("_info=?", klineInfoID)
                .execute();
    }

    public HSKLineData getByInfoAndTime(long klineInfoID, long timestamp, int fqType) {
        Log.d("HSKLineDataDao", "getByFkAndTime,fqType:" + fqType);
        HSKLineData rtn = applyFqType(new Select().from(HSKLineData.class), fqType)
                .and("_info=?", klineInfoID)
                .and("_trade_date=?", timestamp)
                .executeSingle();
        return rtn;
    }

    public HSKLineData getLatestByInfo(long klineInfoID, int fqType) {
        HSKLineData rtn = applyFqType(new Select().from(HSKLineData.class), fqType)
                .and("_info=?", klineInfoID)
                .orderBy("_trade_date desc")
                .executeSingle();
        return rtn;
    }

    public int countByInfo(long klineInfoID, int fqType) {
        return applyFqType(new Select().from(HSKLineData.class), fqType).and("_info=?", klineInfoID).count();
    }

    /**
     * Any fqType of 0 or more adds _fq_type=?; only negative values give WHERE 1=1, which matches
     * all fq types and gives the chained .and(...) calls a clause to extend. For example, fqType 0
     * keeps rows with _fq_type 0, while -1 keeps every row for the info.
     */
    private From applyFqType(From sql, int fqType) {
        From result;
        if (fqType > -1) {
            result = sql.where("_fq_type=?", fqType);
        } else {
            result = sql.where("1=1");
        }
        return result;
    }
}
