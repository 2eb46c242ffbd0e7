/*
 * Getter and setter pairs for the Pre and timezone ints and the duration list; the list type is
 * raw, so element types are not checked.
 */
package io.realm;

/**
 * Accessors for each persisted field of the trade time model.
 */
public interface TradeTimeRealmProxyInterface {
    public int realmGet$Pre();
    public void realmSet$Pre(int value);
    public RealmList realmGet$duration();
    public void realmSet$duration(RealmList value);
    public int realmGet$timezone();
    public void realmSet$timezone(int value);
}
