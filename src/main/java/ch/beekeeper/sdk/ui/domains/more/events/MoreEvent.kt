/*
 * Events the More tab sends; MoreFragment handles the filter event itself and passes the rest on.
 */
package ch.beekeeper.sdk.ui.domains.more.events

import ch.beekeeper.sdk.ui.activities.BaseActivityEvent

sealed class MoreEvent : BaseActivityEvent() {
    object RestartOnboarding : MoreEvent()
    data class UpdateFilterHeaderText(val query: String?) : MoreEvent()
}
