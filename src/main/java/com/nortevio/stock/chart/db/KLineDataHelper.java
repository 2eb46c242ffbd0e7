/*
 * Reads and writes stored K-line bars for one category and line type. Each method first looks up
 * the KLineInfo row for (categoryId, lineType) through KLineInfoDao. It then uses that row's type
 * to pick the HS, HK or US bar DAO, passing the info id and the FQType value as filters.
 * saveOrUpdate replaces all bars for a key, addKLineData merges new bars into them, and the
 * getters count, load or fetch the newest bar. A missing KLineInfo makes the reads return 0 or
 * null.
 */
package com.nortevio.stock.chart.db;

import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.nortevio.stock.chart.db.dao.HKKLineDataDao;
import com.nortevio.stock.chart.db.dao.HSKLineDataDao;
import com.nortevio.stock.chart.db.dao.KLineInfoDao;
import com.nortevio.stock.chart.db.dao.USKLineDataDao;
import com.nortevio.stock.chart.db.model.HKKLineData;
import com.nortevio.stock.chart.db.model.HSKLineData;
import com.nortevio.stock.chart.db.model.KLineInfo;
import com.nortevio.stock.chart.db.model.USKLineData;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QueryType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.model.QuoteDataList;

import java.util.List;

/**
 * K线数据相关读写
 *
 */
public class KLineDataHelper {
    /**
     * Shared instance created lazily by getInstance; the private constructor means callers can
     * only obtain the helper through it.
     */
    private volatile static KLineDataHelper instance;

    public static KLineDataHelper getInstance() {
        if (instance == null) {
            instance = new KLineDataHelper();
        }
        return instance;
    }


    /**
     * Stateless DAOs, built once per helper and reused by every method.
     */
    private KLineInfoDao klineInfoDao = new KLineInfoDao();
    private HSKLineDataDao hsKLineDataDao = new HSKLineDataDao();
    private HKKLineDataDao hkKLineDataDao = new HKKLineDataDao();
    private USKLineDataDao usKLineDataDao = new USKLineDataDao();

    private KLineDataHelper() {

    }

    /**
     * Counts bars for the key in the table matching the info's type; returns 0 when no KLineInfo
     * exists or its type is none of HS, HK or US.
     */
    public int getCount(String categoryId, LineType lineType, FQType fqType) {
        KLineInfo klineInfo = klineInfoDao.getByCategoryAndType(categoryId, lineType);
        if (klineInfo != null) {
            if (klineInfo.type == CategoryInfo.HS_TYPE) {
                return hsKLineDataDao.countByInfo(klineInfo.getId(), fqType.getValue());
            }
            if (klineInfo.type == CategoryInfo.HK_TYPE) {
                return hkKLineDataDao.countByInfo(klineInfo.getId(), fqType.getValue());
            }
            if (klineInfo.type == CategoryInfo.US_TYPE) {
                return usKLineDataDao.countByInfo(klineInfo.getId(), fqType.getValue());
            }
        }
        return 0;
    }

    /**
     * Replaces the stored bars for (categoryId, lineType, fqType) with dataList, creating or
     * updating the KLineInfo from dataList.info. Does nothing for a null list. An exception from
     * the inserts propagates after endTransaction runs without the transaction being marked
     * successful, so the inserts are rolled back.
     */
    public void saveOrUpdate(QuoteDataList dataList, String categoryId, LineType lineType, FQType fqType) {
        if (dataList != null) {
            long startQuereTS = System.currentTimeMillis();
            try {
                // Runs before the transaction opens and uses the KLineInfo found before this save,
                // so the old bars stay deleted even if the inserts below fail; with no existing
                // info, nothing is deleted.
                deleteKLineData(categoryId, lineType, fqType);
                ActiveAndroid.beginTransaction();
                // Returns the existing info updated from dataList.info, or a newly saved one; its
                // type chooses the bar table below, and plain insert suffices because the matching
                // bars were just deleted.
                KLineInfo klineInfo = klineInfoDao.insertOrUpdate(dataList.info, categoryId, lineType);
                if (klineInfo.type == CategoryInfo.HS_TYPE) {
                    for (QuoteData quoteData : dataList.data) {
                        // Entries flagged quotePrice are never stored as bars.
                        if (!quoteData.quotePrice) {
                            hsKLineDataDao.insert(quoteData, klineInfo);
                        }
                    }
                } else if (klineInfo.type == CategoryInfo.HK_TYPE) {
                    for (QuoteData quoteData : dataList.data) {
                        if (!quoteData.quotePrice) {
                            hkKLineDataDao.insert(quoteData, klineInfo);
                        }
                    }

                } else if (klineInfo.type == CategoryInfo.US_TYPE) {
                    for (QuoteData quoteData : dataList.data) {
                        if (!quoteData.quotePrice) {
                            usKLineDataDao.insert(quoteData, klineInfo);
                        }
                    }
                }

                // Reached only when every insert succeeded; endTransaction then commits, otherwise
                // it rolls back.
                ActiveAndroid.setTransactionSuccessful();

            } finally {
                ActiveAndroid.endTransaction();
            }
            long endQueryTS = System.currentTimeMillis();
            Log.d("DBKLineDataHelper", "=====saveOrUpdate, size: " + dataList.data.size() + ", usetime:" + (endQueryTS - startQuereTS) + ", fqType:" + fqType);
        }
    }

    /**
     * Merges quotes into the stored bars: each quote updates the row with the same info, trade
     * date and fqType, or is inserted. The KLineInfo must already exist, as saveOrUpdate creates
     * it. Any exception, including one from a missing info, is caught and logged, and because the
     * transaction was not marked successful, every change made inside it is rolled back.
     */
    public void addKLineData(List<QuoteData> quotes, String categoryId, LineType lineType, FQType fqType, QueryType queryType) {
        long startQuereTS = System.currentTimeMillis();
        try {
            ActiveAndroid.beginTransaction();
            KLineInfo klineInfo = klineInfoDao.getByCategoryAndType(categoryId, lineType);
            if (klineInfo.type == CategoryInfo.HS_TYPE) {
                // For HS weekly and monthly bars fetched with QueryType.FUTURE, the newest stored
                // bar is deleted first, so it remains only if a quote with its trade date is among
                // quotes.
                if (queryType == QueryType.FUTURE && (lineType == LineType.k1M || lineType == LineType.k1w)) {
                    hsKLineDataDao.deleteDuplicate(klineInfo, fqType, quotes);
                }
                for (QuoteData quoteData : quotes) {
                    if (!quoteData.quotePrice) {
                        hsKLineDataDao.insertOrUpdate(quoteData, klineInfo);
                    }
                }
            } else if (klineInfo.type == CategoryInfo.HK_TYPE) {
                for (QuoteData quoteData : quotes) {
                    if (!quoteData.quotePrice) {
                        hkKLineDataDao.insertOrUpdate(quoteData, klineInfo);
                    }
                }
            } else if (klineInfo.type == CategoryInfo.US_TYPE) {
                for (QuoteData quoteData : quotes) {
                    if (!quoteData.quotePrice) {
                        usKLineDataDao.insertOrUpdate(quoteData, klineInfo);
                    }
                }
            }
            ActiveAndroid.setTransactionSuccessful();

        } catch (Exception e) {
            Log.d("ABC", "e:" + e.getMessage() + "  ====fq_type:" + fqType);
        } finally {
            ActiveAndroid.endTransaction();
        }
        long endQueryTS = System.currentTimeMillis();
        Log.d("DBKLineDataHelper", "=====add, size: " + quotes.size() + ", lineType; " + lineType + ", usetime:" + (endQueryTS - startQuereTS) + ", fqType:" + fqType);
    }

    /**
     * Deletes the bars for the key's info id and fqType; does nothing when the KLineInfo is
     * missing or of an unknown type, and opens no transaction of its own.
     */
    private void deleteKLineData(String categoryId, LineType lineType, FQType fqType) {
        KLineInfo klineInfo = klineInfoDao.getByCategoryAndType(categoryId, lineType);
        if (klineInfo != null) {
            if (klineInfo.type == CategoryInfo.HS_TYPE) {
                hsKLineDataDao.deleteByInfo(klineInfo.getId(), fqType.getValue());
            } else if (klineInfo.type == CategoryInfo.HK_TYPE) {
                hkKLineDataDao.deleteByInfo(klineInfo.getId(), fqType.getValue());
            } else if (klineInfo.type == CategoryInfo.US_TYPE) {
                usKLineDataDao.deleteByInfo(klineInfo.getId(), fqType.getValue());
            }
        }
    }


    /**
     * Loads every stored bar for the key through the KLineInfo's query methods and converts them
     * to QuoteData, with info rebuilt from the KLineInfo. Returns null when no KLineInfo exists,
     * so callers must check the result; the log line runs only for a non-null result.
     */
    public QuoteDataList getKLineData(String categoryId, LineType lineType, FQType fqType) {
        long startQuereTS = System.currentTimeMillis();
        QuoteDataList quoteDataList = null;
        KLineInfo klineInfo = klineInfoDao.getByCategoryAndType(categoryId, lineType);
        if (klineInfo != null) {
            quoteDataList = new QuoteDataList();
            quoteDataList.info = klineInfo.toCategoryInfo();
            if (klineInfo.type == CategoryInfo.HS_TYPE) {
                quoteDataList.data = HSKLineData.toQuoteList(klineInfo.queryHsKLines(fqType.getValue()));
            } else if (klineInfo.type == CategoryInfo.HK_TYPE) {
                quoteDataList.data = HKKLineData.toQuoteList(klineInfo.queryHkKLines(fqType.getValue()));
            } else if (klineInfo.type == CategoryInfo.US_TYPE) {
                quoteDataList.data = USKLineData.toQuoteList(klineInfo.queryUsKLines(fqType.getValue()));
            }
        }
        long endQueryTS = System.currentTimeMillis();

        if (quoteDataList != null) {
            Log.d("DBKLineDataHelper", "=====getKlineData, size: " + quoteDataList.data.size() + ", usetime:" + (endQueryTS - startQuereTS) + ", thread: " + Thread.currentThread() + ", fqType:" + fqType);
        }
        return quoteDataList;
    }

    /**
     * Returns the bar with the highest trade date for the key as QuoteData, or null when there is
     * no KLineInfo, its type is unknown, or no bar matches.
     */
    public QuoteData getLatestQuoteData(String categoryId, LineType lineType, FQType fqType) {
        KLineInfo klineInfo = klineInfoDao.getByCategoryAndType(categoryId, lineType);
        if (klineInfo != null) {
            if (klineInfo.type == CategoryInfo.HS_TYPE) {
                HSKLineData data = hsKLineDataDao.getLatestByInfo(klineInfo.getId(), fqType.getValue());
                if (data != null) {
                    return data.toQuote();
                }
            } else if (klineInfo.type == CategoryInfo.HK_TYPE) {
                HKKLineData data = hkKLineDataDao.getLatestByInfo(klineInfo.getId(), fqType.getValue());
                if (data != null) {
                    return data.toQuote();
                }
            } else if (klineInfo.type == CategoryInfo.US_TYPE) {
                USKLineData data = usKLineDataDao.getLatestByInfo(klineInfo.getId(), fqType.getValue());
                if (data != null) {
                    return data.toQuote();
                }
            }
        }
        return null;
    }
}
