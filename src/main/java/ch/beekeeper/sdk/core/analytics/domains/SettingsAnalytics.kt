package ch.beekeeper.sdk.core.analytics.domains

import javax.inject.Inject
import ly.iterative.itly.Itly
import ly.iterative.itly.SettingsPageViewed

/**
 * The settings pages that the user views. Holds no state; each call sends one event.
 */
class SettingsAnalytics @Inject constructor() {

    fun trackSettingsPageViewed(page: SettingsPageViewed.SettingsPage) = Itly.settingsPageViewed(page)
}
