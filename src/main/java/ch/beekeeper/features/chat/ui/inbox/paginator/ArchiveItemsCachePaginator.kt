/*
 * Pages through the archived chats kept on the device, with archive fixed to true; the base
 * paginator does all of the paging, filtering and query handling.
 */
package ch.beekeeper.features.chat.ui.inbox.paginator

import ch.beekeeper.features.chat.usecases.inbox.ObserveFilteredInboxItemsUseCase
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import javax.inject.Inject

class ArchiveItemsCachePaginator @Inject constructor(
    schedulerProvider: SchedulerProvider,
    observeFilteredInboxItemsUseCase: ObserveFilteredInboxItemsUseCase,
) : BaseInboxItemsCachePaginator(schedulerProvider, observeFilteredInboxItemsUseCase, archive = true)
