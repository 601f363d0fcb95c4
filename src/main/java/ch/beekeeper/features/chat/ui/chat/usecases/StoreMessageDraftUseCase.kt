package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.Reply
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Keeps what is typed in a chat's message bar for the next visit; an empty bar without a reply
 * deletes the draft.
 */
class StoreMessageDraftUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val schedulerProvider: SchedulerProvider
) : CompletableParamsUseCase<StoreMessageDraftUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        if (params.body.isBlank() && params.reply == null) {
            messageRepository.deleteMessageDraft(params.chatId)
        } else {
            messageRepository.storeMessageDraft(params.chatId, params.body, params.reply)
        }.subscribeOn(schedulerProvider.io())

    data class Params(val chatId: ChatId, val body: String, val reply: Reply?)
}
