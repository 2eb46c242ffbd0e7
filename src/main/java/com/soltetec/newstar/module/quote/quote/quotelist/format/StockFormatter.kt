/*
 * Turns quote numbers into display text and picks rise/fall colours, drawables and exchange labels
 * for quote list rows. The exchange-aware helpers build on the nullable String checks, which
 * upper-case a code with the default locale and look it up in fixed lists, so the order of those
 * checks decides which branch a code lands in. Stock-based text helpers read dynaQuotation first
 * and fall back to stockDetail strings. They return fixed zero text when data is missing,
 * non-positive, unparsable or flagged by NumberUtils as invalid. The object holds no state, so its
 * methods can be called in any order.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.format

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.nortevio.stock.chart.model.CategoryInfo
import com.lorneza.StockTextFormatter
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.lorneza.NumberUtils
import com.lorneza.data.Stock
import com.soltetec.android.kotlin.ext.color
import com.soltetec.android.kotlin.ext.drawable
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexCode
import java.text.DecimalFormat
import java.util.Locale

/**
 * 行情涨跌颜色和格式化工具
 */
object StockFormatter {

    /**
     * 格式化数值
     * @param value 数值
     * @param scale 小数位数
     * @param unit 单位
     * @param addPlus 正数是否添加+号
     */
    fun formatNumber(value: Double, scale: Int = 2, unit: String = "", addPlus: Boolean = false): String {
        val result = String.format("%." + scale + "" + unit, value)
        // The plus is prefixed only for values strictly above zero, so 0.0 and negatives keep
        // whatever sign the formatter produced.
        return if (addPlus && value > 0) "+$result" else result
    }

    /**
     * 格式化为两位小数
     */
    fun formatTwoDecimals(value: Double): String {
        // DecimalFormat with 0.00 keeps a leading zero and rounds HALF_EVEN, e.g. 0.125 becomes
        // 0.12 and -3.456 becomes -3.46.
        val df = DecimalFormat("0.00")
        var result = df.format(value)
        //负数去掉  - 号
        if (value < 0) {
            // Only the magnitude is returned, e.g. -3.456 shows as 3.46, so callers must show
            // direction another way, such as with getPriceColor.
            result = result.replace("-", "")
        }

        return result
    }

    /**
     * 根据exchange格式化为两位小数或三位小数
     */
    fun formatByExchange(exchange: String, value: Double): String {
        return when {
            // `or` evaluates both checks, and US/HK are tested before futures, so a code in both
            // lists gets three decimals; futures get none and everything else, including null,
            // gets two.
            exchange.isUsExchange() or exchange.isHkExchange() -> formatNumber(value, 3)
            exchange.isFuExchange() -> formatNumber(value, 0)
            else -> formatNumber(value, 2)
        }
    }

    /**
     * 格式化为两位小数，正数加+
     */
    fun formatSigned(value: Double): String {
        return formatNumber(value, 2, addPlus = true)
    }

    /**
     * 根据exchange格式化为两位小数或三位小数+
     */
    fun formatSignedByExchange(exchange: String, value: Double): String {
        return when {
            exchange.isUsExchange() or exchange.isHkExchange() -> formatNumber(value, 3, addPlus = true)
            // Here futures get three decimals with a sign, whereas formatByExchange gives them
            // zero.
            exchange.isFuExchange() -> formatNumber(value, 3, addPlus = true)
            else -> formatNumber(value, 2, addPlus = true)
        }
    }

    /**
     * 根据value判断，0以上为红，0以下为绿，等于0为灰黑色
     */
    fun getPriceColor(context: Context, value: Double): Int {
        // Exactly 0.0, and NaN, which fails both comparisons, fall through to gray.
        return when {
            value > 0.0 -> context.color(R.color.ggt_stock_red_color)
            value < 0.0 -> context.color(R.color.ggt_stock_green_color)
            else -> context.color(R.color.ggt_stock_gray_color)
        }
    }

    /**
     * 根据两个值比较大小，value > comparedValue，返回红，value < comparedValue，返回绿，相等为灰黑色
     */
    fun getColorByCompare(context: Context, value: Double, comparedValue: Double): Int {
        return when {
            // Equal values, or NaN on either side, give gray.
            value > comparedValue -> context.color(R.color.ggt_stock_red_color)
            value < comparedValue -> context.color(R.color.ggt_stock_green_color)
            else -> context.color(R.color.ggt_stock_gray_color)
        }
    }

    /**
     * 价格背景
     */
    fun getPriceBackground(context: Context, value: Double): Drawable = when {
        // Uses the same sign split as getPriceColor, with NaN getting the gray background.
        value > 0.0 -> context.drawable(R.drawable.bg_today_focus_rate_red)
        value < 0.0 -> context.drawable(R.drawable.bg_today_focus_rate_green)
        else -> context.drawable(R.drawable.bg_today_focus_rate_gray)
    }

    /**
     * 根据交易所显示对应的标签 US、HK、SH、SZ、FU
     */
    fun getExchangeLabel(exchange: String): Int {
        // A code matched by several lists gets the first label in this order, and any unrecognised
        // or null code is shown with the SH label.
        return when {
            exchange.isFuExchange() -> R.mipmap.ggt_item_label_fu
            exchange.isUsExchange() -> R.mipmap.ggt_item_label_us
            exchange.isHkExchange() -> R.mipmap.ggt_item_label_hk
            exchange.isShExchange() -> R.mipmap.ggt_item_label_sh
            exchange.isSzExchange() -> R.mipmap.ggt_item_label_sz
            else -> R.mipmap.ggt_item_label_sh
        }


    }

    /**
     * 标准化交易所编码
     * 优先使用 market，再回退 exchange。
     */
    @JvmStatic
    fun normalizeExchange(market: String?, exchange: String?): String {
        // market wins whenever it is non-null, even if it is unrecognised; exchange is read only
        // when market is null, so a blank market still hides a valid exchange.
        val source = market ?: exchange ?: ""
        return when {
            source.isFuExchange() -> source
            source.isUsExchange() -> ""
            source.isHkExchange() -> ""
            source.isShExchange() -> ""
            source.isSzExchange() -> ""
            else -> ""
        }
    }

    /**
     * 期货
     */
    fun String?.isFuExchange() = arrayOf("", "", "").contains(this?.uppercase(Locale.getDefault()))

    /**
     * 美股
     */
    fun String?.isUsExchange() = arrayOf("", "", "NYSE", "AMEX", "USINDEX", "USIDX").contains(this?.uppercase(Locale.getDefault()))

    /**
     * 港股
     */
    fun String?.isHkExchange() = arrayOf("", "HKEX", "HKSE", "HKINDEX", "").contains(this?.uppercase(Locale.getDefault()))

    /**
     * 上证
     */
    fun String?.isShExchange() = arrayOf("", "SHA").contains(this?.uppercase(Locale.getDefault()))

    /**
     * 深证
     */
    fun String?.isSzExchange() = arrayOf("", "").contains(this?.uppercase(Locale.getDefault()))

    /**
     * 不是美股，也不是港股
     */
    fun isOtherMarket(exchange: String?): Boolean = !exchange.isUsExchange() && !exchange.isHkExchange()

    /**
     * 是否是黄金
     */
    fun isSsgeIndex(exchange: String?): Boolean {
        // Unlike the extension checks this compares case-sensitively with no upper-casing, so
        // lowercase ssge and null both return false.
        return arrayOf("SSGE").contains(exchange)
    }

    /**
     * 是否为1~21之间的奇数
     */
    private fun isOddNumber(num: Int) = arrayOf(1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21).contains(num)

    /**
     * 是否是ETF
     */
    fun isEtf(stock: Stock): Boolean = stock.stockDetail != null && stock.stockDetail.isEtf == 1

    /**
     * 默认返回上证指数
     */
    fun getShIndexCategory(): CategoryInfo {
        // A new CategoryInfo is built on each call, so callers can change the result without
        // affecting each other.
        return CategoryInfo().apply {
            this.setMarketCode(IndexCode.SH.market, IndexCode.SH.code)
            this.exchange = IndexCode.SH.exchange
            this.type = 0
        }
    }

    fun getShIndexStock(): Stock {
        return Stock().apply {
            // market is lower-cased with the default locale while the exchange checks upper-case,
            // so anything comparing this market must normalise case first.
            this.market = IndexCode.SH.market.lowercase(Locale.getDefault())
            this.symbol = IndexCode.SH.code
            this.name = IndexCode.SH.displayName
        }
    }

    /**
     * 获取成交量显示文本
     */
    fun getVolumeText(stock: Stock): String {
        return if (stock.dynaQuotation != null) {
            // A missing quote shows 0.00, but formatVolume renders a zero volume as plain 0, so
            // the two empty cases display differently.
            formatVolume(stock.dynaQuotation.volume.toDouble()) + ""
        } else {
            "0.00"
        }
    }

    /**
     * 获取总股本显示文本
     */
    fun getSharesOutText(stock: Stock): String {
        return if (stock.dynaQuotation != null) {
            try {
                var sharesOut = if (stock.dynaQuotation != null) {
                    stock.dynaQuotation.sharesOut
                } else {
                    0.0
                }

                if (sharesOut <= 0 && stock.stockDetail != null && !TextUtils.isEmpty(stock.stockDetail.sharesOut)) {
                    sharesOut = stock.stockDetail.sharesOut.toDouble()
                }

                if (sharesOut <= 0) {
                    "0.00"
                } else {
                    formatVolume(sharesOut) + ""
                }
            } catch (_: Throwable) {
                "0.00"
            }
        } else {
            "0.00"
        }
    }

    /**
     * 获取交易单位显示文本
     */
    fun getTradingUnitText(stock: Stock): String {
        val unit = stock.tradingUnit
        // Non-positive trading units show as 0, positive ones as plain integer text.
        return if (unit <= 0) "0" else unit.toString()
    }

    /**
     * 获取每股股息显示文本
     */
    fun getTtmDivText(stock: Stock): String {
        // Zero or invalid dividends show a fixed zero with the same three decimals used for real
        // values.
        return if (NumberUtils.isZero(stock.ttmdivshr) || NumberUtils.isInvalid(stock.ttmdivshr)) {
            "0.000"
        } else {
            NumberUtils.formatFixed(stock.ttmdivshr, 3)
        }
    }

    /**
     * 获取股息率显示文本
     */
    fun getDividendYieldText(stock: Stock): String {
        // A zero lastPrice makes the division Infinity or NaN instead of throwing, so only the
        // checks below guard it; e.g. ttmdivshr 1.2 over lastPrice 40 gives 3.0, shown as 3.00%.
        val dividendYield = stock.ttmdivshr / stock.lastPrice * 100
        return if (NumberUtils.isZero(dividendYield) || NumberUtils.isInvalid(dividendYield)) {
            "0.00%"
        } else {
            NumberUtils.formatFixed(dividendYield, 2) + "%"
        }
    }

    /**
     * 获取每股盈利显示文本
     */
    fun getTtmEpsText(stock: Stock): String {
        val value = stock.ttmepsxclx
        // Same zero/invalid rule as getTtmDivText, formatted to three decimals.
        return if (NumberUtils.isZero(value) || NumberUtils.isInvalid(value)) {
            "0.000"
        } else {
            NumberUtils.formatFixed(value, 3)
        }
    }

    /**
     * 格式化换手率
     * 换手率沪深【过去一天最新成交量/流通股本】           （Today.volume*100/sharesOutTotalFloat）
     * 港股之换手率【过去一天最新成交量/总股本】           （Today.volume*100/sharesOut）
     * 美股之换手率【过去一天最新成交量/总股本】           （Today.volume*100/sharesOut）
     *
     * @param stock 股票实体模型
     * @return 格式化后的换手率文本
     */
    fun getTurnoverRateText(stock: Stock): String {
        //如果stock没有最新行情，返回默认的换手率文本
        if (stock.dynaQuotation == null)
            // Missing quote, missing share counts and any thrown error all give this same
            // three-digit zero percent.
            return QuotationUtils.formatPercent(0.0, true, 3, false)

        try {
            //根据交易所取流通股本或者总股本
            val chargeableStocksOrTotalStocks: Double = if (stock.isHsExchange()) {
                //沪深股票使用流通股本
                var sharesOutTotalFloat = stock.dynaQuotation.sharesOutTotalFloat
                // A non-positive live float count falls back to the stockDetail string, and a
                // parse failure lands in the catch below.
                if (sharesOutTotalFloat <= 0 && stock.stockDetail != null
                    && !TextUtils.isEmpty(stock.stockDetail.sharesOutTotalFloat)
                ) {
                    sharesOutTotalFloat = stock.stockDetail.sharesOutTotalFloat.toDouble()
                }
                sharesOutTotalFloat
            } else {
                //港美股使用总股本
                var sharesOut = stock.dynaQuotation.sharesOut
                if (sharesOut <= 0 && stock.stockDetail != null
                    && !TextUtils.isEmpty(stock.stockDetail.sharesOut)
                ) {
                    sharesOut = stock.stockDetail.sharesOut.toDouble()
                }
                sharesOut
            }
            //无流通股本或者总股本，返回默认的换手率文本
            if (!(chargeableStocksOrTotalStocks > 0)) return QuotationUtils.formatPercent(0.0, true, 3, false)
            // turnover is used only to choose the decimal count; it converts volume to Int before
            // scaling, while dynaVolume keeps the full value.
            val turnover: Double = (stock.dynaQuotation.volume.toInt() * 100).toDouble()
            //最新成交量
            val dynaVolume: Double = (stock.dynaQuotation.volume * 100L).toDouble()
            // Example: volume 5,000,000 times 100 over a float of 200,000,000 gives 2.5.
            val done = dynaVolume / chargeableStocksOrTotalStocks
            // Ratios of 100 or more drop the decimals, e.g. volume 3,000,000 times 100 over
            // 2,000,000 shares gives 150 and 0 digits; smaller ratios such as 2.5 keep 2.
            val digits = if ((turnover / chargeableStocksOrTotalStocks) >= 100L) 0 else 2
            return QuotationUtils.formatPercent(done, true, digits, false)
        } catch (t: Throwable) {
            return QuotationUtils.formatPercent(0.0, true, 3, false)
        }
    }

    /**
     * 格式化成交额
     * 最新价格 * 交易单位
     *
     * @param stock 股票实体模型
     * @return 格式化后的成交额文本
     */
    fun getTurnoverAmountText(stock: Stock): String {
        val lastPrice: Double = stock.lastPrice
        // The amount is lastPrice times tradingUnit, not a traded value from the quote; e.g. 12.5
        // times 100 gives 1250.
        val turnOver: Double = lastPrice * stock.tradingUnit.toDouble()
        return if (NumberUtils.isInvalid(turnOver)) "--" else String.format("", turnOver)
    }

    /**
     * 格式化成交量
     * @param value 成交量
     */
    fun formatVolume(value: Double): String {
        return when {
            // Exact zero shows 0. Below 10,000 the raw value is formatted, below 100,000,000 it is
            // divided by 10,000, and above that by 100,000,000, always to two decimals. The nested
            // branches in each range make identical formatter calls, so they give the same text;
            // e.g. 2,500,000 is formatted as 250.0. Negatives all take the first range.
            value == 0.0 -> "0"
            value < 10000.0 -> if ((value / 1000).toInt() != 0) StockTextFormatter.formatValue(value, true, 2) else if ((value / 100).toInt() != 0) StockTextFormatter.formatValue(value, true, 2) else StockTextFormatter.formatValue(value, true, 2)
            value < 100000000.0 -> if ((value / 10000 / 1000).toInt() != 0) StockTextFormatter.formatValue(value / 10000, true, 2) + "" else if ((value / 10000 / 100).toInt() != 0) StockTextFormatter.formatValue(value / 10000, true, 2) + "" else StockTextFormatter.formatValue(value / 10000, true, 2) + ""
            else -> StockTextFormatter.formatValue(value / 100000000, true, 2) + ""
        }
    }

    /**
     * 根据num，1~21中的奇数为红，其余为绿
     */
    fun getColorByParity(context: Context, num: Int): Int {
        // Only odd numbers from 1 to 21 are red; 23, even numbers, 0 and negatives are green.
        return if (isOddNumber(num)) {
            context.color(R.color.ggt_stock_red_color)

        } else {
            context.color(R.color.ggt_stock_green_color)
        }
    }

    /**
     * 根据value涨跌返回涨跌背景
     */
    fun getWaveDrawable(value: Double): Int {
        // NaN fails both comparisons and gets the gray wave.
        return when {
            value > 0 -> R.drawable.bg_wave_red
            value < 0 -> R.drawable.bg_wave_green
            else -> R.drawable.bg_wave_gray
        }
    }
}
