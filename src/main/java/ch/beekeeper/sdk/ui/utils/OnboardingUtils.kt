package ch.beekeeper.sdk.ui.utils

import ch.beekeeper.sdk.core.analytics.domains.OnboardingAnalytics
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.LanguageUtils

import javax.inject.Inject

/**
 * Named by the UI graph, which injects it; the first commit calls none of its members yet.
 */
class OnboardingUtils {
    @Inject
    lateinit var onboardingAnalytics: OnboardingAnalytics

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var languageUtils: LanguageUtils
}
