/*
 * Reads the stored draft of one chat and reshapes it into a Draft, giving an Optional holding null
 * instead of an error.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.Reply
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import ch.beekeeper.sdk.core.utils.Optional
import io.reactivex.Single
import javax.inject.Inject

/**
 * The text and reply that the user left in a chat's message bar, if any.
 */
class LoadMessageDraftUseCase @Inject constructor(
    private val messageRepository: MessageRepository
) : SingleParamsUseCase<LoadMessageDraftUseCase.Params, Optional<LoadMessageDraftUseCase.Draft>>() {

    /**
     * A null draft and any repository error both give Optional(null); a reply stanza id, when
     * present, is wrapped in a Reply.
     */
    override fun buildUseCase(params: Params): Single<Optional<Draft>> =
        messageRepository.getMessageDraft(params.chatId)
            .map { draft -> Optional(draft?.let { Draft(it.body, it.replyStanzaId?.let(::Reply)) }) }
            .onErrorReturnItem(Optional(null))

    data class Params(val chatId: ChatId)

    /**
     * reply is null when the stored draft has no reply stanza id.
     */
    data class Draft(val body: String, val reply: Reply?)
}
