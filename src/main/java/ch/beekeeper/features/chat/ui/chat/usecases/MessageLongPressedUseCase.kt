package ch.beekeeper.features.chat.ui.chat.usecases

import androidx.annotation.StringRes
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * The menu that a long press on a message opens: someone else's message is translated, or its
 * translation hidden again; an own sent message shows its info (who received and read it) or asks
 * to be deleted; an own message that could not be sent is dropped. Each menu that opens (the one of
 * an unsent message aside) is tracked; other messages give none.
 */
class MessageLongPressedUseCase @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val trackMessageContextMenuUseCase: TrackMessageContextMenuUseCase,
    private val messageTranslationRepository: MessageTranslationRepository
) : ParamsUseCase<MessageLongPressedUseCase.Params, Maybe<List<MessageLongPressedUseCase.Action>>>() {

    enum class Action(@StringRes val label: Int) {
        CANCEL_SENDING(R.string.chat_message_cancel_sending),
        INFO(R.string.btn_information),
        DELETE(R.string.btn_delete),
        TRANSLATE(R.string.chat_message_translate),
        HIDE_TRANSLATION(R.string.chat_message_hide_translation),
    }

    data class Params(val message: MessageListItem.Message)

    override fun buildUseCase(params: Params): Maybe<List<Action>> {
        val message = params.message
        return when {
            message.outgoingStatus == OutgoingChatMessageStatus.FAILED -> Maybe.just(listOf(Action.CANCEL_SENDING))
            message.isOwn && message.outgoingStatus == null && !message.isDeleted -> opened(message, listOf(Action.INFO, Action.DELETE))
            !message.isOwn && message.stanzaId != null ->
                messageTranslationRepository.getObservableMessageTranslations(listOf(message.messageId))
                    .firstOrError()
                    .flatMapMaybe { translations ->
                        opened(message, listOf(if (translations.isEmpty()) Action.TRANSLATE else Action.HIDE_TRANSLATION))
                    }
            else -> Maybe.empty()
        }
    }

    private fun opened(message: MessageListItem.Message, actions: List<Action>): Maybe<List<Action>> =
        trackMessageContextMenuUseCase(TrackMessageContextMenuUseCase.Params(message.messageId))
            .andThen(Maybe.just(actions))
}
