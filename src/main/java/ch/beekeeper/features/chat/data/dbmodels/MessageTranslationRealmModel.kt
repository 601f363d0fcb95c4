package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The translation of a message; an empty body while it is being fetched.
 */
open class MessageTranslationRealmModel(
    @PrimaryKey
    var serializedMessageId: String = "",
    var translatedBody: String = "",
) : RealmObject()
