/*
 * Accessor pair the proxy's helpers call to read and write instrumentID.
 */
package io.realm;

public interface ContractSelectedRealmProxyInterface {
    public String realmGet$instrumentID();
    public void realmSet$instrumentID(String value);
}
