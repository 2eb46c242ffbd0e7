/*
 * Describes one chart instrument: its market, code, display options, and the trading rules per
 * market that follow from them. setMarketCode fills the lowercase id along with the market and
 * code that getStock later copies into a fresh Stock. getDaySize, getBondCategory,
 * getDecimalDigits and getVolumnUnit then branch on whether that Stock is a futures exchange, on
 * its market name, and on the type field (HS, HK or US). getQuotationType caches the type derived
 * from id. The class is Parcelable, and writeToParcel and the Parcel constructor must handle the
 * fields in the same order.
 */
package com.nortevio.stock.chart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortevio.stock.chart.util.QuoteFormatter;
import com.lorneza.data.Stock;

import java.util.ArrayList;

public class CategoryInfo implements Parcelable {
    /**
     * Market codes stored in type; HS_TYPE is the default.
     */
    public static final int HS_TYPE = 0;//沪深市场
    public static final int HK_TYPE = 1;//港股市场
    public static final int US_TYPE = 2;//美股市场

    /**
     * Source codes returned by getQuoteSrc.
     */
    public static final int QUOTE_FD = 0;//复点行情
    public static final int QUOTE_SINA = 1;//新浪行情

    public String id;
    public String name;
    public String nickname;
    public String exchange;
    public LineType lineType;
    public int type = HS_TYPE;
    public float preClose;
    /**
     * Defaults to -1 and reaches Stock as its decimal string, e.g. "-1".
     */
    public int ei = -1;
    public float high;
    public float low;
    /**
     * Written to and read from the parcel, but getDecimalDigits computes its own result and does
     * not read this field.
     */
    public int decimalDigits = 3;
    public double shareOut;
    public boolean isHkUsHsgt;
    /**
     * getBondCategory reads only the first element, where a value of 600 selects the alternate
     * COMEX session.
     */
    public ArrayList<Long> duration;
    public AvgLineColor avgLineColor = AvgLineColor.COLOR_THEME; // 均线颜色
    public Boolean isUSDetail = true; // 美股详情
    public boolean isPlate;        //是否是板块
    public boolean showGkp;        //是否显示港股盘口
    public boolean showTJX;       //是否显示T+X
    public boolean showIndexAmbition;      //是否显示 指标意图 功能

    //指标意图默认计算参数
    public int indexAmbtionDefaultParameterOne;
    public int indexAmbtionDefaultParameterTwo;


    /**
     * Filled lazily by getQuotationType from id; the parcel carries it as an ordinal, with -1 for
     * null.
     */
    private QuotationType quotationType;
    private String market;
    private String code;

    public boolean isHkUsHsgt() {
        return isHkUsHsgt;
    }

    public void setDuration(ArrayList<Long> duration) {
        this.duration = duration;
    }

    /**
     * 是否有多空和大单流入/流出功能
     */
    public boolean hasDk() {
        // Requires both that the instrument is not flagged as HK/US/HSGT and that QuoteFormatter
        // classes its id as an individual stock rather than an index.
        return !isHkUsHsgt() && QuoteFormatter.quotationTypeOf(id) == QuotationType.INDIVIDUAL;
    }

    /**
     * Trading minutes per day; each value equals the session total in getBondCategory, e.g. HS
     * 120+120 = 240. getStock must find market set.
     */
    public int getDaySize() {
        int daySize = 240;
        // Futures under another market name keep 240; non-futures use type, with 390 for US and
        // 340 for HK.
        if (getStock().isFuExchange()) {
            if ("COMEX".equals(getStock().getMarket())) {
                daySize = 1380;
            } else if ("FHSI".equalsIgnoreCase(getStock().market) || "HK".equalsIgnoreCase(getStock().market)
                    || "HKEX".equalsIgnoreCase(getStock().market) || "HKSE".equalsIgnoreCase(getStock().market)) {//港股时间不一样
                daySize = 840;
            }
        } else {
            if (type == US_TYPE) {
                daySize = 390;//美股每天的时间
            } else if (type == HK_TYPE) {
                daySize = 340;
            }
        }

        return daySize;
    }

    /**
     * id is the lowercase concatenation, e.g. ("HK", "Abc") gives "hkabc", while market and code
     * keep their original case.
     */
    public void setMarketCode(String symbol, String code) {
        this.id = symbol.toLowerCase() + code.toLowerCase();
        this.market = symbol;
        this.code = code;
    }

    /**
     * Adds the lowercase category to the front of id only; market and code are set as in the
     * two-argument form, so getStock sees the same values.
     */
    public void setMarketCode(String category, String symbol, String code) {
        this.id = category.toLowerCase() + symbol.toLowerCase() + code.toLowerCase();
        this.market = symbol;
        this.code = code;
    }

    /**
     * Returns sessions as minutes after midnight, with ranges separated by semicolons; e.g.
     * 570-690 is 9:30 to 11:30.
     */
    public String getBondCategory() {
        String bond = "570-690;780-900";//沪深交易时间，单位分钟
        if (getStock() != null && getStock().isFuExchange()) {
            if ("COMEX".equalsIgnoreCase(getStock().market)) {
                // The session wraps midnight: 1020 minutes for 420-1440 plus 360 for 0-360 gives
                // 1380, matching getDaySize. A first duration of 600 moves both ends an hour
                // earlier.
                bond = "420-1440;0-360";
                if (duration != null && duration.size() > 0 && duration.get(0) == 600) {
                    bond = "360-1440;0-300";
                }
                return bond;
            } else if ("HK".equalsIgnoreCase(getStock().market) || "HKEX".equalsIgnoreCase(getStock().market)
                    || "HKSE".equalsIgnoreCase(getStock().market)) {//港股时间不一样
                // 165+210+405+60 = 840 minutes, matching getDaySize; FHSI lists the same ranges
                // but starts from the evening one.
                return "555-720;780-990;1035-1440;0-60";
            } else if ("FHSI".equalsIgnoreCase(getStock().market)) {
                return "1035-1440;0-60;555-720;780-990";
            }
        }
        // Futures in other markets and all non-futures reach here. US 570-960 is 390 minutes, and
        // a type outside the three constants keeps the HS default.
        if (type == HS_TYPE) {
            bond = "570-690;780-900"; //沪深交易时间，单位分钟
        } else if (type == HK_TYPE) {
            bond = "570-720;780-960";//中午让他休息一个小时
        } else if (type == US_TYPE) {
            bond = "570-960";
        }
        return bond;
    }

    /**
     * Computes the digits instead of reading decimalDigits: COMEX names containing 黄金 give 1,
     * other COMEX names give 3 and other futures give 0. Non-futures give 2, or 3 when isHkUsHsgt
     * is set.
     */
    public int getDecimalDigits() {
        if (getStock() != null && getStock().isFuExchange()) {
            if ("COMEX".equals(getStock().market)) {
                if (getStock().name != null && getStock().name.contains("黄金")) {//comex黄金保留一位小数
                    return 1;
                } else {
                    return 3;
                }
            }
            return 0;
        } else {
            if (!isHkUsHsgt()) {
                return 2;
            } else {
                return 3;
            }
        }
    }


    /**
     * Futures have no unit, US and HK use 股, and every other type, unknown ones included, falls to
     * 手.
     */
    public String getVolumnUnit() {
        if (getStock().isFuExchange()) {
            return "";
        } else if (type == CategoryInfo.US_TYPE) {
            return "股";
        } else if (type == CategoryInfo.HK_TYPE) {
            return "股";
        } else {//沪深行情
            return "手";
        }
    }

    /**
     * Computed from id on the first call and then cached, so a later change to id is not picked
     * up; a null result is recomputed on each call.
     */
    public QuotationType getQuotationType() {
        if (quotationType == null) {
            quotationType = QuoteFormatter.quotationTypeOf(id);
        }
        return quotationType;
    }

    public String getMarket() {
        return market;
    }

    public String getCode() {
        return code;
    }

    public String getExchange() {
        return exchange;
    }

    /**
     * Builds a new Stock on every call and uppercases market, so market must be non-null. ei
     * becomes a string through concatenation.
     */
    public Stock getStock() {
        Stock stock = new Stock();
        stock.market = this.market.toUpperCase();
        stock.symbol = this.code;
        stock.exchange = this.exchange;
        stock.ei = "" + ei;
        return stock;
    }

    /**
     * Copies only id, lineType, names, preClose, type, ei and the display flags and parameters.
     * Market, code, exchange and the cached quotation type are not carried, so the copy needs
     * setMarketCode before anything that calls getStock.
     */
    public CategoryInfo copy() {
        CategoryInfo copy = new CategoryInfo();
        copy.id = id;
        copy.lineType = lineType;
        copy.name = name;
        copy.nickname = nickname;
        copy.preClose = preClose;
        copy.type = type;
        copy.ei = ei;
        copy.isPlate = isPlate;
        copy.showGkp = showGkp;
        copy.showTJX = showTJX;
        copy.showIndexAmbition = showIndexAmbition;
        copy.indexAmbtionDefaultParameterOne = indexAmbtionDefaultParameterOne;
        copy.indexAmbtionDefaultParameterTwo = indexAmbtionDefaultParameterTwo;
        return copy;
    }

    //是否去掉平均线
    public boolean isRemoveAvgLine;

    /**
     * 港股、美股和板块走复点行情，其余走新浪行情
     */
    public int getQuoteSrc() {
        // isPlate sends even an HS instrument to QUOTE_FD.
        return (type == HK_TYPE || type == US_TYPE || isPlate) ? QUOTE_FD : QUOTE_SINA;
    }

    public CategoryInfo() {

    }

    /**
     * Reads in exactly writeToParcel's order. Enums come back by ordinal, with -1 for null, so
     * reordering LineType or QuotationType constants changes what stored parcels decode to.
     * duration, high, low, avgLineColor and isUSDetail are not in the parcel and come back as
     * their defaults.
     */
    protected CategoryInfo(final Parcel in) {
        id = in.readString();
        exchange = in.readString();
        nickname = in.readString();
        name = in.readString();
        preClose = in.readFloat();
        int tmpLineType = in.readInt();
        lineType = tmpLineType == -1 ? null : LineType.values()[tmpLineType];
        type = in.readInt();
        ei = in.readInt();
        decimalDigits = in.readInt();
        shareOut = in.readDouble();
        isHkUsHsgt = in.readByte() != 0;
        int tmpQuotationType = in.readInt();
        this.quotationType = tmpQuotationType != -1 ? QuotationType.values()[tmpQuotationType] : null;
        this.market = in.readString();
        this.code = in.readString();
        isRemoveAvgLine = in.readByte() != 0;
        isPlate = in.readByte() != 0;
        showGkp = in.readByte() != 0;
        showTJX = in.readByte() != 0;
        showIndexAmbition = in.readByte() != 0;
        indexAmbtionDefaultParameterOne = in.readInt();
        indexAmbtionDefaultParameterTwo = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(exchange);
        dest.writeString(nickname);
        dest.writeString(name);
        dest.writeFloat(preClose);
        dest.writeInt(lineType == null ? -1 : lineType.ordinal());
        dest.writeInt(type);
        dest.writeInt(ei);
        dest.writeInt(decimalDigits);
        dest.writeDouble(shareOut);
        dest.writeByte((byte) (isHkUsHsgt ? 1 : 0));
        dest.writeInt(quotationType != null ? quotationType.ordinal() : -1);
        dest.writeString(this.market);
        dest.writeString(this.code);
        dest.writeByte((byte) (isRemoveAvgLine ? 1 : 0));
        dest.writeByte((byte) (isPlate ? 1 : 0));
        dest.writeByte((byte) (showGkp ? 1 : 0));
        dest.writeByte((byte) (showTJX ? 1 : 0));
        dest.writeByte((byte) (showIndexAmbition ? 1 : 0));
        dest.writeInt(indexAmbtionDefaultParameterOne);
        dest.writeInt(indexAmbtionDefaultParameterTwo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CategoryInfo> CREATOR = new Creator<CategoryInfo>() {
        @Override
        public CategoryInfo createFromParcel(final Parcel source) {
            return new CategoryInfo(source);
        }

        @Override
        public CategoryInfo[] newArray(final int size) {
            return new CategoryInfo[size];
        }
    };
}
