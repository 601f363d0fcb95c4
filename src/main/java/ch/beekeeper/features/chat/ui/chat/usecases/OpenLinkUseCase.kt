package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import javax.inject.Inject

/**
 * The screen event that opens a link of a message.
 */
class OpenLinkUseCase @Inject constructor() {

    operator fun invoke(url: String): BaseActivityEvent = BaseActivityEvent.HandleLink(url)
}
