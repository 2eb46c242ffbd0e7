/*
 * Routes raw socket text to typed callbacks. dispatchMessage splits a message into key=value lines
 * and asks acceptsMessage whether to handle each key. It then picks a parser, mostly from
 * QuotationParser or MinLineParser, according to the key, and passes the result to the matching
 * on* hook. Subclasses override only the hooks they need, and every hook does nothing by default.
 * One catch surrounds the whole loop, so a line that fails to parse also stops every later line in
 * that message.
 */
package com.nortevio.ngt.quotation.socket;

import com.nortevio.ngt.quotation.data.AmplitudeRank;
import com.nortevio.ngt.quotation.data.HKIndex;
import com.nortevio.ngt.quotation.data.IndexZdp;
import com.nortevio.ngt.quotation.data.LongQuotation;
import com.nortevio.ngt.quotation.data.MarketStatus;
import com.nortevio.ngt.quotation.data.MinLine;
import com.nortevio.ngt.quotation.data.NWPResult;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.QuotationInfo;
import com.nortevio.ngt.quotation.data.TurnoverRateRank;
import com.nortevio.ngt.quotation.data.USIndex;
import com.nortevio.ngt.quotation.data.UpDownRank;

import java.util.List;

public abstract class QuotationListener {

    /**
     * Final and package-private, so subclasses change behaviour only through acceptsMessage and
     * the hooks. The key is the text before the first '='. A line with no '=' makes substring
     * throw, which ends processing of this message.
     */
    final void dispatchMessage(SocketMessage message) {
        try {
            String content = message.content;
            String[] parts = content.split("\n");
            for (String part : parts) {
                int index = part.indexOf('=');
                String marketCode = part.substring(0, index);

                // Filtering happens before any parsing, so rejected lines cost no work and cannot
                // raise parse errors.
                if (!acceptsMessage(message, marketCode)) {
                    continue;
                }

                String value = null;
                // The four ranking keys are compared exactly, and their values are JSON. The hooks
                // receive null when that JSON cannot be parsed.
                if ("new_all_changepercent_down".equals(marketCode)) {
                    value = part.substring(index + 1);
                    onDownRanks(QuotationParser.parseUpDownRanks(value));
                } else if ("new_all_changepercent_up".equals(marketCode)) {
                    value = part.substring(index + 1);
                    onUpRanks(QuotationParser.parseUpDownRanks(value));
                } else if ("stock_all_range_d_15".equals(marketCode)) {
                    value = part.substring(index + 1);
                    onAmplitudeRanks(QuotationParser.parseAmplitudeRanks(value));
                } else if ("new_all_turnoverrate".equals(marketCode)) {
                    value = part.substring(index + 1);
                    onTurnoverRateRanks(QuotationParser.parseTurnoverRateRanks(value));
                } else if (marketCode.startsWith("")) {
                    // parseQuotation can return null, and that null is passed to onQuotation
                    // without a check.
                    onQuotation(QuotationParser.parseQuotation(part));
                } else if ("".equals(marketCode)) {
                    value = part.substring(index + 1);
                    // The value must be a plain integer, or NumberFormatException ends processing
                    // of this message.
                    onMarketStatus(MarketStatus.fromValue(Integer.valueOf(value).intValue()));
                } else if (marketCode.endsWith("")) {
                    value = part.substring(index + 1);
                    QuotationInfo info = QuotationParser.parseQuotationInfo(value);
                    if (info != null) {
                        // The last two characters of the key are dropped before it is split into
                        // market and code.
                        String[] ms = QuotationParser.parseMarketCode(marketCode.substring(0, marketCode.length() - 2));
                        info.market = ms[0];
                        info.code = ms[1];
                        onQuotationInfo(info);
                    }
                } else if (marketCode.startsWith("")) {
                    value = part.substring(index + 1);
                    MinLine minLine = MinLineParser.parseMinLine(value);
                    if (minLine != null) {
                        // The first three characters of the key are dropped before market and code
                        // are extracted.
                        String[] ms = QuotationParser.parseMarketCode(marketCode.substring(3));
                        minLine.market = ms[0];
                        minLine.code = ms[1];
                        onMinLine(minLine);
                    }
                } else if (marketCode.endsWith("")) {
                    value = part.substring(index + 1);
                    IndexZdp zdp = QuotationParser.parseIndexZdp(value);
                    if (zdp != null) {
                        // The stored market code is the key without its last four characters.
                        zdp.marketCode = marketCode.substring(0, marketCode.length() - 4);
                        onIndexZdp(zdp);
                    }
                } else if (marketCode.startsWith("")) {
                    // Finds the same '=' again. The value after it goes to the parser, and the key
                    // without its first five characters becomes the market code.
                    index = part.indexOf("=");
                    NWPResult result = QuotationParser.parseNwpResult(part.substring(index + 1));
                    if (result != null) {
                        result.marketCode = marketCode.substring(5, marketCode.length());
                        onNwpResult(result);
                    }
                } else if (marketCode.startsWith("")) {
                    USIndex usIndex = QuotationParser.parseUsIndex(part);
                    if (usIndex != null) {
                        onUsIndex(usIndex);
                    }
                } else if (marketCode.startsWith("")) {
                    HKIndex hkIndex = QuotationParser.parseHkIndex(part);
                    if (hkIndex != null) {
                        onHkIndex(hkIndex);
                    }
                } else {
                    // Anything not matched above falls back to the full quotation parser. That
                    // parser returns null for unrecognised keys, and the null reaches
                    // onLongQuotation.
                    LongQuotation fullQuotation = QuotationParser.parseLongQuotation(part);
                    onLongQuotation(fullQuotation);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Hook for filtering by message and key: returning false skips the line. The default accepts
     * every line.
     */
    protected boolean acceptsMessage(SocketMessage message, String marketCode) {
        return true;
    }


    /**
     * 接受 LongQuotation 行情
     */
    protected void onLongQuotation(LongQuotation quotation) {
    }

    /**
     * 接受 Quotation 行情
     */
    protected void onQuotation(Quotation quotation) {
    }

    /**
     * 接受 市场状态
     */
    protected void onMarketStatus(MarketStatus marketStatus) {
    }

    /**
     * 接受 其它信息
     */
    protected void onQuotationInfo(QuotationInfo quotationInfo) {
    }

    /**
     * 接受 分时图信息
     */
    protected void onMinLine(MinLine minLine) {
    }

    /**
     * 接受 涨跌平家数信息
     */
    protected void onIndexZdp(IndexZdp indexZdp) {
    }

    /**
     * 接受 NWPResult 信息
     */
    protected void onNwpResult(NWPResult nwpResult) {
    }

    /**
     * 接受 美股指数行情
     */
    protected void onUsIndex(USIndex usIndex) {
    }

    /**
     * 接受 香港指数行情
     */
    protected void onHkIndex(HKIndex hkIndex) {
    }

    /**
     * 接受 涨幅榜单数据
     */
    protected void onUpRanks(List<UpDownRank> upRanks) {
    }

    /**
     * 接受 跌幅榜单数据
     */
    protected void onDownRanks(List<UpDownRank> downRanks) {
    }

    /**
     * 接受 振幅榜单数据
     */
    protected void onAmplitudeRanks(List<AmplitudeRank> ranks) {
    }

    /**
     * 接受 换手率排行榜数据
     */
    protected void onTurnoverRateRanks(List<TurnoverRateRank> ranks) {
    }
}
