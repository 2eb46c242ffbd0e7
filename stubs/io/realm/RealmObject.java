// Stand-in for Realm 4.x (not served by the registry; its 10.x needs a native core): base class of stored models.
package io.realm;

public abstract class RealmObject {
}
