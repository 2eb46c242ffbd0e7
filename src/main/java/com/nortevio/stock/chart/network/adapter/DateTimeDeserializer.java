/*
 * Turns a JSON string into a Joda DateTime, choosing the parser by the string's shape. Text ending
 * in "Z" goes to the ISO date-time parser. Text containing a colon goes to DateUtil.parseDateTime,
 * and anything else to DateUtil.parseDate. Any exception, including one from a non-string element,
 * yields null instead of failing the whole object. ApiClient registers it in its shared Gson.
 */
package com.nortevio.stock.chart.network.adapter;

import com.nortevio.stock.chart.util.DateUtil;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public class DateTimeDeserializer implements JsonDeserializer<DateTime> {

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseDateTime(json, typeOfT, context);
    }

    public DateTime parseDateTime(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            String temp = json.getAsString();
            if (temp.endsWith("Z")) {
                return ISODateTimeFormat.dateTime().parseDateTime(temp);
            } else if (temp.contains(":")) {
                return DateUtil.parseDateTime(temp);
            } else {
                return DateUtil.parseDate(temp);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
