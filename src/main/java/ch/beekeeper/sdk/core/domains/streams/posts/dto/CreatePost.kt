package ch.beekeeper.sdk.core.domains.streams.posts.dto

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import com.google.gson.annotations.SerializedName

/**
 * A new post; media holds the ids of uploaded media, and uuid is the draft's, so that the server
 * makes one post of a request that is sent twice.
 */
data class CreatePost(
    val title: String,
    @SerializedName("text")
    val body: String,
    val labels: List<String>,
    val media: List<Int>,
    val options: List<PollOptionRealmModel>,
    val uuid: String,
)
