/*
 * Runs the ActiveAndroid reads and writes for candle series. KLineInfoDao finds the info row for
 * each symbol and period, and KLineDataDao handles the candle rows linked to that row. Every
 * lookup starts from the info row: when there is none, counts are 0 and reads return null. Writes
 * either replace a series (delete its rows, upsert the info row, insert all points) or merge
 * points by trade date. Both write paths use an ActiveAndroid transaction and log their size and
 * elapsed milliseconds.
 */
package com.nortevio.chart.db.activeandroid;

import com.activeandroid.ActiveAndroid;
import com.nortevio.chart.db.activeandroid.dao.KLineDataDao;
import com.nortevio.chart.db.activeandroid.dao.KLineInfoDao;
import com.nortevio.chart.db.activeandroid.model.KLineData;
import com.nortevio.chart.db.activeandroid.model.KLineInfo;
import com.nortevio.chart.model.InstrumentInfo;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.logutil.LogUtil;

import java.util.List;

public class KLineDataHelper {

    /**
     * Created lazily by getInstance; the two DAOs hold no fields, so the helper keeps no
     * per-series state.
     */
    private static volatile KLineDataHelper instance;

    private KLineInfoDao infoDao = new KLineInfoDao();
    private KLineDataDao dataDao = new KLineDataDao();

    private KLineDataHelper() {
    }

    public static KLineDataHelper getInstance(){
        if(instance == null){
            instance = new KLineDataHelper();
        }
        return instance;
    }


    /**
     * Returns 0 when the symbol and period have no info row; otherwise returns the number of
     * candle rows linked to it.
     */
    public int getCount(String symbol, PeriodType periodType) {
        KLineInfo kLineInfo = infoDao.getKLineInfo(symbol, periodType);
        if (kLineInfo != null) {
            return dataDao.countByInfo(kLineInfo.getId());
        }
        return 0;
    }

    /**
     * Does nothing for a null series. This replaces rather than merges: afterwards the stored rows
     * are exactly kLineData.points, so saving 3 points over 100 stored rows leaves 3.
     */
    public void saveKLineData(QuoteSeries kLineData, String symbol, PeriodType periodType) {
        if (kLineData != null) {
            long beforDate = System.currentTimeMillis();
            try {

                // Removes only the candle rows; the info row is kept and reused by the upsert
                // below, so its id stays the same.
                clearKLineData(symbol, periodType);

                ActiveAndroid.beginTransaction();

                // Updates the info row's name from kLineData.info, or creates the row; every
                // inserted point is linked to the returned row.
                KLineInfo info = infoDao.upsertKLineInfo(kLineData.info, symbol, periodType);

                for (QuotePoint k : kLineData.points) {
                    dataDao.insertKLineData(k, info);
                }

                ActiveAndroid.setTransactionSuccessful();

            } finally {
                // Runs in finally so the transaction is always closed; if setTransactionSuccessful
                // was not reached, ActiveAndroid rolls the changes back.
                ActiveAndroid.endTransaction();
            }

            long afterDate = System.currentTimeMillis();
            LogUtil.log("DBKLineDataHelper", "=====saveOrUpdate, size: " + kLineData.points.size() + ", usetime:" + (afterDate - beforDate));
        }
    }

    /**
     * Merges points by trade date. If no info row exists yet, one is created for the symbol and
     * period, so the per-info queries find the rows.
     */
    public void addKLineData(List<QuotePoint> kLineDatas, String symbol, PeriodType periodType) {
        long beforDate = System.currentTimeMillis();
        try {
            ActiveAndroid.beginTransaction();

            // The lookup runs inside the transaction, so a newly created info row and its points
            // commit together.
            KLineInfo info = infoDao.getKLineInfo(symbol, periodType);
            if (info == null) {
                info = infoDao.insertKLineInfo(new InstrumentInfo(), symbol, periodType);
            }

            // Each point is matched on its exact trade-date millis and overwrites that row, or
            // else is added; stored rows absent from kLineDatas stay untouched.
            for (QuotePoint k : kLineDatas) {
                dataDao.upsertKLineData(k, info);
            }

            ActiveAndroid.setTransactionSuccessful();

        } finally {
            ActiveAndroid.endTransaction();
        }

        long afterDate = System.currentTimeMillis();
        LogUtil.log("DBKLineDataHelper", "=====add, size: " + kLineDatas.size() + ", lineType; " + periodType + ", usetime:" + (afterDate - beforDate));
    }

    /**
     * Deletes candle rows only, leaving the info row in place.
     */
    private void clearKLineData(String symbol, PeriodType periodType) {
        KLineInfo kLineInfo = infoDao.getKLineInfo(symbol, periodType);
        if (kLineInfo != null) {
            dataDao.deleteByInfo(kLineInfo.getId());
        }
    }

    /**
     * Returns null when no info row exists; otherwise returns a series whose info carries the
     * stored name and whose points are in ascending trade-date order.
     */
    public QuoteSeries getKLineData(String symbol, PeriodType periodType) {
        long beforDate = System.currentTimeMillis();

        QuoteSeries k = null;
        KLineInfo kLineInfo = infoDao.getKLineInfo(symbol, periodType);
        if (kLineInfo != null) {
            k = new QuoteSeries();
            k.info = kLineInfo.toCategory();
            k.points = KLineData.toKLineList(kLineInfo.getKLineDataList());
        }

        long afterDate = System.currentTimeMillis();
        LogUtil.log("DBKLineDataHelper", "=====getKlineData, size: " + (k != null ? k.points.size() : 0) + ", usetime:" + (afterDate - beforDate));

        return k;
    }

    /**
     * Picks the row with the largest trade date, and returns null when there is no info row or it
     * has no candles.
     */
    public QuotePoint getLatestKLine(String symbol, PeriodType periodType) {
        KLineInfo kLineInfo = infoDao.getKLineInfo(symbol, periodType);
        if (kLineInfo != null) {
            KLineData data = dataDao.getLatestByInfo(kLineInfo.getId());
            if (data != null) {
                return data.toKLine();
            }
        }
        return null;
    }
}
