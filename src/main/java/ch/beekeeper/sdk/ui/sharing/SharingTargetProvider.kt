package ch.beekeeper.sdk.ui.sharing

import ch.beekeeper.sdk.core.utils.FeatureFlags
import javax.inject.Inject

/**
 * The app's targets for content shared into it, one graph-wide instance that the home screen and
 * the features' sharing registrators are handed.
 */
class SharingTargetProvider @Inject constructor(private val featureFlags: FeatureFlags)
