// Stand-in for Realm 4.x (not served by the registry): the unchecked I/O failure of opening or
// writing a Realm file.
package io.realm.internal;

public class IOException extends RuntimeException {
}
