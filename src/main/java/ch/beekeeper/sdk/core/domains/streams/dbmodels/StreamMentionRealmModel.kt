package ch.beekeeper.sdk.core.domains.streams.dbmodels

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * A user mentioned in a comment: key is the username the text refers to.
 */
open class StreamMentionRealmModel(
    var key: String = "",
    @SerializedName("display_name")
    var displayName: String = "",
) : RealmObject()
