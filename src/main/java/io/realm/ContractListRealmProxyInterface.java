/*
 * Realm proxy get and set pairs for a market-level contract list: market id, a RealmList of
 * InstrumentInfo, and description.
 */
package io.realm;

import com.quarinex.Contract.model.InstrumentInfo;

/**
 * 期货公司级合约信息
 */
public interface ContractListRealmProxyInterface {
    public String realmGet$marketId();
    public void realmSet$marketId(String value);
    public RealmList<InstrumentInfo> realmGet$instruments();
    public void realmSet$instruments(RealmList<InstrumentInfo> value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
}
