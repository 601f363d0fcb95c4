// In-memory stand-in for the Realm library (io.realm): case sensitivity of string conditions.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
