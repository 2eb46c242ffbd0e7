// Stand-in for Realm 4.x (not served by the registry): the error a failing Realm core raises,
// for example when the device has no space left for the database file.
package io.realm.exceptions;

public class RealmError extends Error {
}
