/*
 * Adapts KLineDataHelper to KLineDataAccess. Reads go straight to the helper singleton on the
 * caller's thread. Saves are wrapped in a Runnable handed to ChartMathProvider.submit. The
 * direction picks the write mode: FUTURE and HISTORY merge points into existing rows by trade
 * date, and NORMAL replaces the whole stored series.
 */
package com.nortevio.chart.db.activeandroid;

import com.nortevio.chart.db.KLineDataAccess;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.chart.util.ChartMathProvider;

public class ActiveAndroidDataSource implements KLineDataAccess {
    @Override
    public void saveKLineData(final QuoteSeries kLineData, final String symbol, final PeriodType periodType, final QueryDirection direction) {
        // The parameters are final so that the anonymous Runnable can capture them, and this
        // method does no database work itself.
        ChartMathProvider.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                switch (direction) {
                    case FUTURE:
                        KLineDataHelper.getInstance().addKLineData(kLineData.points, symbol, periodType);
                        break;
                    case HISTORY:
                        KLineDataHelper.getInstance().addKLineData(kLineData.points, symbol, periodType);
                        break;
                    case NORMAL:
                        // Only NORMAL passes the whole series, so only this path stores
                        // kLineData.info; the merge paths pass the points alone.
                        KLineDataHelper.getInstance().saveKLineData(kLineData, symbol, periodType);
                        break;
                }
            }
        });
    }

    @Override
    public QuoteSeries getKLineData(String symbol, PeriodType periodType) {
        return KLineDataHelper.getInstance().getKLineData(symbol, periodType);
    }

    @Override
    public int getCount(String symbol, PeriodType periodType) {
        return KLineDataHelper.getInstance().getCount(symbol, periodType);
    }

    @Override
    public QuotePoint getLatestKLine(String symbol, PeriodType periodType) {
        return KLineDataHelper.getInstance().getLatestKLine(symbol, periodType);
    }
}
