package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository
import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import ch.beekeeper.sdk.core.utils.Optional
import io.reactivex.Single
import javax.inject.Inject

/**
 * The answer that an option of the chat's custom keyboard stands for, or empty when the chat
 * shows no keyboard with that option.
 */
class CustomKeyboardOptionSelectedUseCase @Inject constructor(
    private val chatStateAddonRepository: ChatStateAddonRepository
) : SingleParamsUseCase<CustomKeyboardOptionSelectedUseCase.Params, Optional<String>>() {

    override fun buildUseCase(params: Params): Single<Optional<String>> =
        chatStateAddonRepository.getChatStateAddons(params.chatId).map { addons ->
            val keyboard = addons.toMessageBarState() as? MessageBarState.CustomKeyboard
            Optional(keyboard?.options?.getOrNull(params.index))
        }

    data class Params(val chatId: ChatId, val index: Int)
}
