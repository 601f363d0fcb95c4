/*
 * Maps a medium between its Realm record and the domain model. Its optional progress, thumbnails
 * and versions are each handed to their own mappers. Both directions copy the same fields, and a
 * null nested value stays null.
 */
package ch.beekeeper.sdk.core.domains.files.mappers

import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.files.models.Medium
import io.realm.RealmList

internal fun MediumRealmModel.toDomainModel() = Medium(
    id = id,
    url = url,
    height = height,
    width = width,
    name = name,
    size = size,
    duration = duration,
    mediaType = mediaType,
    usageType = usageType,
    status = status,
    progress = progress?.toDomainModel(),
    thumbnails = thumbnails?.toDomainModels(),
    versions = versions?.toDomainModels()
)

internal fun Medium.toDbModel() = MediumRealmModel().also {
    it.id = id
    it.url = url
    it.height = height
    it.width = width
    it.name = name
    it.size = size
    it.duration = duration
    it.mediaType = mediaType
    it.usageType = usageType
    it.status = status
    it.progress = progress?.toDbModel()
    // The mapped lists are wrapped in a RealmList through its vararg constructor. A null list
    // stays null, and an empty one becomes an empty RealmList.
    it.thumbnails = thumbnails?.toDbModels()?.let { models -> RealmList(*models.toTypedArray()) }
    it.versions = versions?.toDbModels()?.let { models -> RealmList(*models.toTypedArray()) }
}
