/*
 * Realm-stored marker for a selected contract. It keeps only the instrument ID as its primary key,
 * so each instrument appears at most once.
 */
package com.quarinex.Contract.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SelectedContract extends RealmObject {

    @PrimaryKey
    private String instrumentID;

    public String getInstrumentID() {
        return instrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        this.instrumentID = instrumentID;
    }
}
