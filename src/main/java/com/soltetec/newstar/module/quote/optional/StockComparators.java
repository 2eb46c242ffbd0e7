/*
 * Comparators for the optional stock list. One puts pinned stocks first, and one puts stocks with
 * any of six listed status codes last. Four order by last price or change percent under a
 * QuoteSortOrder mode; each returns 0 for Normal and sends entries with a price at or below zero
 * to the end. The Stock versions also send entries lacking dynaQuotation or statistics to the end.
 * Otherwise DownHigh orders ascending and any other mode, such as HighDown, descending. Because
 * equal results leave placement to the sort, a stable sort such as Collections.sort or
 * Ordering.sortedCopy keeps input order in Normal mode.
 */
package com.soltetec.newstar.module.quote.optional;

import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.QuoteSortOrder;

import java.util.Comparator;

/**
 * StockComparators
 */

public class StockComparators {

    /**
     * 置顶比较
     */
    public static class TopComparator implements Comparator {

        /**
         * Casts both arguments to Stock, so any other element type throws ClassCastException.
         */
        @Override
        public int compare(Object lhs, Object rhs) {
            Stock lhsStock = (Stock) lhs;
            Stock rhsStock = (Stock) rhs;

            return compareTop(lhsStock, rhsStock);
        }

        /**
         * Returns -1 when only lhs is pinned and 1 when only rhs is, so pinned stocks sort first;
         * two pinned or two unpinned stocks compare equal.
         */
        public int compareTop(Stock lhs, Stock rhs){
            if(lhs.isTop && !rhs.isTop){
                return -1;
            }else if(!lhs.isTop && rhs.isTop){
                return 1;
            }
            return 0;
        }
    }

    /**
     * True unless status is one of the six listed codes, which StatusComparator places last.
     */
    private static boolean isNormalStatus(int status) {
        return status != 6 &&
                status != 20 &&
                status != 21 &&
                status != 16 &&
                status != 17 &&
                status != 18;
    }

    /**
     * 非正常状态排在末尾
     */
    public static class StatusComparator implements Comparator {

        @Override
        public int compare(Object lhs, Object rhs) {
            Stock lhsStock = (Stock) lhs;
            Stock rhsStock = (Stock) rhs;
            return compareStatus(lhsStock, rhsStock);
        }

        /**
         * Returns 1 when only lhs has a listed code and -1 when only rhs has one. Two normal or
         * two listed statuses compare equal; for example statuses 6 and 20 fail the outer check
         * and return 0.
         */
        public int compareStatus(Stock lhsStock, Stock rhsStock){
            final int status1 = lhsStock.status;
            final int status2 = rhsStock.status;
            // The inner checks are reached only when at least one side is normal, so at most one
            // of them can fire.
            if(isNormalStatus(status1) || isNormalStatus(status2)){
                if(!isNormalStatus(status1)){
                    return 1;
                }else if(!isNormalStatus(status2)){
                    return -1;
                }
            }
            return 0;
        }
    }

    /**
     * 股票价格排序，从高到低或从低到高，不参与排序：不动
     */
    public static class PriceComparator implements Comparator {
        /**
         * Stays Normal with the no-argument constructor, which makes every comparison return 0.
         */
        private QuoteSortOrder mode = QuoteSortOrder.Normal;

        public PriceComparator() {
        }

        /**
         * @param m 排序方式,
         *          {@link QuoteSortOrder#Normal}: 不参与排序，保持原来的顺序
         *          {@link QuoteSortOrder#HighDown}: 下行排序，从高到低递减
         *          {@link QuoteSortOrder#DownHigh}: 上行排序，从低到高递增
         */
        public PriceComparator(QuoteSortOrder m) {
            this.mode = m;
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            Stock lhsStock = (Stock) lhs;
            Stock rhsStock = (Stock) rhs;

            return comparePrice(lhsStock, rhsStock);
        }

        /**
         * Checks run in order: mode, presence of quote data, price validity, then the prices
         * themselves. Example with last prices 10, 5 and 0: HighDown gives 10, 5, 0 and DownHigh
         * gives 5, 10, 0, because the zero price goes last in both modes.
         */
        public int comparePrice(Stock lhs, Stock rhs){
            if (mode == QuoteSortOrder.Normal){
                // 不参与排序
                return 0;
            }
            // A stock counts as having data only with both dynaQuotation and statistics, although
            // only lastPrice is compared below.
            if((lhs.dynaQuotation == null || lhs.statistics == null) &&
                    (rhs.dynaQuotation == null || rhs.statistics == null)){
                // 都无行情数据，不动
                return 0;
            }

            if(lhs.dynaQuotation == null || lhs.statistics == null){
                // 无行情数据 放到尾部
                return 1;
            }
            if(rhs.dynaQuotation == null || rhs.statistics == null){
                // 无行情数据 放到尾部
                return -1;
            }

            if(lhs.dynaQuotation.lastPrice <= 0 && rhs.dynaQuotation.lastPrice <= 0){
                // 都无有效价格
                return 0;
            }
            if(lhs.dynaQuotation.lastPrice <= 0){
                // 无有效价格，放到尾部
                return 1;
            }
            if(rhs.dynaQuotation.lastPrice <= 0){
                // 无有效价格，放到尾部
                return -1;
            }

            // DownHigh returns 1 when lhs is higher, giving ascending order; every other mode
            // falls to the descending branch.
            if(mode == QuoteSortOrder.DownHigh){
                if(lhs.dynaQuotation.lastPrice > rhs.dynaQuotation.lastPrice){
                    return 1;
                }else if(lhs.dynaQuotation.lastPrice == rhs.dynaQuotation.lastPrice){
                    return 0;
                }else{
                    return -1;
                }
            }else{
                if(lhs.dynaQuotation.lastPrice > rhs.dynaQuotation.lastPrice){
                    return -1;
                }else if(lhs.dynaQuotation.lastPrice == rhs.dynaQuotation.lastPrice){
                    return 0;
                }else{
                    return 1;
                }
            }

        }

    }


    /**
     * 行情价格排序，从高到低或从低到高，不参与排序：不动
     */
    public static class QuotationPriceComparator implements Comparator {
        /**
         * Normal unless set by the constructor, in which case every comparison returns 0.
         */
        private QuoteSortOrder mode = QuoteSortOrder.Normal;

        public QuotationPriceComparator() {
        }

        /**
         * @param m 排序方式,
         *          {@link QuoteSortOrder#Normal}: 不参与排序，保持原来的顺序
         *          {@link QuoteSortOrder#HighDown}: 下行排序，从高到低递减
         *          {@link QuoteSortOrder#DownHigh}: 上行排序，从低到高递增
         */
        public QuotationPriceComparator(QuoteSortOrder m) {
            this.mode = m;
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            Quotation lhsStock = (Quotation) lhs;
            Quotation rhsStock = (Quotation) rhs;

            return compareQuotationPrice(lhsStock, rhsStock);
        }

        /**
         * Reads Quotation.now directly with no presence checks; only a value at or below zero
         * moves an entry to the end.
         */
        public int compareQuotationPrice(Quotation lhs, Quotation rhs){
            if (mode == QuoteSortOrder.Normal){
                // 不参与排序
                return 0;
            }

            if(lhs.now <= 0 && rhs.now <= 0){
                // 都无有效价格
                return 0;
            }
            if(lhs.now <= 0){
                // 无有效价格，放到尾部
                return 1;
            }
            if(rhs.now <= 0){
                // 无有效价格，放到尾部
                return -1;
            }

            if(mode == QuoteSortOrder.DownHigh){
                if(lhs.now > rhs.now){
                    return 1;
                }else if(lhs.now == rhs.now){
                    return 0;
                }else{
                    return -1;
                }
            }else{
                if(lhs.now > rhs.now){
                    return -1;
                }else if(lhs.now == rhs.now){
                    return 0;
                }else{
                    return 1;
                }
            }

        }

    }
    /**
     * 行情涨跌幅排序，从高到低或从低到高，不参与排序：不动
     */
    public static class QuotationChangeComparator implements Comparator {
        private QuoteSortOrder mode = QuoteSortOrder.Normal;

        public QuotationChangeComparator() {
        }

        /**
         * @param m 排序方式,
         *          {@link QuoteSortOrder#Normal}: 不参与排序，保持原来的顺序
         *          {@link QuoteSortOrder#HighDown}: 下行排序，从高到低递减
         *          {@link QuoteSortOrder#DownHigh}: 上行排序，从低到高递增
         */
        public QuotationChangeComparator(QuoteSortOrder m) {
            this.mode = m;
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            Quotation lhsStock = (Quotation) lhs;
            Quotation rhsStock = (Quotation) rhs;

            return compareUpDownPercent(lhsStock, rhsStock);
        }

        /**
         * now decides only validity and places non-positive prices last; the order itself comes
         * from upDownPercent as stored, with nothing recomputed. Example: percents 3.2 and -1.5
         * give 3.2 first under HighDown and -1.5 first under DownHigh.
         */
        public int compareUpDownPercent(Quotation lhs, Quotation rhs){
            if (mode == QuoteSortOrder.Normal){
                // 不参与排序
                return 0;
            }

            if(lhs.now <= 0 && rhs.now <= 0){
                // 都无有效价格
                return 0;
            }
            if(lhs.now <= 0){
                // 无有效价格，放到尾部
                return 1;
            }
            if(rhs.now <= 0){
                // 无有效价格，放到尾部
                return -1;
            }

            if(mode == QuoteSortOrder.DownHigh){
                if(lhs.upDownPercent > rhs.upDownPercent){
                    return 1;
                }else if(lhs.upDownPercent == rhs.upDownPercent){
                    return 0;
                }else{
                    return -1;
                }
            }else{
                if(lhs.upDownPercent > rhs.upDownPercent){
                    return -1;
                }else if(lhs.upDownPercent == rhs.upDownPercent){
                    return 0;
                }else{
                    return 1;
                }
            }

        }

    }


    /**
     * 涨跌幅排序，从高到低或从低到高，不参与排序：不动
     * 涨跌幅 ＝ (最新价 － 昨收) / 昨收 * 100
     */
    public static class ChangePercentComparator implements Comparator {
        private QuoteSortOrder mode = QuoteSortOrder.Normal;

        public ChangePercentComparator() {
        }

        /**
         * @param m 排序方式,
         *          {@link QuoteSortOrder#Normal}: 不参与排序，保持原来的顺序
         *          {@link QuoteSortOrder#HighDown}: 下行排序，从高到低递减
         *          {@link QuoteSortOrder#DownHigh}: 上行排序，从低到高递增
         */
        public ChangePercentComparator(QuoteSortOrder m) {
            this.mode = m;
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            Stock lhsStock = (Stock) lhs;
            Stock rhsStock = (Stock) rhs;

            return compareChangePercent(lhsStock, rhsStock);
        }

        /**
         * Unlike the Quotation comparators, this derives the percent from dynaQuotation.lastPrice
         * and statistics.preClosePrice, the two values the presenter's refreshDynaQuotations fills
         * in.
         */
        public int compareChangePercent(Stock lhs, Stock rhs){
            if (mode == QuoteSortOrder.Normal){
                // 不参与排序
                return 0;
            }
            if((lhs.dynaQuotation == null || lhs.statistics == null) &&
                    (rhs.dynaQuotation == null || rhs.statistics == null)){
                // 都无行情数据，不动
                return 0;
            }

            if(lhs.dynaQuotation == null || lhs.statistics == null){
                // 无行情数据 放到尾部
                return 1;
            }
            if(rhs.dynaQuotation == null || rhs.statistics == null){
                // 无行情数据 放到尾部
                return -1;
            }

            if(lhs.dynaQuotation.lastPrice <= 0 && rhs.dynaQuotation.lastPrice <= 0){
                // 都无有效价格
                return 0;
            }
            if(lhs.dynaQuotation.lastPrice <= 0){
                // 无有效价格，放到尾部
                return 1;
            }
            if(rhs.dynaQuotation.lastPrice <= 0){
                // 无有效价格，放到尾部
                return -1;
            }

            // Example: last price 11 with previous close 10 gives (11 - 10) / 10 * 100 = 10, and
            // last 9 gives -10; HighDown puts the 10 first.
            double lhsChangePction = (lhs.dynaQuotation.lastPrice - lhs.statistics.preClosePrice) / (lhs.statistics.preClosePrice) * 100;
            double rhsChangePction = (rhs.dynaQuotation.lastPrice - rhs.statistics.preClosePrice) / (rhs.statistics.preClosePrice) * 100;

            if(mode == QuoteSortOrder.DownHigh){
                if(lhsChangePction > rhsChangePction){
                    return 1;
                }else if(lhsChangePction == rhsChangePction){
                    return 0;
                }else{
                    return -1;
                }
            }else{
                if(lhsChangePction > rhsChangePction){
                    return -1;
                }else if(lhsChangePction == rhsChangePction){
                    return 0;
                }else{
                    return 1;
                }
            }

        }

    }
}
