// In-memory stand-in for the Realm library (io.realm): the marker of every stored class.
package io.realm;

public interface RealmModel {
}
