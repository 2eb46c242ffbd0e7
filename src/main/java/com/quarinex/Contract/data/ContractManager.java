/*
 * Process-wide singleton that reads and writes contract data in Realm. Each method opens a Realm
 * from RealmUtil.getRealm, runs one query or transaction, copies the results into unmanaged
 * objects with copyFromRealm, closes the Realm and logs the elapsed milliseconds. Because the
 * results are copies, callers can use them after the Realm is closed, but changes to them are not
 * written back. RealmUtil.initRealm must have run so that a configuration exists.
 */
package com.quarinex.Contract.data;

import com.nortevio.logutil.LogUtil;
import com.quarinex.Contract.model.InstrumentInfo;
import com.quarinex.Contract.model.MarketInfo;
import com.google.gson.Gson;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContractManager {

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization runs that only once, even with concurrent callers.
     */
    private static class InstanceHolder {
        private static final ContractManager instance = new ContractManager();
    }

    private ContractManager() {
    }

    public static final ContractManager getInstance() {
        return InstanceHolder.instance;
    }


    public void saveContracts(final RealmList<MarketInfo> contracts) {
        long time_start = System.currentTimeMillis();
        Realm realm = RealmUtil.getRealm();
        try {
            // executeTransaction commits when execute returns and cancels if it throws.
            // copyToRealmOrUpdate inserts new records and overwrites those whose primary key
            // matches. The finally block closes the Realm in both cases.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(contracts);
                }
            });
        } finally {
            realm.close();
        }
        LogUtil.debugWithTag("ContractDao", "saveContract cost time: " + (System.currentTimeMillis() - time_start));
    }

    public List<InstrumentInfo> getContractsByMarketId(String marketId) {
        long time_start = System.currentTimeMillis();
        Realm realm = RealmUtil.getRealm();
        // Exact match on marketId; no match gives an empty list.
        RealmResults<InstrumentInfo> contracts = realm.where(InstrumentInfo.class)
                .equalTo("marketId", marketId)
                .findAll();
        List<InstrumentInfo> realms = realm.copyFromRealm(contracts);
        realm.close();
        LogUtil.debugWithTag("ContractDao", "getContractList cost time: " + (System.currentTimeMillis() - time_start));
        return realms;
    }

    public List<MarketInfo> getAllContracts() {
        long time_start = System.currentTimeMillis();
        Realm realm = RealmUtil.getRealm();
        RealmResults<MarketInfo> marketInfos = realm.where(MarketInfo.class).findAll();
        List<MarketInfo> realms = realm.copyFromRealm(marketInfos);
        realm.close();
        LogUtil.debugWithTag("ContractDao", "getAllContract cost time: " + (System.currentTimeMillis() - time_start));
        return realms;
    }

    public InstrumentInfo getContractByInstrumentId(String instrumentId) {
        LogUtil.debugWithTag("ContractDao", "getContractCodeData: " + "\t" + "contractId:" + instrumentId);
        long time_start = System.currentTimeMillis();
        Realm realm = RealmUtil.getRealm();
        // findFirst gives null when nothing matches, and copyFromRealm cannot take null, hence the
        // branch. An unknown ID returns null.
        InstrumentInfo instrumentInfo = realm.where(InstrumentInfo.class)
                .equalTo("staticData.instrumentID", instrumentId)
                .findFirst();
        InstrumentInfo realms;
        if (instrumentInfo != null) {
            realms = realm.copyFromRealm(instrumentInfo);
        } else {
            realms = null;
        }
        realm.close();
        LogUtil.debugWithTag("ContractDao", "getContractCodeData cost time: " + (System.currentTimeMillis() - time_start));
        return realms;
    }

    public List<InstrumentInfo> getContractsByInstrumentIds(String... instrumentIds) {
        LogUtil.debugWithTag("ContractDao", "getContractCodeData: " + "\t" + "contractIds:" + new Gson().toJson(instrumentIds));
        // Drops every empty string and null before querying, for example ["A", "", null] becomes
        // ["A"]. If nothing remains, an empty list is returned without opening a Realm.
        List<String> filterContractIds = new ArrayList<>(Arrays.asList(instrumentIds));
        filterContractIds.removeAll(Arrays.asList("", null));
        instrumentIds = filterContractIds.toArray(new String[0]);
        LogUtil.debugWithTag("ContractDao", "getContractCodeData: " + "\t" + "filterContractIds:" + new Gson().toJson(instrumentIds));
        if (instrumentIds.length == 0) {
            return new ArrayList<>();
        }
        long time_start = System.currentTimeMillis();
        Realm realm = RealmUtil.getRealm();
        // Results follow Realm's order, not the order of instrumentIds, and an ID repeated in the
        // input yields its record once.
        RealmResults<InstrumentInfo> instrumentInfos = realm.where(InstrumentInfo.class)
                .in("staticData.instrumentID", instrumentIds)
                .findAll();
        List<InstrumentInfo> realms = realm.copyFromRealm(instrumentInfos);
        realm.close();
        LogUtil.debugWithTag("ContractDao", "getContractCodeDatas cost time: " + (System.currentTimeMillis() - time_start));
        return realms;
    }

    public List<InstrumentInfo> filterContractsByName(String name) {
        LogUtil.debugWithTag("ContractDao", "filterContract: " + name);
        long time_start = System.currentTimeMillis();
        Realm realm = RealmUtil.getRealm();
        // Case-sensitive substring match on the instrument name. Callers that index into the
        // result depend on how many records match and in what order.
        RealmResults<InstrumentInfo> contracts = realm.where(InstrumentInfo.class)
                .contains("staticData.instrumentName", name, Case.SENSITIVE)
                .findAll();
        List<InstrumentInfo> realms = realm.copyFromRealm(contracts);
        realm.close();
        LogUtil.debugWithTag("ContractDao", "filterContract cost time: " + (System.currentTimeMillis() - time_start));
        return realms;
    }
}
