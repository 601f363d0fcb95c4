/*
 * Realm row of an announcement, with a numeric id and optional text.
 */
package ch.beekeeper.sdk.core.domains.status.dbmodels

import io.realm.RealmObject

open class AnnouncementRealmModel : RealmObject() {
    var id: Int = 0
    var text: String? = null
}
