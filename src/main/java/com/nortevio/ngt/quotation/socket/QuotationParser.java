/*
 * Stateless helpers that turn quotation text into data objects. Most inputs are comma-separated
 * strings read by fixed column position. The four ranking feeds instead arrive as a JSON array of
 * row arrays. parseMarketCode splits a combined key into market and code for several of them.
 * Empty input returns null, while too few columns or non-numeric fields throw runtime exceptions
 * that callers must catch, as QuotationListener does around its dispatch loop.
 */
package com.nortevio.ngt.quotation.socket;

import android.text.TextUtils;

import com.nortevio.ngt.quotation.data.AmplitudeRank;
import com.nortevio.ngt.quotation.data.HKIndex;
import com.nortevio.ngt.quotation.data.IndexZdp;
import com.nortevio.ngt.quotation.data.LongQuotation;
import com.nortevio.ngt.quotation.data.NWPResult;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.QuotationInfo;
import com.nortevio.ngt.quotation.data.TurnoverRateRank;
import com.nortevio.ngt.quotation.data.USIndex;
import com.nortevio.ngt.quotation.data.UpDownRank;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;

public class QuotationParser {

    /**
     * Expects at least three comma fields, read in order as the zhang, die and ping counts, so
     * "12,8,3" gives 12, 8 and 3. Extra fields are ignored, and fewer fields throw
     * ArrayIndexOutOfBoundsException.
     */
    public static IndexZdp parseIndexZdp(String content) {
        if (TextUtils.isEmpty(content)) return null;

        IndexZdp zdp = new IndexZdp();
        content = content.trim();
        String[] zdpValues = content.split(",");
        int index = 0;
        zdp.zhangCount = Long.valueOf(zdpValues[index++]);
        zdp.dieCount = Long.valueOf(zdpValues[index++]);
        zdp.pingCount = Long.valueOf(zdpValues[index++]);
        return zdp;
    }

    /**
     * Reads 19 positional fields (indices 0–18). Fields 0, 1 and 11 are kept as text, field 15 is
     * an integer, and the rest are doubles. The last read does not advance start, so any fields
     * after index 18 are ignored.
     */
    public static QuotationInfo parseQuotationInfo(String content) {
        if (TextUtils.isEmpty(content)) return null;

        QuotationInfo qi = new QuotationInfo();
        content = content.trim();
        String[] quotationInfoValues = content.split(",");
        int start = 0;
        qi.type = quotationInfoValues[start++];
        qi.letter = quotationInfoValues[start++];
        qi.nearYearProfit = Double.valueOf(quotationInfoValues[start++]);
        qi.nearQuarterProfit = Double.valueOf(quotationInfoValues[start++]);
        qi.todayYearProfit = Double.valueOf(quotationInfoValues[start++]);
        qi.perShareMoney = Double.valueOf(quotationInfoValues[start++]);
        qi.perDayVolume = Double.valueOf(quotationInfoValues[start++]);
        qi.totalMoney = Double.valueOf(quotationInfoValues[start++]);
        qi.flowMoney = Double.valueOf(quotationInfoValues[start++]);
        qi.flowAMoney = Double.valueOf(quotationInfoValues[start++]);
        qi.flowBMoney = Double.valueOf(quotationInfoValues[start++]);
        qi.moneyUnit = quotationInfoValues[start++];
        qi.yearTotalProfit = Double.valueOf(quotationInfoValues[start++]);
        qi.q4ProfitSum = Double.valueOf(quotationInfoValues[start++]);
        qi.firstSellMoney = Double.valueOf(quotationInfoValues[start++]);
        qi.status = Integer.valueOf(quotationInfoValues[start++]);
        qi.nearShareProfitPercent = Double.valueOf(quotationInfoValues[start++]);
        qi.nearIncome = Double.valueOf(quotationInfoValues[start++]);
        qi.nearProfit = Double.valueOf(quotationInfoValues[start]);

        return qi;
    }

    /**
     * Any JSON error, including a row that is not an array, discards the whole list and returns
     * null. Rows whose parser returns null are skipped.
     */
    public static List<TurnoverRateRank> parseTurnoverRateRanks(String json) {
        List<TurnoverRateRank> ranks = null;
        try {
            JSONArray jsonArray = NBSJSONArrayInstrumentation.init(json);
            ranks = new ArrayList<TurnoverRateRank>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray array = jsonArray.getJSONArray(i);
                TurnoverRateRank rank = parseTurnoverRateRank(array);
                if (rank != null) {
                    ranks.add(rank);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ranks = null;
        }
        return ranks;
    }

    /**
     * Columns: 0 market-code key, 1 name, 2 price, 3 turnover ratio, 4 up/down type, 5 up/down
     * percent. A key that parseMarketCode rejects drops the row. A bad column after the key is
     * only logged, so the row is returned with just the fields read before it.
     */
    public static TurnoverRateRank parseTurnoverRateRank(JSONArray array) {
        if (array == null) return null;

        TurnoverRateRank rank = new TurnoverRateRank();
        try {
            String[] marketCode = parseMarketCode(array.getString(0));
            if (marketCode == null) return null;
            rank.market = marketCode[0];
            rank.code = marketCode[1];

            rank.name = array.getString(1);
            rank.price = array.getDouble(2);
            rank.turnoverRatio = array.getDouble(3);
            rank.upDownType = array.getInt(4);
            rank.upDownPercent = array.getDouble(5);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rank;
    }

    /**
     * Same contract as parseTurnoverRateRanks: null on any JSON error, and rows without a valid
     * key are skipped.
     */
    public static List<AmplitudeRank> parseAmplitudeRanks(String json) {
        List<AmplitudeRank> ranks = null;
        try {
            JSONArray jsonArray = NBSJSONArrayInstrumentation.init(json);
            ranks = new ArrayList<AmplitudeRank>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray array = jsonArray.getJSONArray(i);
                AmplitudeRank rank = parseAmplitudeRank(array);
                if (rank != null) {
                    ranks.add(rank);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ranks = null;
        }
        return ranks;
    }

    /**
     * Columns: 0 key, 1 name, 2 amplitude, 3 price. As with the other rank rows, a bad column
     * after the key leaves a partly filled rank.
     */
    private static AmplitudeRank parseAmplitudeRank(JSONArray array) {
        if (array == null) return null;

        AmplitudeRank rank = new AmplitudeRank();
        try {
            String[] marketCode = parseMarketCode(array.getString(0));
            if (marketCode == null) return null;

            rank.market = marketCode[0];
            rank.code = marketCode[1];

            rank.name = array.getString(1);
            rank.amplitude = array.getDouble(2);
            rank.price = array.getDouble(3);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rank;
    }

    /**
     * Takes the whole line, key included. After the key is split into market and code, the first
     * six comma fields of the value are name, now, change, change percent, volume and money.
     */
    public static Quotation parseQuotation(String content) {
        if (TextUtils.isEmpty(content)) return null;

        Quotation quotation = new Quotation();
        int index = content.indexOf('=');

        String marketCode = content.substring(0, index);
        String quotationValue = content.substring(index + 1);

        String[] arr = parseMarketCode(marketCode);
        if (arr == null) {
            return null;
        }
        quotation.market = arr[0];
        quotation.code = arr[1];

        quotationValue = quotationValue.trim();
        String[] values = quotationValue.split(",");
        quotation.name = values[0];
        quotation.now = Float.valueOf(values[1]);
        quotation.upDown = Double.valueOf(values[2]);
        quotation.upDownPercent = Double.valueOf(values[3]);
        quotation.volumn = Float.valueOf(values[4]);
        quotation.money = Float.valueOf(values[5]);

        return quotation;
    }

    /**
     * Same contract as the other rank lists: null on any JSON error, and rows with an unparseable
     * key are skipped.
     */
    public static List<UpDownRank> parseUpDownRanks(String json) {
        List<UpDownRank> ranks = null;
        try {
            JSONArray jsonArray = NBSJSONArrayInstrumentation.init(json);
            ranks = new ArrayList<UpDownRank>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray array = jsonArray.getJSONArray(i);
                UpDownRank rank = parseUpDownRank(array);
                if (rank != null) {
                    ranks.add(rank);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ranks = null;
        }
        return ranks;
    }

    /**
     * Columns 0–7: key, name, price, change percent, up/down type, turnover ratio, PE ratio, PB
     * ratio.
     */
    public static UpDownRank parseUpDownRank(JSONArray array) {
        if (array == null) return null;

        UpDownRank rank = new UpDownRank();
        try {
            String[] marketCode = parseMarketCode(array.getString(0));
            if (marketCode == null) return null;

            rank.market = marketCode[0];
            rank.code = marketCode[1];

            rank.name = array.getString(1);
            rank.price = array.getDouble(2);
            rank.upDownPercent = array.getDouble(3);
            rank.upDownType = array.getInt(4);
            rank.turnoverRatio = array.getDouble(5);
            rank.peRatio = array.getDouble(6);
            rank.pbRatio = array.getDouble(7);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rank;
    }

    /**
     * Takes the whole key=value line and needs 33 comma fields. These are 10 summary fields, then
     * five buy levels and five sell levels as volume/price pairs, then date, time, and state at
     * index 32.
     */
    public static LongQuotation parseLongQuotation(String content) {
        if (TextUtils.isEmpty(content)) return null;

        LongQuotation fullQuotation = new LongQuotation();
        int index = content.indexOf('=');

        String marketCode = content.substring(0, index);
        String quotationValue = content.substring(index + 1);

        String[] marketCodes = parseMarketCode(marketCode);
        if (marketCodes == null) {
            return null;
        }
        fullQuotation.market = marketCodes[0];
        fullQuotation.code = marketCodes[1];

        quotationValue = quotationValue.trim();
        String[] quotationValues = quotationValue.split(",");

        int start = 0;
        fullQuotation.name = quotationValues[start++];
        fullQuotation.open = Float.valueOf(quotationValues[start++]);
        fullQuotation.close = Float.valueOf(quotationValues[start++]);
        fullQuotation.now = Float.valueOf(quotationValues[start++]);
        fullQuotation.high = Float.valueOf(quotationValues[start++]);
        fullQuotation.low = Float.valueOf(quotationValues[start++]);
        fullQuotation.buy = Float.valueOf(quotationValues[start++]);
        fullQuotation.sell = Float.valueOf(quotationValues[start++]);
        fullQuotation.volumn = Float.valueOf(quotationValues[start++]);
        fullQuotation.money = Float.valueOf(quotationValues[start++]);

        // The change is derived instead of read, and only when both prices are non-zero, which
        // also avoids dividing by zero. For example, close 10.0 and now 10.5 give 0.5 and 5.0%.
        // Otherwise these fields keep their defaults.
        if (fullQuotation.close != 0 && fullQuotation.now != 0) {
            fullQuotation.upDown = fullQuotation.now - fullQuotation.close;
            fullQuotation.upDownPercent = ((fullQuotation.now - fullQuotation.close) * 100) / fullQuotation.close;
        }
        fullQuotation.buyVolumn1 = Integer.valueOf(quotationValues[start++]);
        fullQuotation.buyPrice1 = Float.valueOf(quotationValues[start++]);
        fullQuotation.buyVolumn2 = Integer.valueOf(quotationValues[start++]);
        fullQuotation.buyPrice2 = Float.valueOf(quotationValues[start++]);
        fullQuotation.buyVolumn3 = Integer.valueOf(quotationValues[start++]);
        fullQuotation.buyPrice3 = Float.valueOf(quotationValues[start++]);
        fullQuotation.buyVolumn4 = Integer.valueOf(quotationValues[start++]);
        fullQuotation.buyPrice4 = Float.valueOf(quotationValues[start++]);
        fullQuotation.buyVolumn5 = Integer.valueOf(quotationValues[start++]);
        fullQuotation.buyPrice5 = Float.valueOf(quotationValues[start++]);
        fullQuotation.sellVolumn1 = Integer.valueOf(quotationValues[start++]);
        fullQuotation.sellPrice1 = Float.valueOf(quotationValues[start++]);
        fullQuotation.sellVolumn2 = Integer.valueOf(quotationValues[start++]);
        fullQuotation.sellPrice2 = Float.valueOf(quotationValues[start++]);
        fullQuotation.sellVolumn3 = Integer.valueOf(quotationValues[start++]);
        fullQuotation.sellPrice3 = Float.valueOf(quotationValues[start++]);
        fullQuotation.sellVolumn4 = Integer.valueOf(quotationValues[start++]);
        fullQuotation.sellPrice4 = Float.valueOf(quotationValues[start++]);
        fullQuotation.sellVolumn5 = Integer.valueOf(quotationValues[start++]);
        fullQuotation.sellPrice5 = Float.valueOf(quotationValues[start++]);
        fullQuotation.date = quotationValues[start++];
        fullQuotation.time = quotationValues[start++];

        // The last read does not advance start, so any trailing fields are ignored.
        fullQuotation.state = Quotation.STATE.fromValue(quotationValues[start]);

        return fullQuotation;
    }

    /**
     * Callers use element 0 as the market and element 1 as the code, and treat a null return as an
     * unrecognised key.
     */
    public static String[] parseMarketCode(String market) {
        String regex = "";
        Matcher matcher = Pattern.compile(regex).matcher(market);
        if (!matcher.find()) {
            return null;
        }
        return new String[]{matcher.group(1), matcher.group(2)};
    }

    /**
     * Both values are divided by 100, so "250,125" gives out 2.5 and in 1.25. Only the first two
     * fields are read.
     */
    public static NWPResult parseNwpResult(String content) {
        if (TextUtils.isEmpty(content))
            return null;

        String[] values = content.split(",");
        NWPResult result = new NWPResult();
        result.out = Double.parseDouble(values[0]) / 100;
        result.in = Double.parseDouble(values[1]) / 100;
        return result;
    }

    /**
     * Takes the whole line and needs at least 11 value columns. Column 3 is parsed as the date at
     * the end. Column 4, the change, is used to derive the previous close: price 100.0 with change
     * 2.5 gives preClose 97.5.
     */
    public static USIndex parseUsIndex(String content) {
        if (TextUtils.isEmpty(content))
            return null;

        int index = content.indexOf('=');
        String marketCode = content.substring(0, index);
        String quotationValue = content.substring(index + 1);

        quotationValue = quotationValue.trim();

        String[] values = quotationValue.split(",");
        USIndex usIndex = new USIndex();
        usIndex.code = marketCode.replace("", "");
        usIndex.name = values[0];
        usIndex.price = Double.valueOf(values[1]);
        usIndex.upDropPercent = Double.valueOf(values[2]);
        //values[3] : 报价时间
        usIndex.upDrop = Double.valueOf(values[4]);
        usIndex.preClose = usIndex.price - Double.valueOf(values[4]);
        usIndex.open = Double.valueOf(values[5]);
        usIndex.high = Double.valueOf(values[6]);
        usIndex.low = Double.valueOf(values[7]);
        usIndex.volume = Double.valueOf(values[10]);
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        usIndex.date = format.parseDateTime(values[3]).withZone(DateTimeZone.forID(""));

        return usIndex;
    }

    /**
     * Only the value part is used, so code and name come from columns 0 and 1 and not from the
     * key. Columns 2–8 map to open, preClose, high, low, price, change and change percent, and
     * columns 11 and 12 to turnover and volume. Columns 17 and 18 are joined with a space to form
     * the date, so at least 19 columns are needed.
     */
    public static HKIndex parseHkIndex(String content) {
        if (TextUtils.isEmpty(content))
            return null;

        int index = content.indexOf('=');
        String quotationValue = content.substring(index + 1);

        quotationValue = quotationValue.trim();

        String[] values = quotationValue.split(",");
        HKIndex usIndex = new HKIndex();
        usIndex.code = values[0];
        usIndex.name = values[1];
        usIndex.price = Double.valueOf(values[6]);
        usIndex.upDropPercent = Double.valueOf(values[8]);
        usIndex.upDrop = Double.valueOf(values[7]);
        usIndex.preClose = Double.valueOf(values[3]);
        usIndex.open = Double.valueOf(values[2]);
        usIndex.high = Double.valueOf(values[4]);
        usIndex.low = Double.valueOf(values[5]);
        usIndex.volume = Double.valueOf(values[12]);
        usIndex.cje = Double.valueOf(values[11]);
        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy/MM/dd HH:mm:ss");
        // Parsed without an explicit zone, so Joda-Time applies its default zone.
        usIndex.date = fmt.parseDateTime(values[17] + " " + values[18]);

        return usIndex;
    }

}
