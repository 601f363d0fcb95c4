package ch.beekeeper.sdk.core.analytics.domains

import javax.inject.Inject
import ly.iterative.itly.Itly

/**
 * The clicks in the home screen's account view. Holds no state; each call sends one event.
 */
class AccountViewAnalytics @Inject constructor() {

    fun trackAccountViewAddAnotherAccountClicked() = Itly.accountViewAddAnotherAccountClicked()

    fun trackAccountViewLogOutClicked() = Itly.accountViewLogOutClicked()

    fun trackAccountViewMyCompanyIdClicked() = Itly.accountViewMyCompanyIdClicked()

    fun trackAccountViewProfileClicked() = Itly.accountViewProfileClicked()

    fun trackAccountViewSettingsClicked() = Itly.accountViewSettingsClicked()
}
