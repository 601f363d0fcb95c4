/*
 * Supplies the inbox variant of the chat list view model. Every constructor dependency is passed
 * unchanged to BaseInboxItemsChildViewModel, with InboxItemsCachePaginator as the paginator, and
 * isArchive() is overridden to return false. Screens inject the nested Provider rather than this
 * class. Its get(destroyer) builds a list view model and ties it to the caller's Destroyer.
 * BaseInboxViewModel passes its own destroyer, so the list ends together with its screen.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.ui.inbox.paginator.InboxItemsCachePaginator
import ch.beekeeper.features.chat.ui.inbox.usecases.GetChatsWithFailedMessagesUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase
import ch.beekeeper.features.chat.usecases.inbox.ObserveInboxItemsUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.ObserveUnreadMarkersUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.InboxSyncMonitor
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import javax.inject.Inject

/**
 * The inbox list: the chats that are not archived.
 */
class InboxItemsChildViewModel @Inject constructor(
    application: Application,
    observeInboxItemsUseCase: ObserveInboxItemsUseCase,
    schedulerProvider: SchedulerProvider,
    simpleProfileLookupUseCaseProvider: SimpleProfileLookupUseCase.Provider,
    groupChatLookupUseCaseProvider: GroupChatLookupUseCase.Provider,
    inboxItemsCachePaginator: InboxItemsCachePaginator,
    getChatsWithFailedMessagesUseCase: GetChatsWithFailedMessagesUseCase,
    observeUnreadMarkersUseCase: ObserveUnreadMarkersUseCase,
    preferences: UserPreferences,
    featureFlags: FeatureFlags,
    inboxSyncMonitor: InboxSyncMonitor,
    chatAnalytics: ChatAnalytics,
) : BaseInboxItemsChildViewModel(
    application,
    observeInboxItemsUseCase,
    schedulerProvider,
    simpleProfileLookupUseCaseProvider,
    groupChatLookupUseCaseProvider,
    inboxItemsCachePaginator,
    getChatsWithFailedMessagesUseCase,
    observeUnreadMarkersUseCase,
    preferences,
    featureFlags,
    inboxSyncMonitor,
    chatAnalytics,
) {

    /**
     * Returns false unconditionally. Apart from the paginator passed above, this is the only
     * difference from ArchiveItemsChildViewModel, which returns true.
     */
    override fun isArchive() = false

    /**
     * Hands out an inbox list per screen, which ends with the screen's destroyer.
     */
    class Provider @Inject constructor(
        private val provider: javax.inject.Provider<InboxItemsChildViewModel>,
    ) {
        /**
         * Asks the injection provider for an instance on each call, then ownedBy hands that
         * instance to the destroyer and returns it, so the caller receives it already bound to its
         * lifetime.
         */
        fun get(destroyer: Destroyer): InboxItemsChildViewModel = provider.get().ownedBy(destroyer)
    }
}
