/*
 * Reads or deletes every InstrumentInfo row in the Realm from RealmUtil, opening and closing a
 * Realm instance in each call.
 */
package com.quarinex.Contract.data;

import android.content.Context;

import com.quarinex.Contract.model.InstrumentInfo;

import io.realm.Realm;

import java.util.List;

/**
 * The instruments stored in the contract database (the Realm that RealmUtil opens): read them all,
 * or remove them all.
 */
public class ContractDbHelper {

    public static List<InstrumentInfo> queryAll(Context context) {
        Realm realm = RealmUtil.getRealm();
        try {
            // copyFromRealm makes unmanaged objects, so the list stays usable after the Realm is
            // closed below.
            return realm.copyFromRealm(realm.where(InstrumentInfo.class).findAll());
        } finally {
            realm.close();
        }
    }

    public static void clear(Context context) {
        Realm realm = RealmUtil.getRealm();
        try {
            // A single transaction deletes all rows, so the table is never left half cleared.
            realm.executeTransaction(r -> r.delete(InstrumentInfo.class));
        } finally {
            realm.close();
        }
    }
}
