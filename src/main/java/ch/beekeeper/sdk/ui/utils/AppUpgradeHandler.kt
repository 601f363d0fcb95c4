package ch.beekeeper.sdk.ui.utils

import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.preferences.UserPreferences

import javax.inject.Inject

/**
 * Named by the UI graph, which injects it; the first commit calls none of its members yet.
 */
class AppUpgradeHandler {
    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var config: BeekeeperConfig

    @Inject
    lateinit var permissionChecker: PermissionChecker
}
