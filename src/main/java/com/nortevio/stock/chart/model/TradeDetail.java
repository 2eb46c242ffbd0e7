/*
 * Holds one trade record deserialised by Gson, with a side code, price, volume and a time-of-day
 * string. The time must match "HH:mm:ss", or both time accessors fail to parse it.
 */
package com.nortevio.stock.chart.model;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public class TradeDetail {

    public enum Type {
        @SerializedName("b") BUY("B"),
        @SerializedName("s") SELL("S"),
        @SerializedName("n") NEUTRAL("-");

        Type(String value) {
            this.value = value;
        }

        private String value;

        public String getValue() {
            return value;
        }

        /**
         * Matches the display letter such as "B", not the serialised lowercase name; returns null
         * when nothing matches.
         */
        public static Type fromValue(String value) {
            for (Type type : values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    @SerializedName(value = "price", alternate = "unitPrice") public double price;
    @SerializedName(value = "volume", alternate = "total") public long volume;
    public long id = -1;
    public String time;
    public Type type;
    public String score;

    public LocalDateTime getDateTime() {
        return DateTimeFormat.forPattern("HH:mm:ss").parseLocalDateTime(time);
    }

    /**
     * Drops the seconds, so "09:31:05" gives "09:31".
     */
    public String getTime() {
        DateTime dateTime = DateTimeFormat.forPattern("HH:mm:ss").parseDateTime(time);
        return dateTime.toString("HH:mm");
    }
}
