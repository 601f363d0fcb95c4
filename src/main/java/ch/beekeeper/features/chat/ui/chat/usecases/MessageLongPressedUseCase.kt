package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * What a long press on a message offers: someone else's message is translated, or its translation
 * hidden again; an own sent message asks to be deleted; an own message that could not be sent is
 * dropped. Each menu that opens (the dropped message aside) is tracked; other messages give nothing.
 */
class MessageLongPressedUseCase @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val trackMessageContextMenuUseCase: TrackMessageContextMenuUseCase,
    private val messageTranslationRepository: MessageTranslationRepository
) : ParamsUseCase<MessageLongPressedUseCase.Params, Maybe<MessageLongPressedUseCase.Action>>() {

    enum class Action { CANCEL_SENDING, DELETE, TRANSLATE, HIDE_TRANSLATION }

    data class Params(val message: MessageListItem.Message)

    override fun buildUseCase(params: Params): Maybe<Action> {
        val message = params.message
        return when {
            message.outgoingStatus == OutgoingChatMessageStatus.FAILED -> Maybe.just(Action.CANCEL_SENDING)
            message.isOwn && message.outgoingStatus == null && !message.isDeleted -> opened(message, Action.DELETE)
            !message.isOwn && message.stanzaId != null ->
                messageTranslationRepository.getObservableMessageTranslations(listOf(message.messageId))
                    .firstOrError()
                    .flatMapMaybe { translations ->
                        opened(message, if (translations.isEmpty()) Action.TRANSLATE else Action.HIDE_TRANSLATION)
                    }
            else -> Maybe.empty()
        }
    }

    private fun opened(message: MessageListItem.Message, action: Action): Maybe<Action> =
        trackMessageContextMenuUseCase(TrackMessageContextMenuUseCase.Params(message.messageId))
            .andThen(Maybe.just(action))
}
