package ch.beekeeper.sdk.core.domains.videos.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Where playback of a video file stopped, in milliseconds.
 */
open class VideoPlaybackPositionRealmModel(
    @PrimaryKey
    var fileId: Int = 0,
    var position: Long = 0L,
) : RealmObject()
