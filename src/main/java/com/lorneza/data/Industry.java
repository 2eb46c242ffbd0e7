/*
 * Describes a sector or listing by name, symbol, market, exchange and an up-or-down flag, and
 * passes it between Android components as a Parcelable. Three factories build instances: two fixed
 * placeholders for the Hong Kong and US sector boards, and one copied from a Stock. The flag is
 * "1" for up and "0" for down, and stays null when no direction is given.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Industry implements Parcelable {

    private String name;
    private String symbol;
    private String market;
    private String exchange;
    private String upDown;// "0" 板块跌 "1"板块涨


    /**
     * With upDown null, the name is the generic board title and the upDown field stays null; true
     * or false picks the gainers or losers title and sets "1" or "0".
     */
    public static Industry buildHKPlaceIndustry(Boolean upDown) {
        Industry stock = new Industry();
        stock.exchange = "HKEX";
        stock.market = "HKSECTOR";
        stock.symbol = "HKSECTOR";
        if (upDown != null) {
            stock.name = upDown ? "港股板块涨幅榜" : "港股板块跌幅榜";
            stock.upDown = upDown ? "1" : "0";
        } else {
            stock.name = "港股板块";
        }

        return stock;
    }

    public static Industry buildUSPlaceIndustry(Boolean upDown) {
        Industry stock = new Industry();
        stock.exchange = "US";
        stock.market = "USSECTOR";
        stock.symbol = "USSECTOR";
        if (upDown != null) {
            stock.name = upDown ? "美股板块涨幅榜" : "美股板块跌幅榜";
            stock.upDown = upDown ? "1" : "0";
        } else {
            stock.name = "美股板块";
        }
        return stock;
    }

    /**
     * Copies the four identity fields from stock, which must be non-null; the name comes from the
     * stock and is not built from upDown.
     */
    public static Industry buildIndustry(Stock stock, Boolean upDown) {
        Industry industry = new Industry();
        industry.name = stock.name;
        industry.exchange = stock.exchange;
        industry.market = stock.market;
        industry.symbol = stock.symbol;
        if (upDown != null) {
            industry.upDown = upDown ? "1" : "0";
        }
        return industry;
    }

    public Industry() { }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getUpDown() {
        return upDown;
    }

    public void setUpDown(String upDown) {
        this.upDown = upDown;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * Joins symbol and market with a dot, so the HK placeholder yields "HKSECTOR.HKSECTOR"; a null
     * field appears as the text "null".
     */
    public String getCodeMarket(){
        return symbol+"."+market;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings in a fixed order that the Parcel constructor reads back in the same
     * order; adding or reordering a field must change both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.symbol);
        dest.writeString(this.market);
        dest.writeString(this.exchange);
        dest.writeString(this.upDown);
    }

    protected Industry(Parcel in) {
        this.name = in.readString();
        this.symbol = in.readString();
        this.market = in.readString();
        this.exchange = in.readString();
        this.upDown = in.readString();
    }

    public static final Creator<Industry> CREATOR = new Creator<Industry>() {
        @Override
        public Industry createFromParcel(Parcel source) {
            return new Industry(source);
        }

        @Override
        public Industry[] newArray(int size) {
            return new Industry[size];
        }
    };

    @Override
    public String toString() {
        return "Industry{" +
                "name='" + name + '\'' +
                ", symbol='" + symbol + '\'' +
                ", market='" + market + '\'' +
                ", exchange='" + exchange + '\'' +
                ", upDown='" + upDown + '\'' +
                '}';
    }
}
