// Stand-in for Realm 4.x (not served by the registry; its 10.x needs a native core): string match sensitivity.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
