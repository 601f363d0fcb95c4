/*
 * Converts file attachments field by field between the Realm record and the domain model.
 */
package ch.beekeeper.sdk.core.domains.files.mappers

import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.domains.files.models.FileAttachment

internal fun FileAttachmentRealmModel.toDomainModel() = FileAttachment(
    id = id,
    url = url,
    name = name,
    size = size,
    mediaType = mediaType,
    usageType = usageType,
    isUploading = isUploading
)

internal fun FileAttachment.toDbModel() = FileAttachmentRealmModel(
    url = url,
    name = name,
    size = size,
    mediaType = mediaType,
    isUploading = isUploading
).also {
    // The id and usage type are set on the built record rather than passed to its constructor, so
    // the round trip still carries every domain field.
    it.id = id
    it.usageType = usageType
}
