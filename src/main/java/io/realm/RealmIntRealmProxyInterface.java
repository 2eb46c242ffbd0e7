/*
 * Getter and setter pair for the single persisted int field named value.
 */
package io.realm;

/**
 * Accessors for the persisted field of a wrapped int.
 */
public interface RealmIntRealmProxyInterface {
    public int realmGet$value();
    public void realmSet$value(int value);
}
