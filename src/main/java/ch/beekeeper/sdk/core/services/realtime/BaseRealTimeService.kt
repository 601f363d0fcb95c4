package ch.beekeeper.sdk.core.services.realtime

import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.services.BaseService
import javax.inject.Inject

/**
 * A service of the real-time updates, with the signed-in user's preferences.
 */
abstract class BaseRealTimeService : BaseService() {

    @Inject
    lateinit var preferences: UserPreferences
}
