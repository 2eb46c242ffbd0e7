/*
 * Pairs a market string with an instrument string; both fields are public and mutable.
 */
package com.soltetec.newstar.module.contact.detail.event;

public class InstrumentKey {
    public String market;
    public String instrument;

    public InstrumentKey(String market, String instrument) {
        this.market = market;
        this.instrument = instrument;
    }
}
