/*
 * Converts a user into the domain model from either its Realm form or its API form, and from the
 * domain model back into the Realm form. Scalar fields are passed on unchanged. Only customFields
 * needs work: each entry is converted with the mappers from the profiles domain, and the list
 * keeps its order.
 */
package ch.beekeeper.sdk.core.domains.config.mappers

import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.domains.config.dto.UserDTO
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.domains.profiles.toDbModel
import ch.beekeeper.sdk.core.domains.profiles.toDomainModel
import io.realm.RealmList

/**
 * The RealmList is copied into a plain Kotlin list before mapping, so the returned User holds no
 * Realm collection.
 */
internal fun UserRealmModel.toDomainModel() =
    User(
        id = id,
        email = email,
        mobile = mobile,
        displayName = displayName,
        displayNameExtension = displayNameExtension,
        role = role,
        avatar = avatar,
        customFields = customFields.toList().map { it.toDomainModel() },
        firstLogin = firstLogin,
        lastLogin = lastLogin,
        firstname = firstname,
        username = username,
    )

internal fun UserDTO.toDomainModel() =
    User(
        id = id,
        email = email,
        mobile = mobile,
        displayName = displayName,
        displayNameExtension = displayNameExtension,
        role = role,
        avatar = avatar,
        customFields = customFields.map { it.toDomainModel() },
        firstLogin = firstLogin,
        lastLogin = lastLogin,
        firstname = firstname,
        username = username,
    )

/**
 * RealmList takes its elements as varargs, so the mapped list is turned into an array and spread
 * into it; an empty list gives an empty RealmList.
 */
internal fun User.toDbModel() =
    UserRealmModel(
        id = id,
        email = email,
        mobile = mobile,
        displayName = displayName,
        displayNameExtension = displayNameExtension,
        role = role,
        avatar = avatar,
        customFields = RealmList(*customFields.map { it.toDbModel() }.toTypedArray()),
        firstLogin = firstLogin,
        lastLogin = lastLogin,
        firstname = firstname,
        username = username,
    )
