/*
 * Realm-stored market, keyed by market ID, with a description and the list of instruments that
 * belong to it. ContractResult holds a list of these markets.
 */
package com.quarinex.Contract.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MarketInfo extends RealmObject {
    @PrimaryKey
    private String marketId;
    private String desc;
    /**
     * Links to InstrumentInfo rows, which are unique by their own instrumentID primary key.
     */
    private RealmList<InstrumentInfo> instruments;


    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public RealmList<InstrumentInfo> getInstruments() {
        return instruments;
    }

    public void setInstruments(RealmList<InstrumentInfo> instruments) {
        this.instruments = instruments;
    }
}
