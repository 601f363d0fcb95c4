package ch.beekeeper.sdk.core.domains.status.dbmodels

import io.realm.RealmObject

/**
 * A newer app version that the server offers.
 */
open class UpdateRealmModel : RealmObject() {
    var version: String? = null
    var url: String? = null
}
