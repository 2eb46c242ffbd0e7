/*
 * Checks that Gson with the PeriodTypeAdapter registered writes an object whose PeriodType field
 * is null by leaving that key out and keeping the other fields.
 */
package com.lorneza.httpprovider.adapter;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorneza.app.stock.protobuf.quote.Service.PeriodType;

import org.junit.Test;

public class PeriodTypeAdapterTest {

    /**
     * period stays null; symbol has a default so the output has something to show.
     */
    static class KlineQuery {
        PeriodType period;
        String symbol = "600000";
    }

    @Test
    public void aQueryWithoutPeriodIsWrittenWithItsOtherFields() {
        Gson gson = new GsonBuilder().registerTypeAdapter(PeriodType.class, new PeriodTypeAdapter()).create();
        // Only symbol appears: the null period adds no key and no error.
        assertEquals("{\"symbol\":\"600000\"}", gson.toJson(new KlineQuery()));
    }
}
