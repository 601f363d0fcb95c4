package ch.beekeeper.sdk.ui.utils.bottomnavigation

import ch.beekeeper.sdk.core.utils.FeatureFlags

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class HomeTabProvider(private val featureFlags: FeatureFlags)
