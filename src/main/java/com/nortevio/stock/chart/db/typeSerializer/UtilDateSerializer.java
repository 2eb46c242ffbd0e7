/*
 * ActiveAndroid serializer that stores Joda DateTime values as Long epoch milliseconds and
 * rebuilds them on read, with null passing through unchanged both ways.
 */
package com.nortevio.stock.chart.db.typeSerializer;

import com.activeandroid.serializer.TypeSerializer;

import org.joda.time.DateTime;

public class UtilDateSerializer extends TypeSerializer {

    @Override
    public Class<?> getDeserializedType() {
        return DateTime.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return Long.class;
    }

    @Override
    public Object serialize(Object data) {
        return toMillis(data);
    }

    @Override
    public Object deserialize(Object millis) {
        return fromMillis(millis);
    }

    public Long toMillis(Object data) {
        if (data == null) {
            return null;
        }

        // Any value that is not a DateTime fails with a ClassCastException.
        return ((DateTime) data).getMillis();
    }

    public DateTime fromMillis(Object millis) {
        if (millis == null) {
            return null;
        }

        // The rebuilt DateTime uses the default time zone; the instant itself is unchanged.
        return new DateTime((Long) millis);
    }
}
