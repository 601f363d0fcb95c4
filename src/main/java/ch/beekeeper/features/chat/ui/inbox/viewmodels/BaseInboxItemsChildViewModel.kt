package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import android.net.Uri
import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.models.GroupChat
import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.models.UnreadMarker
import ch.beekeeper.features.chat.data.models.getGroupChatIds
import ch.beekeeper.features.chat.data.models.getUserIds
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.ui.inbox.models.InboxItemUiModel
import ch.beekeeper.features.chat.ui.inbox.paginator.BaseInboxItemsCachePaginator
import ch.beekeeper.features.chat.ui.inbox.usecases.GetChatsWithFailedMessagesUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase
import ch.beekeeper.features.chat.ui.inbox.viewstate.InboxItemsViewState
import ch.beekeeper.features.chat.usecases.inbox.ObserveInboxItemsUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.ObserveUnreadMarkersUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.InboxSyncMonitor
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.data.ObservableWithValue
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.emptySubscribe
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.subscribeWithExceptionLogging
import ch.beekeeper.sdk.core.utils.extensions.toObservableWithValue
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.domains.profiles.localizableName
import ch.beekeeper.sdk.ui.domains.profiles.localizableShortName
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import ch.beekeeper.sdk.ui.utils.extensions.toLocalizable
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.viewmodels.ChildViewModel
import io.reactivex.Completable
import io.reactivex.Scheduler
import java.util.Date

@Suppress("TooManyFunctions")
abstract class BaseInboxItemsChildViewModel(
    application: Application,
    observeInboxItemsUseCase: ObserveInboxItemsUseCase,
    schedulerProvider: SchedulerProvider,
    simpleProfileLookupUseCaseProvider: SimpleProfileLookupUseCase.Provider,
    groupChatLookupUseCaseProvider: GroupChatLookupUseCase.Provider,
    private val baseInboxItemsCachePaginator: BaseInboxItemsCachePaginator,
    private val getChatsWithFailedMessagesUseCase: GetChatsWithFailedMessagesUseCase,
    private val observeUnreadMarkersUseCase: ObserveUnreadMarkersUseCase,
    private val preferences: UserPreferences,
    private val featureFlags: FeatureFlags,
    private val inboxSyncMonitor: InboxSyncMonitor,
    private val chatAnalytics: ChatAnalytics
) : ChildViewModel<InboxItemsViewState, BaseActivityEvent>(application) {

    private val currentUserId get() = preferences.getUserId()

    var filterQuery: String?
        get() = baseInboxItemsCachePaginator.getFilterQuery()
        private set(value) {
            baseInboxItemsCachePaginator.setFilterQuery(value)
        }

    private var unreadMarkers: ObservableWithValue<List<UnreadMarker>>? = null
    private var unreadMarkersDestroyable: Destroyable? = null

    private val singleThreadScheduler: Scheduler by lazy { schedulerProvider.createSingleThreadWorker(destroyer) }
    private val simpleProfileLookupUseCase: SimpleProfileLookupUseCase
    private val groupChatLookupUseCase: GroupChatLookupUseCase
    private var chatsWithFailedMessages: Set<ChatId> = emptySet()
    private val selectedChatIds = mutableSetOf<ChatId>()
    private val inboxItemsPaginatorResults = baseInboxItemsCachePaginator.data.toObservableWithValue()
    private val inboxItemsNoPagination =
        observeInboxItemsUseCase(ObserveInboxItemsUseCase.Params(isArchive())).toObservableWithValue()

    private val inboxItems =
        if (featureFlags.isChatsInboxFilterEnabled()) {
            inboxItemsPaginatorResults.map { it.data }.toObservableWithValue()
        } else {
            inboxItemsNoPagination
        }

    private var currentlyObservedChatIds: Set<ChatId> = emptySet()

    protected abstract fun isArchive(): Boolean

    init {
        simpleProfileLookupUseCase = simpleProfileLookupUseCaseProvider.get(destroyer)
        groupChatLookupUseCase = groupChatLookupUseCaseProvider.get(destroyer)
        initDataObserver()
    }

    private fun initDataObserver() {
        if (featureFlags.isChatsInboxFilterEnabled()) {
            baseInboxItemsCachePaginator.loadInitialItems(destroyer)
        }

        inboxItems.subscribe(::onInboxItemsChanged)
            .ownedBy(destroyer)

        getChatsWithFailedMessagesUseCase().subscribe(::onChatsWithFailedMessagesChanged)
            .ownedBy(destroyer)

        groupChatLookupUseCase().subscribeWithExceptionLogging { updateInboxItemsInViewState() }
            .ownedBy(destroyer)

        simpleProfileLookupUseCase().subscribeWithExceptionLogging { updateInboxItemsInViewState() }
            .ownedBy(destroyer)

        observeSyncState()
    }

    private fun observeSyncState() {
        if (!featureFlags.isChatsInboxFilterEnabled()) return

        inboxSyncMonitor.state
            .map { state ->
                // The archive also counts the first inbox page as still syncing
                if (isArchive()) {
                    state == InboxSyncMonitor.SyncState.AwaitingInitialSync ||
                        state == InboxSyncMonitor.SyncState.Started ||
                        state == InboxSyncMonitor.SyncState.FirstInboxPageReady
                } else {
                    state == InboxSyncMonitor.SyncState.AwaitingInitialSync ||
                        state == InboxSyncMonitor.SyncState.Started
                }
            }
            .distinctUntilChanged()
            .subscribe { syncActive ->
                setViewState(getCurrentViewState().copy(syncActive = syncActive))
            }
            .ownedBy(destroyer)
    }

    internal fun onInboxItemsChanged(newInboxItems: List<InboxItem>) {
        requestMissingProfiles(newInboxItems.getUserIds())
        requestMissingGroupChats(newInboxItems.getGroupChatIds())
        val newInboxChatIds = newInboxItems.map { it.chatId }.toSet()
        refreshUnreadMarkers(newInboxChatIds)
        updateInboxItemsInViewState()
        currentlyObservedChatIds = newInboxChatIds
    }

    private fun refreshUnreadMarkers(chatIds: Set<ChatId>) {
        if (currentlyObservedChatIds == chatIds) return

        unreadMarkersDestroyable?.destroy()
        unreadMarkers = observeUnreadMarkersUseCase(
            ObserveUnreadMarkersUseCase.Params(chatIds)
        )
        unreadMarkersDestroyable = unreadMarkers?.subscribe {
            updateInboxItemsInViewState()
        }?.ownedBy(destroyer)
    }

    private fun requestMissingProfiles(userIds: Set<String>) {
        simpleProfileLookupUseCase.requestProfiles(userIds)
    }

    private fun requestMissingGroupChats(groupChatIds: Set<String>) {
        groupChatLookupUseCase.requestGroupChats(groupChatIds)
            .subscribeWithExceptionLogging()
            .ownedBy(destroyer)
    }

    internal fun onChatsWithFailedMessagesChanged(chats: Set<ChatId>) {
        chatsWithFailedMessages = chats
        updateInboxItemsInViewState()
    }

    private fun updateInboxItemsInViewState() {
        Completable.fromAction {
            val currentInboxItems: List<InboxItemUiModel> = transformModels(inboxItems.value ?: emptyList())
            setViewState(
                InboxItemsViewState(
                    data = currentInboxItems,
                    syncActive = getCurrentViewState().syncActive,
                    loadingMore = inboxItemsPaginatorResults.value?.isLoadingMore ?: false,
                    reloadingData = inboxItemsPaginatorResults.value?.isReloading ?: false,
                )
            )
        }
            .subscribeOn(singleThreadScheduler)
            .emptySubscribe()
            .ownedBy(destroyer)
    }

    private fun transformModels(list: List<InboxItem>): List<InboxItemUiModel> =
        list.map { inboxItem ->
            val lastMessageParticipant = inboxItem.userId?.let { simpleProfileLookupUseCase.getProfile(it) }
            val groupChat = inboxItem.groupChatId?.let { groupChatLookupUseCase.getGroupChat(it) }
            val title = getTitle(lastMessageParticipant, groupChat)
            val senderName = getSenderName(
                inboxItem.snippetSenderUserId
                    ?.let { simpleProfileLookupUseCase.getProfile(it) }
            )
            val avatarUrl = getAvatar(lastMessageParticipant, groupChat)
            val badgeIconUrl = groupChat?.badgeIconUrl
            val currentUserId = currentUserId
            val isSelected = selectedChatIds.contains(inboxItem.chatId)
            val hasFailedMessages = inboxItem.chatId in chatsWithFailedMessages
            val isSuspended = lastMessageParticipant?.isSuspended ?: false
            val isDeleted = lastMessageParticipant?.isDeleted ?: false
            val unreadMarkerDate = getUnreadMarkerDate(inboxItem.chatId)
            inboxItem.toUiModel(
                currentUserId,
                title,
                avatarUrl,
                badgeIconUrl,
                senderName,
                isSelected,
                hasFailedMessages,
                isSuspended,
                isDeleted,
                simpleProfileLookupUseCase::getProfile,
                unreadMarkerDate
            )
        }

    private fun getUnreadMarkerDate(chatId: ChatId): Date? =
        unreadMarkers?.value
            ?.firstOrNull { it.chatId == chatId }
            ?.date

    private fun getTitle(profile: SimpleProfileRealmModel?, groupChat: GroupChat?): Localizable {
        return when {
            groupChat != null -> groupChat.title.toLocalizable()
            profile != null -> profile.localizableName
            else -> "-".toLocalizable()
        }
    }

    private fun getAvatar(profile: SimpleProfileRealmModel?, groupChat: GroupChat?): Uri? {
        return when {
            groupChat?.avatarUrl != null -> groupChat.avatarUrl
            profile?.takeIf { !it.isDeleted } != null -> profile?.avatarUrl
            else -> null
        }
    }

    private fun getSenderName(profile: SimpleProfileRealmModel?): Localizable = profile.localizableShortName

    fun toggleSelection(chatId: ChatId) {
        if (chatId in selectedChatIds) {
            selectedChatIds.remove(chatId)
        } else {
            selectedChatIds.add(chatId)
        }
        updateInboxItemsInViewState()
    }

    fun clearSelection() {
        selectedChatIds.clear()
        updateInboxItemsInViewState()
    }

    fun loadMore() {
        if (featureFlags.isChatsInboxFilterEnabled())
            baseInboxItemsCachePaginator.loadMore()
    }

    fun onFilterQueryChanged(newQuery: String?) {
        if (featureFlags.isChatsInboxFilterEnabled()) {
            val oldQuery = filterQuery
            filterQuery = newQuery
            if (oldQuery.isNullOrEmpty() && !newQuery.isNullOrEmpty()) {
                trackChatFiltersApplied()
            }
        }
    }

    fun onInboxFiltersChanged(inboxFilters: List<InboxFilter>) {
        if (featureFlags.isChatsInboxFilterEnabled()) {
            baseInboxItemsCachePaginator.setInboxFilters(inboxFilters)
            val selectedFilters = baseInboxItemsCachePaginator.getSelectedFilters()
            if (!selectedFilters.isNullOrEmpty()) {
                trackChatFiltersApplied()
            }
        }
    }

    private fun trackChatFiltersApplied() {
        val selectedFilters = baseInboxItemsCachePaginator.getSelectedFilters() ?: emptyList()
        chatAnalytics.trackChatFiltersApplied(selectedFilters, filterQuery.isNullOrEmpty())
    }

    override fun initNewViewState() = InboxItemsViewState(data = emptyList())
}
