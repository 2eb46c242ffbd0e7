/*
 * Gson adapter that carries the protobuf PeriodType enum as its integer number in JSON. write
 * stores value.getNumber(), and read turns the number back into the matching constant.
 */
package com.lorneza.httpprovider.adapter;

import com.lorneza.app.stock.protobuf.quote.Service.PeriodType;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PeriodTypeAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader in) throws IOException {
        return  readPeriodType(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        writePeriodType(out, (PeriodType) value);
    }

    public void writePeriodType(JsonWriter out, PeriodType value) throws IOException {
        // A null value is written as a JSON null.
        if (null != value) {
            out.value(value.getNumber());
        } else {
            out.nullValue();
        }
    }

    /**
     * A number with no matching constant makes forNumber return null. A JSON null token makes
     * nextInt throw, because reading has no null branch.
     */
    public PeriodType readPeriodType(JsonReader in) throws IOException {
        return PeriodType.forNumber(in.nextInt());
    }
}
