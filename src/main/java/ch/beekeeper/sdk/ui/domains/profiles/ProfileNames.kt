package ch.beekeeper.sdk.ui.domains.profiles

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.toLocalizable
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable

/**
 * The user's full name; a user that the server no longer has is shown as a deleted user.
 */
val SimpleProfileRealmModel.localizableName: Localizable
    get() = if (isDeleted) StringResLocalizable(R.string.label_deleted_user) else displayName.toLocalizable()

/**
 * The user's short name, falling back to the full one; unknown and deleted users are shown as a
 * deleted user.
 */
val SimpleProfileRealmModel?.localizableShortName: Localizable
    get() = when {
        this == null || isDeleted -> StringResLocalizable(R.string.label_deleted_user)
        else -> displayNameShort.ifEmpty { displayName }.toLocalizable()
    }
