package ch.beekeeper.sdk.core.domains.streams.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A comment's text in the user's language, by the comment's id.
 */
open class CommentTranslationRealmModel : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var text: String? = null
}
