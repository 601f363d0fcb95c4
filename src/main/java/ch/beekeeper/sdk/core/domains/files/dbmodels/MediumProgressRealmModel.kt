package ch.beekeeper.sdk.core.domains.files.dbmodels

import io.realm.RealmObject
import java.util.Date

/**
 * When the server began processing a medium, and when it expects to be done.
 */
open class MediumProgressRealmModel : RealmObject() {
    var started: Date = Date()
    var eta: Date = Date()
}
