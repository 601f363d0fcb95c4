package ch.beekeeper.sdk.core.domains.shared.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Unsent text, by a key made of its kind and id.
 */
open class DraftRealmModel : RealmObject() {
    @PrimaryKey
    var key: String = ""
    var message: String = ""
}
