/*
 * Fetches the archived chats from the chat server and stores them. The base use case does the
 * fetch, the save and the loading report, with archive fixed to true.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor
import javax.inject.Inject

class FetchArchiveUseCase @Inject constructor(
    inboxRepository: InboxRepository,
    saveInboxUseCase: SaveInboxUseCase,
    loadingInboxMonitor: LoadingInboxMonitor,
) : FetchInboxItemsUseCase(inboxRepository, saveInboxUseCase, loadingInboxMonitor, archive = true)
