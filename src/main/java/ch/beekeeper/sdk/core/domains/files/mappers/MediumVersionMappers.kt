/*
 * Converts medium versions between the Realm record and the domain model, singly or as lists. The
 * url, name, height, width and media type are copied unchanged, and lists keep their order.
 */
package ch.beekeeper.sdk.core.domains.files.mappers

import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumVersionRealmModel
import ch.beekeeper.sdk.core.domains.files.models.MediumVersion

internal fun List<MediumVersionRealmModel>.toDomainModels() = map { it.toDomainModel() }

internal fun MediumVersionRealmModel.toDomainModel() = MediumVersion(
    url = url,
    name = name,
    height = height,
    width = width,
    mediaType = mediaType
)

internal fun List<MediumVersion>.toDbModels() = map { it.toDbModel() }

/**
 * Builds a new unmanaged Realm object. Because the record compares by field values, mapping the
 * same version twice gives equal records.
 */
internal fun MediumVersion.toDbModel() = MediumVersionRealmModel(
    url = url,
    name = name,
    height = height,
    width = width,
    mediaType = mediaType
)
