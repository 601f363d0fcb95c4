package ch.beekeeper.sdk.core.analytics.domains

import javax.inject.Inject
import ly.iterative.itly.Itly

/**
 * The clicks in the More tab. Holds no state; each call sends one event.
 */
class MoreAnalytics @Inject constructor() {

    fun trackMoreLogOutClicked() = Itly.moreLogOutClicked()

    fun trackMoreMyCompanyIdClicked() = Itly.moreMyCompanyIdClicked()

    fun trackMoreSettingsClicked() = Itly.moreSettingsClicked()

    fun trackMoreUserDirectoryClicked() = Itly.moreUserDirectoryClicked()

    fun trackMoreYourProfileClicked() = Itly.moreYourProfileClicked()
}
