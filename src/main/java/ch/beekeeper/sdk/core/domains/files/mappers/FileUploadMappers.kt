/*
 * Maps upload records between Realm and the domain model, one at a time or as lists. Status and
 * error type are stored as raw values. Reading turns them back through the enums' fromValue
 * lookups, and writing stores their value. The nested medium and file attachment go through their
 * own mappers and stay null when absent.
 */
package ch.beekeeper.sdk.core.domains.files.mappers

import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload

/**
 * Keeps the list order; an empty list maps to an empty list.
 */
internal fun List<FileUploadRealmModel>.toDomainModels() = map { it.toDomainModel() }

internal fun FileUploadRealmModel.toDomainModel() = FileUpload(
    id = id,
    originalFileUri = originalUri,
    fileName = fileName,
    mimeType = mimeType,
    maxFileSize = maxFileSize,
    maxPixelSize = maxPixelSize,
    mediaDuration = mediaDuration,
    mediaWidth = mediaWidth,
    mediaHeight = mediaHeight,
    usageType = usageType,
    originUrl = originUrl,
    status = FileUpload.Status.fromValue(status),
    sequence = sequence,
    medium = medium?.toDomainModel(),
    fileAttachment = fileAttachment?.toDomainModel(),
    processedFilePath = processedFilePath,
    progressPercentage = progressPercentage,
    key = key,
    errorType = FileUpload.ErrorType.fromValue(errorType)
)

internal fun FileUpload.toDbModel() = FileUploadRealmModel(
    originalUri = originalFileUri,
    processedFilePath = processedFilePath,
    fileName = fileName,
    mimeType = mimeType,
    maxFileSize = maxFileSize,
    maxPixelSize = maxPixelSize,
    mediaDuration = mediaDuration,
    mediaWidth = mediaWidth,
    mediaHeight = mediaHeight,
    usageType = usageType,
    originUrl = originUrl
).also {
    it.id = id
    it.status = status.value
    it.sequence = sequence
    it.medium = medium?.toDbModel()
    it.fileAttachment = fileAttachment?.toDbModel()
    it.progressPercentage = progressPercentage
    it.key = key
    it.errorType = errorType.value
}
