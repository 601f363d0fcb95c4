/*
 * Realm row of a poll choice; Gson fills voteCount from vote_count.
 */
package ch.beekeeper.sdk.core.domains.streams.dbmodels

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PollOptionRealmModel(
    var id: Int = 0,
    var text: String = "",
    @SerializedName("vote_count")
    var voteCount: Int = 0,
) : RealmObject()
