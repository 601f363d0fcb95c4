package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.ChatStateAddon
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * What the next message of a chat carries besides its content: the chat state addons that the chat
 * set last (a custom keyboard, for instance), so that the answer tells which state it answers.
 */
class GetNextMessageParametersUseCase @Inject constructor(
    private val chatStateAddonRepository: ChatStateAddonRepository
) : SingleParamsUseCase<GetNextMessageParametersUseCase.Params, GetNextMessageParametersUseCase.NextMessageParameters>() {

    override fun buildUseCase(params: Params): Single<NextMessageParameters> =
        chatStateAddonRepository.getChatStateAddons(params.chatId)
            .map { NextMessageParameters(it.takeIf { addons -> addons.isNotEmpty() }) }

    data class Params(val chatId: ChatId)

    data class NextMessageParameters(val chatStateAddons: List<ChatStateAddon>?)
}
