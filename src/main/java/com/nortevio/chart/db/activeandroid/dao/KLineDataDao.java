/*
 * Queries and writes rows of tab_kline_data through ActiveAndroid, each row tied to an info row by
 * the _info column. Within one info row, rows are identified by their _trade_date millis.
 * upsertKLineData uses that value to update an existing row and falls back to an insert.
 */
package com.nortevio.chart.db.activeandroid.dao;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.nortevio.chart.db.activeandroid.model.KLineData;
import com.nortevio.chart.db.activeandroid.model.KLineInfo;
import com.nortevio.chart.model.QuotePoint;

public class KLineDataDao {

    public KLineDataDao() {
    }

    /**
     * A null point writes nothing and returns null; otherwise the saved row is returned, linked to
     * info.
     */
    public KLineData insertKLineData(QuotePoint kLine, KLineInfo info){
        if (kLine != null) {
            KLineData data = KLineData.fromKLine(kLine);
            data.info = info;
            data.save();
            return data;
        }
        return null;
    }

    /**
     * Returns null when no row has this exact trade date, which leaves the insert to the caller.
     */
    public KLineData updateKLineData(QuotePoint kLine, KLineInfo info){
        KLineData data = getByInfoAndDate(info.getId(), kLine.time.getMillis());
        if (data != null) {
            data.copyFrom(kLine);
            data.save();
        }
        return data;
    }

    /**
     * 更新同一交易日已有的K线，不存在时插入
     */
    public KLineData upsertKLineData(QuotePoint kLine, KLineInfo info){
        // The match is on exact millis, so two points on the same day with different times, such
        // as 09:30 and 15:00, become two rows.
        KLineData data = updateKLineData(kLine, info);

        if (data == null) {
            data = insertKLineData(kLine, info);
        }

        return data;
    }

    public void deleteByInfo(long infoId){
        new Delete()
                .from(KLineData.class)
                .where("_info=?", infoId)
                .execute();
    }

    /**
     * executeSingle yields one row even if several share the date, and null when none does.
     */
    public KLineData getByInfoAndDate(long infoId, long tradeDate){
        return new Select()
                .from(KLineData.class)
                .where("_info=?", infoId)
                .and("_trade_date=?", tradeDate)
                .executeSingle();
    }

    public KLineData getLatestByInfo(long infoId){
        // Descending order makes executeSingle return the newest row.
        return new Select()
                .from(KLineData.class)
                .where("_info=?", infoId)
                .orderBy("_trade_date desc")
                .executeSingle();
    }

    public int countByInfo(long infoId){
        return new Select()
                .from(KLineData.class)
                .where("_info=?", infoId)
                .count();
    }
}
