package ch.beekeeper.sdk.core.domains.streams.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A post's title and text in the user's language, by the post's id.
 */
open class PostTranslationRealmModel : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var title: String? = null
    var text: String? = null
}
