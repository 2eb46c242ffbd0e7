/*
 * Mutable quote object for one security. Gson maps the renamed identity keys onto fields, and copy
 * refreshes a held instance from a newer one. The Parcel constructor and writeToParcel move it
 * between Android components, and STATE decodes the string status code. Accessors derive a
 * market-plus-code key, a parsed timestamp and a numeric selectPrice. LongQuotation appends to
 * this Parcel layout, so the order written here is a fixed prefix for it.
 */
package com.nortevio.ngt.quotation.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * <p>行情对象</p>
 */
public class Quotation implements Parcelable {
    /**
     * SerializedName binds the JSON key to this field for Gson, and the Java field name is then
     * not matched.
     */
    @SerializedName("securityMarket")
    public String market;
    @SerializedName("securityNo")
    public String code;
    @SerializedName("securityName")
    public String name;
    @SerializedName("securityExchange")
    public String exchange;//交易所
    @SerializedName("securityEi")
    public String ei;//EI代码
    public float open;
    public float close;
    public float now;
    public float high;
    public float low;
    public float buy;
    public float sell;
    public String date;
    public String time;
    //交易量
    public float volumn;
    //交易额
    public float money;
    public double upDown;
    public double upDownPercent;
    public double peRatio;
    public double pbRatio;
    public double turnoverRatio;
    /**
     * This is parcelled by ordinal, so reordering the STATE constants changes what a Parcel
     * decodes to.
     */
    public STATE state;
    public double mktcap;
    public double nmc;
    public double theOuterPrice;
    public double theInnerPrice;
    public String je;
    public String jzb;
    public boolean checked;
    public boolean isTop;
    public boolean isAdd;
    public String selectDate;
    public String selectPrice;

    /**
     * fromValue matches on these strings, not on ordinal.
     */
    public enum STATE {
        NO_DATA("-1"),
        NO_IN_MARKET("-2"),
        EXIT_MARKET("-3"),
        // 正常交易状态
        NORMAL("00"),
        // 停牌1小时
        SUSPENSION_1H("01"),
        // 停牌1天
        SUSPENSION_1D("02"),
        // 连续停牌, N天
        SUSPENSION_ND("03"),
        // 该股所有品种停牌
        PLATE_SUSPENSION("04"),
        // 半日停牌
        SUSPENSION_HALF_DAY("05"),
        // 停盘
        STOP("07");

        public String value;

        STATE(String value) {
            this.value = value;
        }

        /**
         * Linear scan with exact string equality: "02" gives SUSPENSION_1D, while "2", any unknown
         * code or null gives null.
         */
        public static STATE fromValue(String value) {
            for (STATE s : values()) {
                if (s.value.equals(value)) {
                    return s;
                }
            }
            return null;
        }
    }

    //界面显示的精度
    public int toFix = 2;

    /**
     * Gson uses this no-arg constructor when present, so toFix starts at its default of 2.
     */
    public Quotation() {
    }

    /**
     * Concatenation with no separator. A null part appears as the text "null".
     */
    public String getMarketCode() {
        return market + code;
    }

    /**
     * Assigns every field except selectDate and selectPrice, which keep this object's values. Null
     * strings and a null state are copied as they are, with no empty check. The argument must be
     * non-null.
     */
    public void copy(Quotation data) {
        this.market = data.market;
        this.code = data.code;
        this.name = data.name;
        this.open = data.open;
        this.close = data.close;
        this.now = data.now;
        this.high = data.high;
        this.low = data.low;
        this.buy = data.buy;
        this.sell = data.sell;
        this.date = data.date;
        this.time = data.time;
        this.toFix = data.toFix;
        this.volumn = data.volumn;
        this.money = data.money;
        this.upDown = data.upDown;
        this.upDownPercent = data.upDownPercent;
        this.peRatio = data.peRatio;
        this.pbRatio = data.pbRatio;
        this.turnoverRatio = data.turnoverRatio;
        this.state = data.state;
        this.mktcap = data.mktcap;
        this.nmc = data.nmc;
        this.theOuterPrice = data.theOuterPrice;
        this.theInnerPrice = data.theInnerPrice;
        this.checked = data.checked;
        this.isTop = data.isTop;
        this.isAdd = data.isAdd;
        this.je = data.je;
        this.jzb = data.jzb;
        this.exchange = data.exchange;
        this.ei = data.ei;
    }

    public DateTime getDateTime() {
        // Joins date and time with one space and parses them against the fixed pattern. Joda
        // throws IllegalArgumentException if either part is null, because the text "null" cannot
        // match, or if either is malformed.
        return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(date + " " + time);
    }

    /**
     * Null, empty and "--" all give 0. Any other text goes to Float.parseFloat, so "12.5" gives
     * 12.5f and non-numeric text throws NumberFormatException.
     */
    public float getSelectPrice() {
        if (!TextUtils.isEmpty(selectPrice)) {
            if ("--".equals(selectPrice)) return 0;
            return Float.parseFloat(selectPrice);
        }
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order differs from declaration order: toFix follows time, and selectDate and
        // selectPrice precede je. It must match the Parcel constructor line for line.
        dest.writeString(this.market);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeFloat(this.open);
        dest.writeFloat(this.close);
        dest.writeFloat(this.now);
        dest.writeFloat(this.high);
        dest.writeFloat(this.low);
        dest.writeFloat(this.buy);
        dest.writeFloat(this.sell);
        dest.writeString(this.date);
        dest.writeString(this.time);
        dest.writeInt(this.toFix);
        dest.writeFloat(this.volumn);
        dest.writeFloat(this.money);
        dest.writeDouble(this.upDown);
        dest.writeDouble(this.upDownPercent);
        dest.writeDouble(this.peRatio);
        dest.writeDouble(this.pbRatio);
        dest.writeDouble(this.turnoverRatio);
        // Null is encoded as -1 so the reader can tell it apart from ordinal 0.
        dest.writeInt(this.state == null ? -1 : this.state.ordinal());
        dest.writeDouble(this.mktcap);
        dest.writeDouble(this.nmc);
        dest.writeDouble(this.theOuterPrice);
        dest.writeDouble(this.theInnerPrice);
        // Each boolean travels as one byte, and the reader treats any non-zero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAdd ? (byte) 1 : (byte) 0);
        dest.writeString(this.selectDate);
        dest.writeString(this.selectPrice);
        dest.writeString(this.je);
        dest.writeString(this.jzb);
        dest.writeString(this.exchange);
        dest.writeString(this.ei);
    }

    /**
     * Protected so LongQuotation can read this prefix before its own fields.
     */
    protected Quotation(Parcel in) {
        this.market = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.open = in.readFloat();
        this.close = in.readFloat();
        this.now = in.readFloat();
        this.high = in.readFloat();
        this.low = in.readFloat();
        this.buy = in.readFloat();
        this.sell = in.readFloat();
        this.date = in.readString();
        this.time = in.readString();
        this.toFix = in.readInt();
        this.volumn = in.readFloat();
        this.money = in.readFloat();
        this.upDown = in.readDouble();
        this.upDownPercent = in.readDouble();
        this.peRatio = in.readDouble();
        this.pbRatio = in.readDouble();
        this.turnoverRatio = in.readDouble();
        int tmpState = in.readInt();
        // Indexes values() by the written ordinal, which relies on both sides having the same
        // STATE declaration order.
        this.state = tmpState == -1 ? null : STATE.values()[tmpState];
        this.mktcap = in.readDouble();
        this.nmc = in.readDouble();
        this.theOuterPrice = in.readDouble();
        this.theInnerPrice = in.readDouble();
        this.checked = in.readByte() != 0;
        this.isTop = in.readByte() != 0;
        this.isAdd = in.readByte() != 0;
        this.selectDate = in.readString();
        this.selectPrice = in.readString();
        this.je = in.readString();
        this.jzb = in.readString();
        this.exchange = in.readString();
        this.ei = in.readString();
    }

    /**
     * Android finds this field by name. Subclasses redeclare their own field to get their own type
     * back.
     */
    public static final Parcelable.Creator<Quotation> CREATOR = new Parcelable.Creator<Quotation>() {
        @Override
        public Quotation createFromParcel(Parcel source) {
            return new Quotation(source);
        }

        @Override
        public Quotation[] newArray(int size) {
            return new Quotation[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the Parcel carries no file descriptors.
        return 0;
    }
}
