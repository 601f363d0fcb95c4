// In-memory stand-in for the Realm library (io.realm): the sort orders that queries take.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
