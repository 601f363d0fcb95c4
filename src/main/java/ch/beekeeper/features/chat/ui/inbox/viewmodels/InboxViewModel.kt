/*
 * Configures BaseInboxViewModel for the inbox screen. The child list comes from
 * InboxItemsChildViewModel.Provider::get, and stale lists are refreshed through FetchInboxUseCase.
 * The base sends archive = false to UpdateInboxIfNeededUseCase when deciding whether to fetch.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import javax.inject.Inject

/**
 * The toolbar's ArchiveClicked still archives chats from this screen, because it sets archive =
 * true itself rather than reading this flag.
 */
@Suppress("LongParameterList")
class InboxViewModel @Inject constructor(
    application: Application,
    inboxItemsChildViewModelProvider: InboxItemsChildViewModel.Provider,
    updateInboxIfNeededUseCase: UpdateInboxIfNeededUseCase,
    fetchInboxUseCase: FetchInboxUseCase,
    archiveUseCase: ArchiveUseCase,
    markChatAsReadUseCase: MarkChatAsReadUseCase,
    muteUseCase: MuteUseCase,
    schedulerProvider: SchedulerProvider,
    featureFlags: FeatureFlags,
) : BaseInboxViewModel(
    application,
    inboxItemsChildViewModelProvider::get,
    updateInboxIfNeededUseCase,
    fetchInboxUseCase,
    archiveUseCase,
    markChatAsReadUseCase,
    muteUseCase,
    schedulerProvider,
    featureFlags,
    archive = false,
)
