/*
 * Turns the chat-state addons that the repository emits for one chat into a stream of message bar
 * states. Each emission is converted first to an addon list and then to a MessageBarState, so the
 * bar state is recomputed every time the repository emits again.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository
import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Observable
import javax.inject.Inject

class DetermineMessageBarStateUseCase @Inject constructor(
    private val chatStateAddonRepository: ChatStateAddonRepository
) : ParamsUseCase<DetermineMessageBarStateUseCase.Params, Observable<MessageBarState>>() {

    /**
     * Both conversions run inside map, so an error from either one ends the stream for this chat.
     */
    override fun buildUseCase(params: Params): Observable<MessageBarState> =
        chatStateAddonRepository.getObservableChatStateAddons(params.chatId)
            .map { it.toChatStateAddonList() }
            .map { it.toMessageBarState() }

    data class Params(val chatId: ChatId)
}
