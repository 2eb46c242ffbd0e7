/*
 * Getter and setter pairs for the instrument and marketId strings.
 */
package io.realm;

/**
 * Accessors for each persisted field of the contract info model.
 */
public interface SimpleContractInfoRealmProxyInterface {
    public String realmGet$instrument();
    public void realmSet$instrument(String value);
    public String realmGet$marketId();
    public void realmSet$marketId(String value);
}
