/*
 * Realm proxy accessors, with one realmGet$ and realmSet$ pair per persisted field of a contract
 * code record: instrument id, description, abbreviated and full pinyin, the linked
 * ContractStaticData object, and market id.
 */
package io.realm;

import com.quarinex.Contract.model.ContractStaticData;

/**
 * 1.合约代码
 * 2.合约全称
 * 3.合约简拼
 * 4.合约拼音
 * 5.合约静态数据
 */
public interface ContractCodeDataRealmProxyInterface {
    public String realmGet$instrumentID();
    public void realmSet$instrumentID(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$jianpin();
    public void realmSet$jianpin(String value);
    public String realmGet$pinyin();
    public void realmSet$pinyin(String value);
    public ContractStaticData realmGet$staticData();
    public void realmSet$staticData(ContractStaticData value);
    public String realmGet$marketId();
    public void realmSet$marketId(String value);
}
