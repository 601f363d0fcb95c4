/*
 * Both lookups are built up front, but the server fetch is subscribed to only when the stored
 * lookup ends in an error. The whole chain is subscribed on the io scheduler.
 */
package ch.beekeeper.features.chat.ui.messageinfo.usecases

import ch.beekeeper.features.chat.data.repositories.ChatRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.ui.chat.utils.MessageLookupUtil
import ch.beekeeper.features.chat.ui.chat.utils.RepliedMessageMapper
import ch.beekeeper.features.chat.ui.messageinfo.models.MessageInfo
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * The message as stored on the device, or else as the chat server has it.
 */
@Suppress("LongParameterList")
class GetOrFetchMessageInfoUseCase @Inject constructor(
    simpleProfileLookupUseCaseProvider: SimpleProfileLookupUseCase.Provider,
    private val messageRepository: MessageRepository,
    private val chatRepository: ChatRepository,
    repliedMessageMapper: RepliedMessageMapper,
    messageLookupUtil: MessageLookupUtil,
    private val schedulerProvider: SchedulerProvider,
) : SingleParamsUseCase<GetOrFetchMessageInfoUseCase.Params, MessageInfo>() {

    override fun buildUseCase(params: Params): Single<MessageInfo> {
        // A stored message keeps the requested stanza id and its stored sender user id.
        val stored = messageRepository.getMessageByStanzaId(params.messageStanzaId)
            .map { MessageInfo(params.messageStanzaId, it.senderUserId, it.body, it.created) }
        // For a fetched message, chatRepository.getUserId turns the sender into a user id, and the
        // message keeps its own stanza id.
        val fetched = messageRepository.fetchMessage(params.chatId, params.messageStanzaId)
            .map { MessageInfo(it.stanzaId, chatRepository.getUserId(it.sender), it.body, it.created) }
        // Any error of the stored lookup, not only a missing message, switches to the fetch; an
        // error of the fetch reaches the subscriber.
        return stored.onErrorResumeNext(fetched).subscribeOn(schedulerProvider.io())
    }

    data class Params(val chatId: ChatId, val messageStanzaId: String)
}
