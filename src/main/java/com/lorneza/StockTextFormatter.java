/*
 * Builds display strings and color resource ids for a Stock's quote fields. Most price methods
 * read dynaQuotation or statistics and pick a price by index (0 current, 1 pre-market, 2
 * post-market). They pass it to formatValue, formatSignedValue or formatSignedPercent, which share
 * one rule: zero becomes "--" unless zeroAsValid is set. formatAmount and formatVolume scale large
 * amounts and volumes into 万/亿 units. The color methods reduce a price difference to its sign and
 * map it through getColorByValue.
 */
package com.lorneza;

import android.content.Context;
import android.text.TextUtils;

import com.lorneza.data.Stock;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 股票数据显示文本的格式化
 */
public class StockTextFormatter {

    /**
     * Returns "--" for zero unless zeroAsValid is set, so a missing value shows as a dash; NaN and
     * negative values are passed through to formatFixed.
     */
    public static String formatValue(double value, boolean zeroAsValid, int decimals) {
        // This is an exact comparison, so 0.0 and -0.0 give "--", while any nonzero value, however
        // small, goes to formatFixed.
        if (zeroAsValid == false && value == 0) {
            return "--";
        }

        return ValueFormatter.formatFixed(value, decimals);
    }

    /**
     * 格式化数值，ignoreZero 为 true 时正数前加"+"号
     */
    public static String formatSignedValue(double value, boolean zeroAsValid, int decimals, boolean ignoreZero) {
        if (zeroAsValid == false && value == 0) {
            return "--";
        }

        // ignoreZero only controls the added plus sign. Negative values get no prefix here, and
        // zero with zeroAsValid set gets no plus sign.
        if (value > 0 && ignoreZero) {
            return "+" + ValueFormatter.formatFixed(value, decimals);
        }
        return ValueFormatter.formatFixed(value, decimals);
    }

    /**
     * 格式化带百分比的数值(比如，涨跌幅)
     */
    public static String formatSignedPercent(double value, boolean zeroAsValid, int decimals, boolean ignoreZero) {
        if (zeroAsValid == false && value == 0) {
            return "--";
        }

        if (value > 0 && ignoreZero) {
            return "+" + ValueFormatter.formatFixed(value, decimals) + "%";
        }
        return ValueFormatter.formatFixed(value, decimals) + "%";
    }

    public static String formatChangePercent(float value1, float value2, int decimals) {
        // Non-positive inputs give "--", which also keeps value2 away from a zero divisor.
        if (value1 <= 0 || value2 <= 0) {
            return "--";
        }

        // Both values pass through roundFixed with 3 before the comparison and the ratio, so the
        // sign and the percentage come from those results.
        value1 = (float) ValueFormatter.roundFixed(value1, 3);
        value2 = (float) ValueFormatter.roundFixed(value2, 3);
        if (value1 > value2) {
            // This is the percent change of value1 relative to value2: 11 against 10 gives
            // (1/10)*100 = 10 with a "+". Equal values take the else branch with no sign.
            return "+" + ValueFormatter.formatFixed((value1 - value2) / value2 * 100, decimals) + "%";
        } else {
            return ValueFormatter.formatFixed((value1 - value2) / value2 * 100, decimals) + "%";
        }
    }

    public static String formatAmount(double amount) {
        // Zero returns "0" directly rather than the 2-decimal text formatValue would give.
        // Negative amounts fall into the next branch, because every test is an upper bound.
        if (amount == 0) {
            return "0";
        }

        if (amount < 10000) {
            return formatValue(amount, true, 2);
        }

        // For example, 123456789 fails this test and passes the next, so 1.23456789 is formatted
        // with 2 decimals and "亿" is appended.
        if (amount < 100000000) {
            return formatValue(amount / 10000f, true, 2) + "万";
        }

        if (amount < 1000000000000l) {
            return formatValue(amount / 100000000f, true, 2) + "亿";
        }
        return formatValue(amount / 1000000000000d, true, 2) + "万亿";
    }

    public static String formatVolume(double vol) {
        String volStr = "0";

        // Below 10000 the decimals shrink as the value grows: 5 gets 2 decimals, 500 gets 1 and
        // 5000 gets 0. The (int) casts truncate, so 999.9 still counts as hundreds.
        if (vol == 0) {
            volStr = "0";
        } else {
            if (vol < 10000) {
                if ((int) (vol / 1000) != 0) {
                    // 千
                    volStr = formatValue(vol, true, 0);
                } else if ((int) (vol / 100) != 0) {
                    // 百
                    volStr = formatValue(vol, true, 1);
                } else {
                    // 个
                    volStr = formatValue(vol, true, 2);
                }
            } else {
                if (vol < 100000000) {
                    // 万
                    if ((int) vol / 10000000 != 0) {
                        volStr = formatValue(vol / 10000f, true, 0) + "万";
                    } else if ((int) vol / 1000000 != 0) {
                        volStr = formatValue(vol / 10000f, true, 1) + "万";
                    } else {
                        volStr = formatValue(vol / 10000f, true, 2) + "万";
                    }
                } else {
                    // 亿
                    volStr = formatValue(vol / 100000000f, true, 2) + "亿";
                }
            }
        }

        return volStr;
    }

    /**
     * 根据公司最近12个月的利润计算出来的市盈率
     */
    public static String formatPeRatioFromProfit(Stock stock) {
        // Only HK and US stocks get a computed ratio, from price times shares outstanding over
        // trailing net profit. Every other market gets "--".
        if (stock.isHkExchange() || stock.isUsExchange()) {
            if (NumberUtils.isZero(stock.netProfTTM)) {
                return "0.00";
            } else if (stock.netProfTTM < 0) {
                // A negative profit shows "亏损", except for the one NASDAQ symbol checked here,
                // which shows "--".
                if (TextUtils.equals(stock.getMarket(), "NASDAQ") && TextUtils.equals(stock.symbol, "YIN")) {
                    return "--";
                } else {
                    return "亏损";
                }
            } else {
                // For example, price 20, shares 1e9 and profit 2e9 give 20*1e9/2e9 = 10, formatted
                // with 2 decimals.
                return NumberUtils.formatFixed(stock.getLastPrice() * stock.getSharesOut() / stock.netProfTTM, 2);
            }
        }

        return "--";
    }

    /**
     * 每股净资产
     */
    public static String formatNav(Stock stock) {
        // isZero tests for an exact zero, so a negative nav is still formatted.
        if (NumberUtils.isZero(stock.nav)) {
            return "--";
        }
        return NumberUtils.formatFixed(stock.nav, 3);
    }

    /**
     * 市净率
     */
    public static String formatPbRatio(Stock stock) {
        if (NumberUtils.isZero(stock.nav)) {
            return "--";
        }
        // This is price over per-share net assets: price 15 and nav 3 give 5. A negative nav
        // yields a negative ratio.
        return NumberUtils.formatFixed(stock.getLastPrice() / stock.nav, 2);
    }

    /**
     * 格式化成交量文本
     */
    public static String formatVolumeText(Stock stock) {
        return formatVolumeByIndex(stock, 0, false);
    }

    public static String formatVolumeByIndex(Stock stock, int index, boolean zeroAsValid) {
        if (stock != null && stock.dynaQuotation != null) {
            // Here index acts as shares per lot. 0 shows raw shares with "股", and any other value
            // divides the volume by it: 250000 shares at 100 per lot gives formatVolume(2500) plus
            // "手".
            if (index == 0) {
                return formatVolume(stock.dynaQuotation.volume) + "股";
            }
            // 按每手股数换算成手
            return formatVolume(stock.dynaQuotation.volume / index) + "手";
        }

        // 成交量
        return zeroAsValid ? "0" : "--";
    }

    /**
     * 格式化当前价格与收盘价的差
     */
    public static String formatCurrentChange(Stock stock) {
        return formatChangeAmount(stock, false, 0);
    }

    public static String formatChangeAmount(Stock stock, boolean zeroAsValid, int index) {
        // Missing data collapses to a zero value, which shows "--" unless zeroAsValid is set.
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null
                || stock.statistics.preClosePrice <= 0) {
            // 涨跌额
            return formatSignedValue(0, zeroAsValid, 3, true);
        }

        // 涨跌额
        if (index == 0 && stock.dynaQuotation.lastPrice > 0) {
            // Found prices are formatted with zeroAsValid forced to true, so a real zero
            // difference shows as a number. The decimals come from the stock's digit count.
            return formatSignedValue(stock.dynaQuotation.lastPrice - stock.statistics.preClosePrice,
                    true, stock.getDecimalDigits(), true);

        } else if (index == 1 && stock.dynaQuotation.preData != null && stock.dynaQuotation.preData.lastPrice > 0) {
            // For index 1 the base is dynaQuotation.lastPrice, the same base used for index 2.
            return formatSignedValue(stock.dynaQuotation.preData.lastPrice - stock.dynaQuotation.lastPrice,
                    true, stock.getDecimalDigits(), true);
        } else if (index == 2 && stock.dynaQuotation.postData != null && stock.dynaQuotation.postData.lastPrice > 0) {
            return formatSignedValue(stock.dynaQuotation.postData.lastPrice - stock.dynaQuotation.lastPrice,
                    true, stock.getDecimalDigits(), true);
        } else {
            return formatSignedValue(0, zeroAsValid, 3, true);
        }
    }

    /**
     * 格式化当前涨跌幅
     */
    public static String formatChangeRate(Stock stock) {
        return formatChangeRateByIndex(stock, false, 0);
    }

    public static String formatChangeRateByIndex(Stock stock, boolean zeroAsValid, int index) {
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null
                || stock.statistics.preClosePrice <= 0) {
            // 涨跌幅
            return formatSignedPercent(0, zeroAsValid, 2, true);
        }

        // 涨跌幅
        double lastPrice = 0.0d;
        double preClosePrice = 0.0d;
        try {
            if (index == 0 && stock.dynaQuotation.lastPrice > 0) {
                // Both operands pass through roundFixed with the stock's digit count before the
                // ratio is taken.
                lastPrice = ValueFormatter.roundFixed(stock.dynaQuotation.lastPrice, stock.getDecimalDigits());
                preClosePrice = ValueFormatter.roundFixed(stock.statistics.preClosePrice, stock.getDecimalDigits());
            } else if (index == 1 && stock.dynaQuotation.preData != null && stock.dynaQuotation.preData.lastPrice > 0) {
                lastPrice = ValueFormatter.roundFixed(stock.dynaQuotation.preData.lastPrice, stock.getDecimalDigits());
                preClosePrice = ValueFormatter.roundFixed(stock.dynaQuotation.lastPrice, stock.getDecimalDigits());
            } else if (index == 2 && stock.dynaQuotation.postData != null && stock.dynaQuotation.postData.lastPrice > 0) {
                lastPrice = ValueFormatter.roundFixed(stock.dynaQuotation.postData.lastPrice, stock.getDecimalDigits());
                preClosePrice = ValueFormatter.roundFixed(stock.dynaQuotation.lastPrice, stock.getDecimalDigits());
            }

            // This guards the division. An unmatched index or a base that rounds to zero lands
            // here and shows "--", since zeroAsValid is false.
            if (preClosePrice == 0) {
                return formatSignedPercent(0, false, 2, true);
            } else {
                // For example, last 10.50 against base 10.00 gives 0.50*100/10.00 = 5 with a "+".
                return formatSignedPercent((lastPrice - preClosePrice) * 100 / preClosePrice, true, 2, true);
            }

        } catch (Throwable t) {
            // Any Throwable raised while computing gives the same "--" result.
            return formatSignedPercent(0, false, 2, true);
        }
    }

    /**
     * 格式化当前的价格
     */
    public static String formatLastPrice(Stock stock) {
        return formatPriceByIndex(stock, false, 0);
    }

    public static String formatPriceByIndex(Stock stock, boolean zeroAsValid, int index) {
        if (stock == null || stock.dynaQuotation == null) {
            return formatValue(0, zeroAsValid, 3);
        }

        // 当前价格
        if (index == 0) {
            // The three index branches force zeroAsValid to false, so a zero price shows "--"
            // whatever the argument. Only the final fallback, reached with missing pre/post data
            // or an index outside 0-2, honors zeroAsValid.
            return formatValue(stock.dynaQuotation.lastPrice, false, stock.getDecimalDigits());
        } else if (index == 1 && stock.dynaQuotation.preData != null) {
            return formatValue(stock.dynaQuotation.preData.lastPrice, false, stock.getDecimalDigits());
        } else if (index == 2 && stock.dynaQuotation.postData != null) {
            return formatValue(stock.dynaQuotation.postData.lastPrice, false, stock.getDecimalDigits());
        } else {
            return formatValue(stock.dynaQuotation.lastPrice, zeroAsValid, stock.getDecimalDigits());
        }
    }

    /**
     * 格式化时间
     */
    public static String formatTime(Stock stock, String timePattern) {
        return formatTimeByIndex(stock, timePattern, 0);
    }

    public static String formatTimeByIndex(Stock stock, String timePattern, int index) {
        if (stock == null || stock.dynaQuotation == null) {
            return "--";
        }

        // 行情时间(秒)
        long time = 0;
        // An index outside 0-2, or missing pre/post data, leaves time at 0 and yields "--".
        if (index == 0) {
            time = stock.dynaQuotation.time;
        } else if (index == 1 && stock.dynaQuotation.preData != null) {
            time = stock.dynaQuotation.preData.time;
        } else if (index == 2 && stock.dynaQuotation.postData != null) {
            time = stock.dynaQuotation.postData.time;
        }

        if (time <= 0) {
            return "--";
        }

        // time is in seconds and is scaled to milliseconds for Date. A new SimpleDateFormat is
        // built per call with the default locale and time zone, and an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(timePattern);
        return dateFormat.format(new Date(time * 1000l));
    }

    /**
     * 格式化当天开盘的价格
     */
    public static String formatOpenPrice(Stock stock) {
        return formatOpenPriceOrDash(stock, false);
    }

    public static String formatOpenPriceOrDash(Stock stock, boolean zeroAsValid) {
        if (stock == null || stock.statistics == null) {
            // With statistics missing, zeroAsValid decides between "--" and a formatted zero. With
            // statistics present, a zero open price always shows "--".
            return formatValue(0, zeroAsValid, 3);
        }

        // 开盘价
        return formatValue(stock.statistics.openPrice, false, stock.getDecimalDigits());
    }

    /**
     * 格式化上一个交易日收盘价
     */
    public static String formatPreClosePrice(Stock stock) {
        return formatPreClosePriceOrDash(stock, false);
    }

    public static String formatPreClosePriceOrDash(Stock stock, boolean zeroAsValid) {
        if (stock == null || stock.statistics == null) {
            return formatValue(0, zeroAsValid, 3);
        }

        // 收盘价
        return formatValue(stock.statistics.preClosePrice, false, stock.getDecimalDigits());
    }

    /**
     * 当天最高价
     */
    public static String formatHighPrice(Stock stock) {
        return formatHighPriceOrDash(stock, false);
    }

    public static String formatHighPriceOrDash(Stock stock, boolean zeroAsValid) {
        if (stock == null || stock.dynaQuotation == null) {
            return formatValue(0, zeroAsValid, 3);
        }

        // 最高价
        return formatValue(stock.dynaQuotation.highestPrice, false, stock.getDecimalDigits());
    }

    /**
     * 当天最低价
     */
    public static String formatLowPrice(Stock stock) {
        return formatLowPriceOrDash(stock, false);
    }

    public static String formatLowPriceOrDash(Stock stock, boolean zeroAsValid) {
        if (stock == null || stock.dynaQuotation == null) {
            return formatValue(0, zeroAsValid, 3);
        }

        // 最低价
        return formatValue(stock.dynaQuotation.lowestPrice, false, stock.getDecimalDigits());
    }

    public static String formatLow52Week(Stock stock) {
        return formatLow52WeekOrDash(stock, false);
    }

    /**
     * 最近52周的最低价
     */
    public static String formatLow52WeekOrDash(Stock stock, boolean zeroAsValid) {
        if (stock == null || stock.dynaQuotation == null) {
            return formatValue(0, zeroAsValid, 3);
        }

        // 52周最低价
        return formatValue(stock.dynaQuotation.wk52Low, false, stock.getDecimalDigits());
    }

    public static String formatHigh52Week(Stock stock) {
        return formatHigh52WeekOrDash(stock, false);
    }

    /**
     * 最近52周的最高价
     */
    public static String formatHigh52WeekOrDash(Stock stock, boolean zeroAsValid) {
        if (stock == null || stock.dynaQuotation == null) {
            return formatValue(0, zeroAsValid, 3);
        }

        // 52周最高价
        return formatValue(stock.dynaQuotation.wk52High, false, stock.getDecimalDigits());
    }

    /**
     * 格式化当天的成交额
     */
    public static String formatTurnover(Stock stock) {
        return formatTurnoverOrDash(stock, false);
    }

    public static String formatTurnoverOrDash(Stock stock, boolean zeroAsValid) {

        if (stock == null || stock.dynaQuotation == null) {
            // This fallback is the literal "0.00". When a quotation is present, its amount goes to
            // formatAmount even when zero, which gives "0".
            return zeroAsValid ? "0.00" : "--";
        }

        return formatAmount(stock.dynaQuotation.amount);
    }

    public static String formatDynaZ(Stock stock) {
        if (stock != null && stock.dynaQuotation != null) {
            // zeroAsValid is true with 0 decimals, so zero shows as a number rather than "--".
            return formatValue(stock.dynaQuotation.z, true, 0);
        }
        return "--";
    }

    public static String formatDynaD(Stock stock) {
        if (stock != null && stock.dynaQuotation != null) {
            return formatValue(stock.dynaQuotation.d, true, 0);
        }
        return "--";
    }

    /**
     * 计算股票的市值
     */
    public static String formatMarketCap(Stock stock) {
        return formatMarketCapOrDash(stock, false);
    }

    public static String formatMarketCapOrDash(Stock stock, boolean zeroAsValid) {
        if (stock == null || stock.dynaQuotation == null) {
            // 市值
            return zeroAsValid ? "0.00" : "--";
        }

        try {
            // Shares come from the live quotation first and from the detail string only when that
            // is non-positive. Double.valueOf throws on non-numeric text, and the catch below
            // turns that into the fallback.
            double sharesOut = stock.dynaQuotation.sharesOut;
            if (sharesOut <= 0 && stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOut)) {
                sharesOut = Double.valueOf(stock.stockDetail.sharesOut);
            }

            // For example, 1e9 shares at 12.5 gives 1.25e10, which formatAmount divides down to
            // 125 and shows with "亿".
            double marketCap = sharesOut * stock.dynaQuotation.lastPrice;
            // When the shares or the price are missing, the product is non-positive and totValue
            // is used instead. A non-positive result from both gives the fallback text.
            if (marketCap <= 0) {
                marketCap = stock.dynaQuotation.totValue;
            }
            if (marketCap <= 0) {
                return zeroAsValid ? "0.00" : "--";
            } else {
                return formatAmount(marketCap);
            }
        } catch (Throwable t) {
            return zeroAsValid ? "0.00" : "--";
        }
    }

    /**
     * 计算股票的市盈率
     */
    public static String formatPeRatio(Stock stock) {
        return formatPeRatioOrDash(stock, false);
    }

    public static String formatPeRatioOrDash(Stock stock, boolean zeroAsValid) {
        // && binds tighter than ||, so this returns early only when stock is null or both
        // dynaQuotation and stockDetail are null.
        if (stock == null || stock.dynaQuotation == null && stock.stockDetail == null) {
            return formatValue(0, zeroAsValid, 2);
        }

        try {
            double peRatio = 0;
            // For HS stocks the live peRatio is used, and the detail string is consulted only when
            // that is exactly 0 and the string is not "--". The result is formatted with
            // zeroAsValid true, so zero shows as a number.
            if (stock.isHsExchange()) {
                if (stock.dynaQuotation != null) {
                    peRatio = stock.dynaQuotation.peRatio;
                }
                if (peRatio == 0 && stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.peexclxor)
                        && !"--".equals(stock.stockDetail.peexclxor)) {
                    peRatio = Double.valueOf(stock.stockDetail.peexclxor);
                }
                //市盈率
                return formatValue(peRatio, true, 2);
            } else {
                // Other markets read only the detail string, so the quotation's peRatio plays no
                // part.
                if (stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.peexclxor)
                        && !"--".equals(stock.stockDetail.peexclxor)) {
                    return formatValue(Double.valueOf(stock.stockDetail.peexclxor), true, 2);
                } else {
                    return formatValue(0, zeroAsValid, 2);
                }
            }

        } catch (Throwable t) {
            // A NumberFormatException from an unparseable detail string lands here and shows "--"
            // whatever zeroAsValid is.
            return formatValue(0, false, 2);
        }
    }

    /**
     * 格式化当前的振幅
     */
    public static String formatAmplitude(Stock stock) {
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null) {
            // 振幅
            return formatSignedPercent(0, true, 2, false);
        }

        try {
            // The formula is (high - low) * 100 / previous close: high 11, low 9 and close 10 give
            // 20. Double division by a zero close does not throw; it yields Infinity or NaN, which
            // is passed on.
            double amplitude = (stock.dynaQuotation.highestPrice - stock.dynaQuotation.lowestPrice)
                    * 100 / stock.statistics.preClosePrice;

            return formatSignedPercent(amplitude, true, 2, false);
        } catch (Throwable t) {
            return formatSignedPercent(0, false, 2, false);
        }
    }

    /**
     * 格式化换手率(当天成交量 / 总股本)
     */
    public static String formatTurnoverRate(Stock stock) {
        return formatTurnoverRateOrDash(stock, false);
    }

    public static String formatTurnoverRateOrDash(Stock stock, boolean zeroAsValid) {
        if (stock == null || stock.dynaQuotation == null) {
            // 换手率
            return formatSignedPercent(0, zeroAsValid, 2, false);
        }

        try {
            double turnoverRate = 0f;
            if (stock.isHsExchange()) {
                // 沪深取流通股本
                double sharesOutTotalFloat = stock.dynaQuotation.sharesOutTotalFloat;
                if (sharesOutTotalFloat <= 0 && stock.stockDetail != null
                        && !TextUtils.isEmpty(stock.stockDetail.sharesOutTotalFloat)) {
                    sharesOutTotalFloat = Double.valueOf(stock.stockDetail.sharesOutTotalFloat);
                }

                if (sharesOutTotalFloat > 0) {
                    // Rates of 100% or more get 0 decimals and smaller ones keep 2: 5e6 traded
                    // over 1e8 shares gives 5 with 2 decimals, and 2e8 over 1e8 gives 200 with 0
                    // decimals.
                    if ((stock.dynaQuotation.volume * 100) / sharesOutTotalFloat >= 100) {
                        turnoverRate = (stock.dynaQuotation.volume * 100) / sharesOutTotalFloat;
                        return formatSignedPercent(turnoverRate, true, 0, false);
                    } else {
                        turnoverRate = (stock.dynaQuotation.volume * 100) / sharesOutTotalFloat;
                        return formatSignedPercent(turnoverRate, true, 2, false);
                    }
                } else {
                    // With no usable share count, this shows a formatted zero percent rather than
                    // "--".
                    return formatSignedPercent(0, true, 2, false);
                }
            } else {
                double sharesOut = stock.dynaQuotation.sharesOut;
                if (sharesOut <= 0 && stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOut)) {
                    sharesOut = Double.valueOf(stock.stockDetail.sharesOut);
                }

                if (sharesOut > 0) {
                    if ((stock.dynaQuotation.volume * 100) / sharesOut >= 100) {
                        turnoverRate = (stock.dynaQuotation.volume * 100) / sharesOut;
                        return formatSignedPercent(turnoverRate, true, 0, false);
                    } else {
                        turnoverRate = (stock.dynaQuotation.volume * 100) / sharesOut;
                        return formatSignedPercent(turnoverRate, true, 2, false);
                    }
                } else {
                    return formatSignedPercent(0, true, 2, false);
                }
            }

        } catch (Throwable t) {
        }

        // Every branch in the try returns, so this is reached only after an exception, such as
        // from parsing the detail string, and shows "--".
        return formatSignedPercent(0, false, 2, false);
    }

    /**
     * 交易状态
     */
    public static String formatTradeStatus(Stock stock) {
        // An IPO status of 1 or 2 takes priority over the trading status, and other IPO values
        // fall through to the switch below. Integer.valueOf throws NumberFormatException on
        // non-numeric text, and nothing here catches it.
        if (stock.stockDetail != null && stock.stockDetail.ipo != null
                && !TextUtils.isEmpty(stock.stockDetail.ipo.status)) {
            switch (Integer.valueOf(stock.stockDetail.ipo.status)) {
                case 1:
                    return "新股认购进行中";
                case 2:
                    return "新股认购已结束 待上市";
            }
        }

        // Several status codes share a label, and any code not listed maps to an empty string.
        switch (stock.status) {
            case 1:// 开市
            case 2:
                return "开市中";
            case 3:// 盘中
                return "盘中";
            case 4:
            case 12:
            case 13:
            case 14:
                return "已收盘";

            case 5:// 午间休市
                return "午间休市";
            case 6:// 停牌
                return "停牌中";
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return "停牌";
            case 7:// 集合竞价
            case 10:
                return "集合竞价中";
            case 9:// 日间竞价
                return "日间竞价";
            case 15:// 报价
                return "报价";
            case 8:// 熔断
                return "熔断中";
            default:
                return "";
        }
    }

    public static String formatCount(long count) {
        return ValueFormatter.formatCompact(count);
    }

    public static int getChangeColor(Context context, Stock stock) {
        return getChangeColorByIndex(context, stock, 0);
    }

    public static int getChangeColorByIndex(Context context, Stock stock, int index) {
        // This variable holds the difference whose sign picks the color. The bases match
        // formatChangeAmount: the previous close for index 0 and the current price for indexes 1
        // and 2.
        double preClosePrice = 0f;

        if (stock == null || stock.dynaQuotation == null || stock.statistics == null
                || stock.statistics.preClosePrice <= 0) {
            return getColorByValue(context, 0);
        }

        if (index == 0 && stock.dynaQuotation.lastPrice > 0) {
            preClosePrice = stock.dynaQuotation.lastPrice - stock.statistics.preClosePrice;
        } else if (index == 1 && stock.dynaQuotation.preData != null && stock.dynaQuotation.preData.lastPrice > 0) {
            preClosePrice = stock.dynaQuotation.preData.lastPrice - stock.dynaQuotation.lastPrice;
        } else if (index == 2 && stock.dynaQuotation.postData != null && stock.dynaQuotation.postData.lastPrice > 0) {
            preClosePrice = stock.dynaQuotation.postData.lastPrice - stock.dynaQuotation.lastPrice;
        } else {
            preClosePrice = 0;
        }

        return getColorByValue(context, (float) preClosePrice);
    }

    public static int getOpenColor(Context context, Stock stock) {
        if (stock == null || stock.statistics == null) {
            return getColorByValue(context, 0);
        }

        // 开盘价
        return getColorByValue(context, (float) (stock.statistics.openPrice - stock.statistics.preClosePrice));
    }

    public static int getHighColor(Context context, Stock stock) {
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null) {
            return getColorByValue(context, 0);
        }

        // 最高价
        if (stock.dynaQuotation.highestPrice == 0) {
            return getColorByValue(context, 0);
        }
        return getColorByValue(context, (float) (stock.dynaQuotation.highestPrice - stock.statistics.preClosePrice));
    }

    public static int getLowColor(Context context, Stock stock) {
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null) {
            return getColorByValue(context, 0);
        } else {
            if (stock.dynaQuotation.lowestPrice == 0) {
                return getColorByValue(context, 0);
            }
            // 最低价
            return getColorByValue(context, (float) (stock.dynaQuotation.lowestPrice - stock.statistics.preClosePrice));
        }
    }

    public static int getColorByDiff(Context context, float value, float preValue) {
        // A non-positive current value is neutral; otherwise the sign of value minus preValue
        // decides.
        if (value <= 0) {
            return getColorByValue(context, 0f);
        }

        return getColorByValue(context, value - preValue);
    }

    public static int getColorByValue(Context context, float value) {
        // Scaling by 1000 and truncating toward zero makes any difference under 0.001 count as
        // zero. 0.0005 gives 0 and black, 0.002 gives 2 and red, and -0.002 gives green; NaN casts
        // to 0.
        int realValue = (int) (value * 1000f);
        if (realValue > 0) {
            return R.color.fd_module_price_red;
        } else if (realValue < 0) {
            return R.color.fd_module_price_green;
        } else {
            return R.color.fd_module_price_black;
        }
    }
}
