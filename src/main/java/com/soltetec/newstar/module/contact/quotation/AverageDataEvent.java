/*
 * Holds public fields and no logic; instrument stays null until a sender sets it.
 */
package com.soltetec.newstar.module.contact.quotation;

/**
 * Average-price data of one contract's intraday chart; reset when the series starts over.
 */
public class AverageDataEvent {
    public Instrument instrument;
    public boolean reset;

    public static class Instrument {
        public String marketId;
        public String instrumentId;
    }
}
