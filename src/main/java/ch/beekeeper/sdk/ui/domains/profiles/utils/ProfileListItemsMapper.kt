package ch.beekeeper.sdk.ui.domains.profiles.utils

import javax.inject.Inject

/**
 * Maps profiles to the rows of a profile list. Named by the UI and chat graphs, which build it; the
 * first commit calls none of its members yet.
 */
class ProfileListItemsMapper @Inject constructor()
