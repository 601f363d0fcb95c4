package ch.beekeeper.sdk.ui.adapters

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel

/**
 * The users of a user picker, a row of their names; a tap hands the user on.
 */
class ProfilesAdapter(onClick: (SimpleProfileRealmModel) -> Unit) :
    TextRowsAdapter<SimpleProfileRealmModel>(onClick, { text = it.displayName })
