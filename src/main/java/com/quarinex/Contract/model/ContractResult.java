/*
 * Realm-stored response that wraps a status code, a message and a list of markets, each of which
 * carries its own instruments.
 */
package com.quarinex.Contract.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ContractResult extends RealmObject {
    private RealmList<MarketInfo> data;
    public int code;
    public String msg;

    public RealmList<MarketInfo> getData() {
        return data;
    }

    public void setData(RealmList<MarketInfo> data) {
        this.data = data;
    }
}
