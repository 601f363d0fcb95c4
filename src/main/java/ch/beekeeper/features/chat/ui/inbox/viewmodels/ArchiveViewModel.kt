/*
 * Configures BaseInboxViewModel for the archive screen. The child list comes from
 * ArchiveItemsChildViewModel.Provider::get, and stale lists are refreshed through
 * FetchArchiveUseCase. The base sends archive = true to UpdateInboxIfNeededUseCase when deciding
 * whether to fetch.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchArchiveUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import javax.inject.Inject

/**
 * The bulk toolbar actions do not read the archive flag, because ArchiveClicked and
 * UnarchiveClicked set the archive state explicitly.
 */
@Suppress("LongParameterList")
class ArchiveViewModel @Inject constructor(
    application: Application,
    archiveItemsChildViewModelProvider: ArchiveItemsChildViewModel.Provider,
    updateInboxIfNeededUseCase: UpdateInboxIfNeededUseCase,
    fetchArchiveUseCase: FetchArchiveUseCase,
    archiveUseCase: ArchiveUseCase,
    markChatAsReadUseCase: MarkChatAsReadUseCase,
    muteUseCase: MuteUseCase,
    schedulerProvider: SchedulerProvider,
    featureFlags: FeatureFlags,
) : BaseInboxViewModel(
    application,
    archiveItemsChildViewModelProvider::get,
    updateInboxIfNeededUseCase,
    fetchArchiveUseCase,
    archiveUseCase,
    markChatAsReadUseCase,
    muteUseCase,
    schedulerProvider,
    featureFlags,
    archive = true,
)
