/*
 * Converts profile data between Realm database models, network DTOs and domain models. Realm and
 * DTO profile fields become ProfileField domain objects, and each of their dropdown options goes
 * through the matching DropdownOption mapper. Domain fields and options go back to Realm models
 * through toDbModel. Full profile Realm models are reduced to SimpleProfileRealmModel.
 */
package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.DropdownOptionRealmModel
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileFieldRealmModel
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileRealmModel
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.domains.profiles.dto.DropdownOptionDTO
import ch.beekeeper.sdk.core.domains.profiles.dto.ProfileFieldDTO
import ch.beekeeper.sdk.core.domains.profiles.models.DropdownOption
import ch.beekeeper.sdk.core.domains.profiles.models.ProfileField

import io.realm.RealmList

fun List<ProfileRealmModel>.toSimpleProfiles(): List<SimpleProfileRealmModel> {
    // Keeps list order and size, and maps each profile independently.
    return this
        .map { it.toSimpleProfile() }
}

fun ProfileRealmModel.toSimpleProfile(): SimpleProfileRealmModel {
    // A null username, firstname, displayNameExtension or avatar becomes an empty string, while
    // displayName and displayNameShort are passed through unchanged.
    return SimpleProfileRealmModel(
        userId = userId,
        username = username ?: "",
        firstname = firstname ?: "",
        displayName = displayName,
        displayNameExtension = displayNameExtension ?: "",
        displayNameShort = displayNameShort,
        avatar = avatar ?: "",
        isSuspended = isSuspended
    )
}

fun ProfileFieldRealmModel.toDomainModel(): ProfileField {
    return ProfileField(
        key = key,
        label = label,
        type = type,
        isRequired = isRequired,
        visibility = visibility,
        isEditable = isEditable,
        options = options.map { it.toDomainModel() },
        value = value,
        boolValue = boolValue
    )
}

fun DropdownOptionRealmModel.toDomainModel(): DropdownOption {
    return DropdownOption(
        key = key,
        value = value
    )
}

fun ProfileFieldDTO.toDomainModel(): ProfileField {
    return ProfileField(
        key = key,
        label = label,
        type = type,
        isRequired = isRequired,
        visibility = visibility,
        isEditable = isEditable,
        options = options.map { it.toDomainModel() },
        value = value,
        boolValue = boolValue
    )
}

fun DropdownOptionDTO.toDomainModel(): DropdownOption {
    return DropdownOption(
        key = key,
        value = value
    )
}

fun ProfileField.toDbModel(): ProfileFieldRealmModel {
    // Fills a freshly constructed Realm object property by property, so the result stays unmanaged
    // until it is written to a realm.
    return ProfileFieldRealmModel().also {
        it.key = key
        it.label = label
        it.type = type
        it.isRequired = isRequired
        it.visibility = visibility
        it.isEditable = isEditable
        // Options are mapped in order and spread into a new RealmList, so stored options keep the
        // domain order, and an empty options list gives an empty RealmList.
        it.options = RealmList(*options.map { option -> option.toDbModel() }.toTypedArray())
        it.value = value
        it.boolValue = boolValue
    }
}

fun DropdownOption.toDbModel(): DropdownOptionRealmModel {
    return DropdownOptionRealmModel(
        key = key,
        value = value
    )
}
