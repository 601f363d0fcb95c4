/*
 * Joins the inbox's stored item and a server fetch into one ChatState stream, so a caller may get
 * one state or two.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.features.chat.data.models.ChatState
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The chat's archive, mute and read state: the stored one first, if the inbox holds the chat, then
 * the server's, which is stored too.
 */
class GetAndFetchChatStateUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
) : ParamsUseCase<GetAndFetchChatStateUseCase.Params, Observable<ChatState>>() {

    override fun buildUseCase(params: Params): Observable<ChatState> {
        // A missing item yields no state, and an error loading it is swallowed so the fetch still
        // runs; read means no unread messages, e.g. 3 unread gives read = false.
        val stored = inboxRepository.getInboxItem(params.chatId).flatMapObservable { item ->
            Observable.fromIterable(listOfNotNull(item?.let { ChatState(it.isArchived, it.mutedUntil, read = it.unreadMessageCount == 0) }))
        }.onErrorResumeNext(Observable.empty())
        // The fetched state is emitted only after the inbox update completes; errors from the
        // fetch or the update reach the subscriber.
        val fetched = inboxRepository.fetchChatState(params.chatId).flatMap { state ->
            inboxRepository.updateInboxItem(params.chatId, state.archive, state.mutedUntil, state.read).toSingleDefault(state)
        }.toObservable()
        return Observable.concat(stored, fetched)
    }

    data class Params(val chatId: ChatId)
}
