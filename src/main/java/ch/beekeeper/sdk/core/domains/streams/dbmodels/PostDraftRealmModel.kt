package ch.beekeeper.sdk.core.domains.streams.dbmodels

import ch.beekeeper.sdk.core.database.model.Transformable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * A post being written in a stream; id is the post's id, 0 for a new post. The key that stores it
 * is made of the stream and post ids by transform().
 */
open class PostDraftRealmModel : RealmObject(), Transformable {
    @PrimaryKey
    var key: String = ""
    var id: Int = 0
    var streamId: Int = 0
    var uuid: String = UUID.randomUUID().toString()
    var labels: RealmList<String> = RealmList()
    var options: RealmList<PollOptionRealmModel> = RealmList()
    var mediumWrappers: RealmList<MediumWrapperRealmModel> = RealmList()

    /**
     * The ids of the media whose uploads have finished.
     */
    val media: List<Int>
        get() = mediumWrappers.mapNotNull { it.medium?.id }

    override fun transform() {
        key = "${streamId}_$id"
    }
}
