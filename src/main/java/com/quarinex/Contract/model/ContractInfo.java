/*
 * Persisted record that pairs an instrument with its market id, keyed by instrument. The public
 * getters and setters go through the realmGet$/realmSet$ accessors, which a Realm proxy subclass
 * may override to read and write the stored row; a plain instance just uses the fields.
 */
package com.quarinex.Contract.model;

import io.realm.RealmObject;
import io.realm.SimpleContractInfoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ContractInfo extends RealmObject implements SimpleContractInfoRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one row per instrument value.
     */
    @PrimaryKey
    private String instrument;
    private String marketId;//市场

    public ContractInfo(){
        // Only proxy instances created by Realm take this branch; an instance made with new keeps
        // its values in the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMarketId() {
        return realmGet$marketId();
    }

    public void setMarketId(String marketId) {
        realmSet$marketId(marketId);
    }

    public String getInstrument() {
        return realmGet$instrument();
    }

    public void setInstrument(String instrument) {
        realmSet$instrument(instrument);
    }

    @Override
    public String realmGet$instrument() {
        return instrument;
    }

    @Override
    public String realmGet$marketId() {
        return marketId;
    }

    @Override
    public void realmSet$instrument(String instrument) {
        this.instrument = instrument;
    }

    @Override
    public void realmSet$marketId(String marketId) {
        this.marketId = marketId;
    }
}
