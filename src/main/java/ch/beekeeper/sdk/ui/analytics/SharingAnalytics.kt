package ch.beekeeper.sdk.ui.analytics

import ly.iterative.itly.Itly
import javax.inject.Inject

/**
 * The tracking plan's events of sharing into the app.
 */
class SharingAnalytics @Inject constructor() {

    fun trackSharingExtensionNotAuthenticated() = Itly.sharingExtensionNotAuthenticated()
}
