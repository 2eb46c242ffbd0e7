// Stand-in for Realm 4.x (not served by the registry; its 10.x needs a native core): upgrades stored data
// when the configuration's schema version is higher than the stored one.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
