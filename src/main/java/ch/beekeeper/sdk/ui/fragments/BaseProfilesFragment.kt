package ch.beekeeper.sdk.ui.fragments

import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider
import javax.inject.Inject

/**
 * The base of the fragments that list profiles (the user selector, the likes of a post or a comment):
 * it holds the ids of the profiles that the user blocked.
 */
abstract class BaseProfilesFragment : BaseFragment() {

    @Inject
    lateinit var blockedProfileIdsProvider: BlockedProfileIdsProvider
}
