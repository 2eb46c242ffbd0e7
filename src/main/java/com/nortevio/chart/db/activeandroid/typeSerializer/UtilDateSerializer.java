/*
 * ActiveAndroid type serializer that stores Joda DateTime values as Long epoch millis and rebuilds
 * them on read; null passes through in both directions. KLineData keeps tradeDate as a plain long,
 * so that field does not pass through this serializer.
 */
package com.nortevio.chart.db.activeandroid.typeSerializer;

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
    public Object deserialize(Object data) {
        return toDateTime(data);
    }

    public Long toMillis(Object data) {
        if (data == null) {
            return null;
        }
        // Only the instant is kept; the zone is not stored, so new DateTime on read uses the
        // default zone.
        return ((DateTime) data).getMillis();
    }

    public DateTime toDateTime(Object data) {
        if (data == null) {
            return null;
        }

        return new DateTime((Long) data);
    }
}
