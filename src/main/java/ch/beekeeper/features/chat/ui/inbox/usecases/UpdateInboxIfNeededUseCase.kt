package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Whether the stored inbox (or archive) is old enough to be fetched again, and the chat server
 * can be reached to fetch it.
 */
class UpdateInboxIfNeededUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val xmppConnectionMonitor: XMPPConnectionMonitor,
) : SingleParamsUseCase<UpdateInboxIfNeededUseCase.Params, Boolean>() {

    override fun buildUseCase(params: Params): Single<Boolean> =
        if (!xmppConnectionMonitor.isConnected) {
            Single.just(false)
        } else {
            inboxRepository.shouldUpdateInbox(params.archive)
        }

    data class Params(val archive: Boolean)
}
