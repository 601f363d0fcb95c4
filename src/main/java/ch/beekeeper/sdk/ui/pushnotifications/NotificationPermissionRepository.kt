package ch.beekeeper.sdk.ui.pushnotifications

import ch.beekeeper.sdk.core.utils.Clock
import javax.inject.Inject

class NotificationPermissionRepository @Inject constructor(
    private val preferenceEditor: NotificationPermissionPreferenceEditor,
    private val clock: Clock
) {

    /**
     * Forgets what the user answered, so that the next account is asked afresh.
     */
    fun reset() {
        preferenceEditor.clear()
    }
}
