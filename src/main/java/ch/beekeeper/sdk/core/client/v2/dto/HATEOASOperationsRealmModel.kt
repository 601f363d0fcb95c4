package ch.beekeeper.sdk.core.client.v2.dto

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The names of the operations that the server allows on the object that holds this.
 */
open class HATEOASOperationsRealmModel : RealmObject() {
    var operations: RealmList<String>? = null
}
