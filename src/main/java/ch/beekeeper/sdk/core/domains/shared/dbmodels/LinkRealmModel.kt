package ch.beekeeper.sdk.core.domains.shared.dbmodels

import io.realm.RealmObject

/**
 * A link attached to a post, with the preview that the server made of it.
 */
open class LinkRealmModel : RealmObject() {
    var url: String = ""
    var title: String? = null
    var description: String? = null
}
