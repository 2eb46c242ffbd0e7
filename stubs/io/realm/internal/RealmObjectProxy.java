// Stand-in for Realm 4.x (not served by the registry; its 10.x needs a native core): the interface of managed
// proxies. The stand-in keeps plain (unmanaged) copies, so no object implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
