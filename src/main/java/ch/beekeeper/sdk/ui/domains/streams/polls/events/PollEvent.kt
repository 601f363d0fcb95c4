package ch.beekeeper.sdk.ui.domains.streams.polls.events

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent

sealed class PollEvent : BaseActivityEvent() {
    /**
     * Closes the editor and hands [options] back to the screen that opened it.
     */
    data class ClosePollEditor(val options: List<PollOptionRealmModel>) : PollEvent()
}
