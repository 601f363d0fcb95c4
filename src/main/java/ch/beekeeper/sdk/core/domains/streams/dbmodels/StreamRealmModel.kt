/*
 * Describes a stream as stored in Realm and read from JSON through Gson names, and derives posting
 * rights from it. canCreatePost prefers the server's operation list and falls back to the self
 * record's write flag only when no operations were sent; isWritable combines it with the
 * approval-post operation. transform stores the opposite of that write flag in isReadOnly, so that
 * field only reflects the self record after transform has run.
 */
package ch.beekeeper.sdk.core.domains.streams.dbmodels

import ch.beekeeper.sdk.core.client.v2.dto.HATEOASOperationsRealmModel
import ch.beekeeper.sdk.core.client.v2.dto.WithRealmHATEOASOperations
import ch.beekeeper.sdk.core.database.model.Transformable
import ch.beekeeper.sdk.core.database.model.Updatable
import ch.beekeeper.sdk.core.domains.config.dbmodels.ChannelCredentialsRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

open class StreamRealmModel : RealmObject(), Updatable, Transformable, WithRealmHATEOASOperations {

    object Operations {
        const val CREATE_POST = "create_post"
        const val CREATE_WAITING_FOR_APPROVAL_POST = "create_waiting_for_approval_post"
    }

    /**
     * Field names for Realm queries; each must match its property name, so renaming a property
     * means changing its constant too.
     */
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_PATH = "path"
        const val FIELD_LOCAL_POSITION = "localPosition"
        const val FIELD_READ_ONLY = "isReadOnly"
    }

    @PrimaryKey
    var id: Int = 0

    var name: String = ""

    var description: String = ""

    @SerializedName("coverimage")
    var coverImage: MediumRealmModel? = null

    var created: Date? = null

    var self: StreamSelfRealmModel? = null

    var path: String = ""

    @SerializedName("highlighted_labels")
    var highlightedLabels: RealmList<String>? = null

    @SerializedName("enc_channel")
    var channelCredentials: ChannelCredentialsRealmModel? = null

    @SerializedName("_operations")
    override var operations: HATEOASOperationsRealmModel? = null

    override var cacheTimestamp: Long = 0

    /**
     * Reports a cache lifetime of 20 seconds, to be set against cacheTimestamp.
     */
    override val maxCacheAge: Duration
        get() = 20.seconds

    var isReadOnly: Boolean = false

    var localPosition: Int = 0


    /**
     * False when there is no cover image or its URL is null, empty or whitespace only, such as "
     * ".
     */
    fun hasCoverImage(): Boolean {
        val coverImageUrl = coverImage?.url
        return !coverImageUrl.isNullOrBlank()
    }

    val canCreatePost: Boolean
        get() = if (operations != null) {
            hasOperation(Operations.CREATE_POST)
        } else {
            self?.canWrite() ?: false
        }

    val canCreateWaitingForApprovalPost: Boolean
        get() = hasOperation(Operations.CREATE_WAITING_FOR_APPROVAL_POST)

    val isWritable: Boolean
        get() = canCreatePost || canCreateWaitingForApprovalPost

    val isSubscribed: Boolean
        get() = self?.subscribed ?: false

    override fun transform() {
        isReadOnly = !(self?.canWrite() ?: false)
    }
}
