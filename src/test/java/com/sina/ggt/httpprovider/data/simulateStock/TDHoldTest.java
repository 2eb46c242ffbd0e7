package com.sina.ggt.httpprovider.data.simulateStock;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class TDHoldTest {

    /** A holding's open time in epoch milliseconds is kept to the millisecond. */
    @Test
    public void theOpenTimeIsKeptAsSent() {
        TDHold hold = new Gson().fromJson("{\"id\":\"h1\",\"varieties\":\"Au(T+D)\",\"tradeWay\":0,\"openPrice\":400.0,\"openTime\":1516593600123}", TDHold.class);
        assertEquals(1516593600123L, (long) hold.getOpenTime());
    }
}
