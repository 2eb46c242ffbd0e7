/*
 * Gson model of one trade, with "kind" mapped to BUY for "2" and SELL for "1", and "symbol" mapped
 * to marketCode.
 */
package com.nortevio.stock.chart.model;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Bill {
    public static enum Type {
        @SerializedName("2") BUY,
        @SerializedName("1") SELL
    }

    public String name;
    public double price;
    public long volume;
    public long ticktime;

    @SerializedName("kind")
    public Type type;

    @SerializedName("symbol")
    public String marketCode;

    @SerializedName("prev_price")
    public double prevPrice;

    /**
     * Multiplies by 1000 because Date takes milliseconds, so ticktime is read as seconds; the
     * HH:mm text uses the default time zone.
     */
    public String getTime() {
        return new SimpleDateFormat("HH:mm").format(new Date(ticktime * 1000));
    }
}
