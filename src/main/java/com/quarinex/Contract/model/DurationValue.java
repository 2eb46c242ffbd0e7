/*
 * Realm object holding a single int, so that a list of integers can be stored as a RealmList, as
 * TradeTime does for its durations. Reads and writes pass through the realmGet$/realmSet$
 * accessors so that proxy instances reach the stored row.
 */
package com.quarinex.Contract.model;

import io.realm.RealmIntRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DurationValue extends RealmObject implements RealmIntRealmProxyInterface {
    private int value;

    public DurationValue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public DurationValue(int value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Uses the accessor rather than the field, so a proxy instance writes the value into its
        // row.
        realmSet$value(value);
    }

    public int getValue() {
        return realmGet$value();
    }

    public void setValue(int value) {
        realmSet$value(value);
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }
}
