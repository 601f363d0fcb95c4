package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Whether the chat has messages that the user has not read, as its inbox item counts them, on every change.
 */
class HasUnreadMessagesUseCase @Inject constructor(
    private val inboxRepository: InboxRepository
) : ParamsUseCase<HasUnreadMessagesUseCase.Params, Observable<Boolean>>() {

    override fun buildUseCase(params: Params): Observable<Boolean> =
        inboxRepository.getObservableInboxItem(params.chatId)
            .map { (it?.unreadMessageCount ?: 0) > 0 }
            .distinctUntilChanged()

    data class Params(val chatId: ChatId)
}
