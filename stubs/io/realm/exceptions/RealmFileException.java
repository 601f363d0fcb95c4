// In-memory stand-in for the Realm library (io.realm): thrown when a realm file cannot be opened,
// because it is not a realm file or was encrypted with another key.
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
