package ch.beekeeper.features.chat.dagger.components;

import android.app.Application;
import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.analytics.ChatAnalytics_Factory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideChatStateAddonDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideGroupChatDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideInboxDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideInboxSyncInfoDaoFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideMessageDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideRedDotDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideSupportedHtmlTagsFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideUnreadMarkerDAOFactory;
import ch.beekeeper.features.chat.data.repositories.ChatRepository;
import ch.beekeeper.features.chat.data.repositories.ChatRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository;
import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.InboxRepository;
import ch.beekeeper.features.chat.data.repositories.InboxRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.InboxSyncInfoRepository;
import ch.beekeeper.features.chat.data.repositories.InboxSyncInfoRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.data.repositories.MessageRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.RedDotRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository_Factory;
import ch.beekeeper.features.chat.data.services.GroupChatServiceProvider;
import ch.beekeeper.features.chat.data.services.GroupChatServiceProvider_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase_Provider_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ClearFilteredProfilesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ClearFilteredProfilesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.GetChatMembersIdsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.GetChatMembersIdsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.GetNextMessageParametersUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.GetNextMessageParametersUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.RemovedFromChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.SendMessageUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMentionSentUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageSentUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackClaimChatAdminRightsButtonClickedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackingHelper_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.UserSuggestionPaginatorUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.AddChatMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.AddChatMemberUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ArchiveChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ArchiveChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatMemberUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchGroupChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetAndFetchChatStateUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetAndFetchChatStateUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMemberMenuOptionsUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMemberMenuOptionsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMutingOptionsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.LeaveChatConfirmationUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.MuteChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.MuteChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatMembersUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatMembersUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.RemoveMemberUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.TrackChatInfoWindowOpenedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel_Factory;
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel;
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel_Factory;
import ch.beekeeper.features.chat.ui.inbox.paginator.ArchiveItemsCachePaginator;
import ch.beekeeper.features.chat.ui.inbox.paginator.ArchiveItemsCachePaginator_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchArchiveUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchArchiveUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.GetChatsWithFailedMessagesUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.GetChatsWithFailedMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase_Provider_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveItemsChildViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveItemsChildViewModel_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveItemsChildViewModel_Provider_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveViewModel_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ChatsTabViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ChatsTabViewModel_Factory;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel_Factory;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel_Provider_Factory;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel_Factory;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel_Provider_Factory;
import ch.beekeeper.features.chat.usecases.featureFlags.CanCreateGroupChatUseCase;
import ch.beekeeper.features.chat.usecases.featureFlags.CanCreateGroupChatUseCase_Factory;
import ch.beekeeper.features.chat.usecases.inbox.ObserveFilteredInboxItemsUseCase;
import ch.beekeeper.features.chat.usecases.inbox.ObserveFilteredInboxItemsUseCase_Factory;
import ch.beekeeper.features.chat.usecases.inbox.ObserveInboxItemsUseCase;
import ch.beekeeper.features.chat.usecases.inbox.ObserveInboxItemsUseCase_Factory;
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase_Factory;
import ch.beekeeper.features.chat.usecases.mentions.OnMentionSuggestionSelectedUseCase;
import ch.beekeeper.features.chat.usecases.mentions.OnMentionSuggestionSelectedUseCase_Factory;
import ch.beekeeper.features.chat.usecases.mentions.RemoveModifiedMentionUseCase_Factory;
import ch.beekeeper.features.chat.usecases.mentions.TypingMentionDetector_Factory;
import ch.beekeeper.features.chat.usecases.unreadmarker.ObserveUnreadMarkersUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.ObserveUnreadMarkersUseCase_Factory;
import ch.beekeeper.features.chat.usecases.unreadmarker.StoreUnreadMarkerUseCase_Factory;
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker_Starter_Factory;
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor;
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor_Factory;
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor;
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor_Factory;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.InboxSyncMonitor;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.InboxSyncMonitor_Factory;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ObserveLastInboxSyncDateUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ObserveLastInboxSyncDateUseCase_Factory;
import ch.beekeeper.features.chat.xmpp.ChatActions;
import ch.beekeeper.features.chat.xmpp.ChatActions_Factory;
import ch.beekeeper.features.chat.xmpp.ChatEventHandler_Factory;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor_Factory;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler_Factory;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.domains.files.FileDAO;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.network.DataFetchRetrier;
import ch.beekeeper.sdk.core.network.DataFetchRetrier_Factory;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.dagger.components.UIComponent;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase_Provider_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory_Factory;
import ch.beekeeper.sdk.ui.utils.PermissionChecker;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the ChatComponent implementation for the chat feature.
 */
public final class DaggerChatComponent {

    /**
     * Implements ChatComponent. Providers wrapped in DoubleCheck hand out one cached instance per
     * ChatComponentImpl; every other provider builds a new object on each get(). Types from
     * outside the chat feature come through the UIComponent passed to initialize.
     */
    private static final class ChatComponentImpl implements ChatComponent {
        private Provider<ActiveChatMonitor> activeChatMonitorProvider;
        private Provider<AddChatMemberUseCase> addChatMemberUseCaseProvider;
        private Provider<AddChatMemberViewModel> addChatMemberViewModelProvider;
        private Provider<APIManager> apiManagerProvider;
        private Provider<Application> applicationProvider;
        private Provider<ArchiveChatUseCase> archiveChatUseCaseProvider;
        private Provider<ArchiveItemsCachePaginator> archiveItemsCachePaginatorProvider;
        private Provider<ArchiveItemsChildViewModel> archiveItemsChildViewModelProvider;
        private Provider<ArchiveUseCase> archiveUseCaseProvider;
        private Provider<ArchiveViewModel> archiveViewModelProvider;
        private Provider<BeekeeperClient> beekeeperClientProvider;
        private Provider<CanCreateGroupChatUseCase> canCreateGroupChatUseCaseProvider;
        private Provider<ChatActions> chatActionsProvider;
        private Provider<ChatAnalytics> chatAnalyticsProvider;
        private Provider<ChatCreationViewModel> chatCreationViewModelProvider;
        private Provider<ChatDetailsViewModel> chatDetailsViewModelProvider;
        private Provider<ChatMetaLookupUseCase> chatMetaLookupUseCaseProvider;
        private Provider<ChatRepository> chatRepositoryProvider;
        private Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider;
        private Provider<ChatsTabViewModel> chatsTabViewModelProvider;
        private Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider;
        private Provider<Clock> clockProvider;
        private Provider<ConfigDAO> configDAOProvider;
        private Provider<ConnectivityService> connectivityServiceProvider;
        private Provider<DataFetchRetrier<Set<String>>> dataFetchRetrierProvider;
        private Provider<EditGroupChatMemberUseCase> editGroupChatMemberUseCaseProvider;
        private Provider<EditGroupChatUseCase> editGroupChatUseCaseProvider;
        private Provider<FeatureFlags> featureFlagsProvider;
        private Provider<FetchAndStoreGroupChatMembersUseCase> fetchAndStoreGroupChatMembersUseCaseProvider;
        private Provider<FetchArchiveUseCase> fetchArchiveUseCaseProvider;
        private Provider<FetchGroupChatUseCase> fetchGroupChatUseCaseProvider;
        private Provider<FileDAO> fileDAOProvider;
        private Provider<FileRepository> fileRepositoryProvider;
        private Provider<FileUploadUseCase> fileUploadUseCaseProvider;
        private Provider<GetAndFetchChatStateUseCase> getAndFetchChatStateUseCaseProvider;
        private Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider;
        private Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider;
        private Provider<GetMemberMenuOptionsUseCase> getMemberMenuOptionsUseCaseProvider;
        private Provider<GetNextMessageParametersUseCase> getNextMessageParametersUseCaseProvider;
        private Provider<GroupChatLookupUseCase> groupChatLookupUseCaseProvider;
        private Provider<GroupChatRepository> groupChatRepositoryProvider;
        private Provider<GroupChatServiceProvider> groupChatServiceProvider;
        private Provider<InboxRepository> inboxRepositoryProvider;
        private Provider<InboxSyncInfoRepository> inboxSyncInfoRepositoryProvider;
        private Provider<InboxSyncMonitor> inboxSyncMonitorProvider;
        private Provider<LoadingInboxMonitor> loadingInboxMonitorProvider;
        private Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider;
        private Provider<MentionSuggestionsChildViewModel> mentionSuggestionsChildViewModelProvider;
        private Provider<MessageRepository> messageRepositoryProvider;
        private Provider<MuteChatUseCase> muteChatUseCaseProvider;
        private Provider<MuteUseCase> muteUseCaseProvider;
        private Provider<ObserveFilteredInboxItemsUseCase> observeFilteredInboxItemsUseCaseProvider;
        private Provider<ObserveGroupChatMembersUseCase> observeGroupChatMembersUseCaseProvider;
        private Provider<ObserveGroupChatUseCase> observeGroupChatUseCaseProvider;
        private Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider;
        private Provider<ObserveLastInboxSyncDateUseCase> observeLastInboxSyncDateUseCaseProvider;
        private Provider<ObserveUnreadMarkersUseCase> observeUnreadMarkersUseCaseProvider;
        private Provider<OnMentionSuggestionSelectedUseCase> onMentionSuggestionSelectedUseCaseProvider;
        private Provider<PermissionChecker> permissionCheckerProvider;

        /**
         * Builds every provider in dependency order; nothing real is created here, since each
         * object is only built on its first get(). Every create call captures the provider objects
         * it is given at that moment. A line must therefore stay below the assignment of any field
         * it reads. If a line moves above that assignment, it captures a null, and the failure
         * shows up only later, on the first get() that reaches it.
         */
        private void initialize(UIComponent component, Application application) {
            // InstanceFactory wraps the Application that already exists, and Dagger's create
            // rejects null. A null application therefore fails here, not at first use.
            applicationProvider = InstanceFactory.create(application);
            UserPreferencesProvider userPreferencesProvider = new UserPreferencesProvider(component);
            this.userPreferencesProvider = userPreferencesProvider;
            ProfileRepositoryProvider profileRepositoryProvider = new ProfileRepositoryProvider(component);
            this.profileRepositoryProvider = profileRepositoryProvider;
            ProfilePaginatorFactory_Factory profilePaginatorFactoryProvider = ProfilePaginatorFactory_Factory.create(profileRepositoryProvider);
            this.profilePaginatorFactoryProvider = profilePaginatorFactoryProvider;
            AddChatMemberViewModel_Factory addChatMemberViewModelFactory = AddChatMemberViewModel_Factory.create(applicationProvider, userPreferencesProvider, profilePaginatorFactoryProvider, profileRepositoryProvider);
            addChatMemberViewModelProvider = addChatMemberViewModelFactory;
            SchedulerProviderProvider schedulerProviderProvider = new SchedulerProviderProvider(component);
            schedulerProvider = schedulerProviderProvider;
            ChatActions_Factory chatActionsFactory = ChatActions_Factory.create(ChatEventHandler_Factory.create(), schedulerProvider);
            // DoubleCheck caches ChatActions, so it is built once per component, under a lock, on
            // the first get(). The RedDot, Inbox, Message, UnreadMarker and Chat repositories all
            // receive this wrapped provider. They therefore share one ChatActions, even though the
            // repositories themselves are rebuilt on every get().
            chatActionsProvider = DoubleCheck.provider(chatActionsFactory);
            RealmFactoryProvider realmFactoryProvider = new RealmFactoryProvider(component);
            this.realmFactoryProvider = realmFactoryProvider;
            RealmTransactionHandler_Factory realmTransactionHandlerFactory = RealmTransactionHandler_Factory.create(realmFactoryProvider, schedulerProvider);
            realmTransactionHandlerProvider = realmTransactionHandlerFactory;
            // Passes the local realmTransactionHandlerFactory, while the other DAO factories pass
            // the field. Both hold the object assigned just above, so every DAO sees the same
            // handler provider.
            ChatModule_ProvideInboxDAOFactory provideInboxDAOFactoryProvider = ChatModule_ProvideInboxDAOFactory.create(realmFactoryProvider, realmTransactionHandlerFactory, schedulerProvider);
            provideInboxDAOProvider = provideInboxDAOFactoryProvider;
            // Reads the realmTransactionHandlerProvider field, so this line must stay after its
            // assignment.
            ChatModule_ProvideRedDotDAOFactory provideRedDotDAOFactoryProvider = ChatModule_ProvideRedDotDAOFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
            provideRedDotDAOProvider = provideRedDotDAOFactoryProvider;
            RedDotRepository_Factory redDotRepositoryFactory = RedDotRepository_Factory.create(chatActionsProvider, provideRedDotDAOFactoryProvider);
            redDotRepositoryProvider = redDotRepositoryFactory;
            // Unscoped, so every get() builds a new InboxRepository, with a new DAO and a new
            // RedDotRepository inside; only the ChatActions in it is shared. Callers cannot count
            // on two consumers holding the same repository instance.
            InboxRepository_Factory inboxRepositoryFactory = InboxRepository_Factory.create(chatActionsProvider, provideInboxDAOProvider, redDotRepositoryFactory);
            inboxRepositoryProvider = inboxRepositoryFactory;
            ObserveInboxItemsUseCase_Factory observeInboxItemsUseCaseFactory = ObserveInboxItemsUseCase_Factory.create(inboxRepositoryProvider);
            observeInboxItemsUseCaseProvider = observeInboxItemsUseCaseFactory;
            ConnectivityServiceProvider connectivityServiceProvider = new ConnectivityServiceProvider(component);
            this.connectivityServiceProvider = connectivityServiceProvider;
            // Unscoped, so the profile lookup and the group chat lookup each get their own
            // DataFetchRetrier<Set<String>> rather than sharing one.
            DataFetchRetrier_Factory dataFetchRetrierFactory = DataFetchRetrier_Factory.create(schedulerProvider, connectivityServiceProvider);
            dataFetchRetrierProvider = dataFetchRetrierFactory;
            SimpleProfileLookupUseCase_Factory simpleProfileLookupUseCaseFactory = SimpleProfileLookupUseCase_Factory.create(profileRepositoryProvider, schedulerProvider, dataFetchRetrierFactory);
            simpleProfileLookupUseCaseProvider = simpleProfileLookupUseCaseFactory;
            // providerProvider holds this wrapper around the simple profile lookup use case. It is
            // the fourth argument to ArchiveItemsChildViewModel, the second to
            // ChatDetailsViewModel, the third to MentionSuggestionsChildViewModel and the first to
            // ChatMetaLookupUseCase. The numbered providerProvider fields carry no meaning of
            // their own, so match each one by the line that assigns it.
            SimpleProfileLookupUseCase_Provider_Factory simpleProfileLookupUseCaseProviderFactoryProvider = SimpleProfileLookupUseCase_Provider_Factory.create(simpleProfileLookupUseCaseProvider);
            providerProvider = simpleProfileLookupUseCaseProviderFactoryProvider;
            ChatModule_ProvideGroupChatDAOFactory provideGroupChatDAOFactoryProvider = ChatModule_ProvideGroupChatDAOFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
            provideGroupChatDAOProvider = provideGroupChatDAOFactoryProvider;
            ApiManagerProvider apiManagerProvider = new ApiManagerProvider(component);
            this.apiManagerProvider = apiManagerProvider;
            BeekeeperClientProvider beekeeperClientProvider = new BeekeeperClientProvider(component);
            this.beekeeperClientProvider = beekeeperClientProvider;
            GroupChatServiceProvider_Factory groupChatServiceProviderFactory = GroupChatServiceProvider_Factory.create(apiManagerProvider, beekeeperClientProvider, schedulerProvider);
            // Scoped, so the component holds one GroupChatServiceProvider, built from the API
            // manager, client and scheduler on first use.
            groupChatServiceProvider = DoubleCheck.provider(groupChatServiceProviderFactory);
            ConfigDAOProvider configDAOProvider = new ConfigDAOProvider(component);
            this.configDAOProvider = configDAOProvider;
            ClockProvider clockProvider = new ClockProvider(component);
            this.clockProvider = clockProvider;
            // Takes the cached group chat service from above and the same inbox DAO factory that
            // InboxRepository uses, so it must come after both. The repository itself is unscoped
            // and is rebuilt on every get().
            GroupChatRepository_Factory groupChatRepositoryFactory = GroupChatRepository_Factory.create(provideGroupChatDAOProvider, groupChatServiceProvider, configDAOProvider, provideInboxDAOProvider, clockProvider);
            groupChatRepositoryProvider = groupChatRepositoryFactory;
            GroupChatLookupUseCase_Factory groupChatLookupUseCaseFactory = GroupChatLookupUseCase_Factory.create(groupChatRepositoryProvider, schedulerProvider, dataFetchRetrierProvider);
            groupChatLookupUseCaseProvider = groupChatLookupUseCaseFactory;
            // providerProvider2 wraps the group chat lookup use case. It goes fifth to
            // ArchiveItemsChildViewModel and second to ChatMetaLookupUseCase, so it must be
            // assigned before both.
            GroupChatLookupUseCase_Provider_Factory groupChatLookupUseCaseProviderFactoryProvider = GroupChatLookupUseCase_Provider_Factory.create(groupChatLookupUseCaseProvider);
            providerProvider2 = groupChatLookupUseCaseProviderFactoryProvider;
            ObserveFilteredInboxItemsUseCase_Factory observeFilteredInboxItemsUseCaseFactory = ObserveFilteredInboxItemsUseCase_Factory.create(inboxRepositoryProvider, groupChatRepositoryProvider, profileRepositoryProvider);
            observeFilteredInboxItemsUseCaseProvider = observeFilteredInboxItemsUseCaseFactory;
            // Passes the local filtered-inbox factory, which is the same object as
            // observeFilteredInboxItemsUseCaseProvider.
            ArchiveItemsCachePaginator_Factory archiveItemsCachePaginatorFactory = ArchiveItemsCachePaginator_Factory.create(schedulerProvider, observeFilteredInboxItemsUseCaseFactory);
            archiveItemsCachePaginatorProvider = archiveItemsCachePaginatorFactory;
            ChatModule_ProvideMessageDAOFactory provideMessageDAOFactoryProvider = ChatModule_ProvideMessageDAOFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
            provideMessageDAOProvider = provideMessageDAOFactoryProvider;
            FileDAOProvider fileDAOProvider = new FileDAOProvider(component);
            this.fileDAOProvider = fileDAOProvider;
            MessageRepository_Factory messageRepositoryFactory = MessageRepository_Factory.create(chatActionsProvider, provideMessageDAOProvider, configDAOProvider, fileDAOProvider);
            messageRepositoryProvider = messageRepositoryFactory;
            GetChatsWithFailedMessagesUseCase_Factory getChatsWithFailedMessagesUseCaseFactory = GetChatsWithFailedMessagesUseCase_Factory.create(messageRepositoryProvider);
            getChatsWithFailedMessagesUseCaseProvider = getChatsWithFailedMessagesUseCaseFactory;
            ChatModule_ProvideUnreadMarkerDAOFactory provideUnreadMarkerDAOFactoryProvider = ChatModule_ProvideUnreadMarkerDAOFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
            provideUnreadMarkerDAOProvider = provideUnreadMarkerDAOFactoryProvider;
            UnreadMarkerRepository_Factory unreadMarkerRepositoryFactory = UnreadMarkerRepository_Factory.create(chatActionsProvider, provideUnreadMarkerDAOFactoryProvider);
            unreadMarkerRepositoryProvider = unreadMarkerRepositoryFactory;
            ObserveUnreadMarkersUseCase_Factory observeUnreadMarkersUseCaseFactory = ObserveUnreadMarkersUseCase_Factory.create(unreadMarkerRepositoryProvider);
            observeUnreadMarkersUseCaseProvider = observeUnreadMarkersUseCaseFactory;
            FeatureFlagsProvider featureFlagsProvider = new FeatureFlagsProvider(component);
            this.featureFlagsProvider = featureFlagsProvider;
            ChatModule_ProvideInboxSyncInfoDaoFactory provideInboxSyncInfoDaoFactoryProvider = ChatModule_ProvideInboxSyncInfoDaoFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
            provideInboxSyncInfoDaoProvider = provideInboxSyncInfoDaoFactoryProvider;
            InboxSyncInfoRepository_Factory inboxSyncInfoRepositoryFactory = InboxSyncInfoRepository_Factory.create(provideInboxSyncInfoDaoProvider);
            inboxSyncInfoRepositoryProvider = inboxSyncInfoRepositoryFactory;
            ObserveLastInboxSyncDateUseCase_Factory observeLastInboxSyncDateUseCaseFactory = ObserveLastInboxSyncDateUseCase_Factory.create(inboxSyncInfoRepositoryProvider);
            observeLastInboxSyncDateUseCaseProvider = observeLastInboxSyncDateUseCaseFactory;
            InboxSyncMonitor_Factory inboxSyncMonitorFactory = InboxSyncMonitor_Factory.create(observeLastInboxSyncDateUseCaseProvider);
            // Scoped, so all consumers share one InboxSyncMonitor per component.
            inboxSyncMonitorProvider = DoubleCheck.provider(inboxSyncMonitorFactory);
            ChatAnalytics_Factory chatAnalyticsFactory = ChatAnalytics_Factory.create();
            // ChatAnalytics takes no inputs and is cached. Every archive, tracking and analytics
            // use case below reports through this one instance.
            chatAnalyticsProvider = DoubleCheck.provider(chatAnalyticsFactory);
            // The arguments are positional and must follow the order the factory's create expects.
            // Many of them are plain providers, so a swapped pair may not stand out when reading.
            // Every field passed here has to be assigned above this line.
            ArchiveItemsChildViewModel_Factory archiveItemsChildViewModelFactory = ArchiveItemsChildViewModel_Factory.create(applicationProvider, observeInboxItemsUseCaseProvider, schedulerProvider, providerProvider, providerProvider2, archiveItemsCachePaginatorProvider, getChatsWithFailedMessagesUseCaseProvider, observeUnreadMarkersUseCaseProvider, userPreferencesProvider, featureFlagsProvider, inboxSyncMonitorProvider, chatAnalyticsProvider);
            archiveItemsChildViewModelProvider = archiveItemsChildViewModelFactory;
            // providerProvider3 is this wrapper. ArchiveViewModel receives it rather than the
            // child view model factory itself.
            ArchiveItemsChildViewModel_Provider_Factory archiveItemsChildViewModelProviderFactoryProvider = ArchiveItemsChildViewModel_Provider_Factory.create(archiveItemsChildViewModelProvider);
            providerProvider3 = archiveItemsChildViewModelProviderFactoryProvider;
            XMPPConnectionMonitor_Factory xmppConnectionMonitorFactory = XMPPConnectionMonitor_Factory.create(clockProvider, connectivityServiceProvider);
            // Scoped, so the inbox update, unread marker store and save inbox use cases all read
            // the same XMPPConnectionMonitor.
            xMPPConnectionMonitorProvider = DoubleCheck.provider(xmppConnectionMonitorFactory);
            UpdateInboxIfNeededUseCase_Factory updateInboxIfNeededUseCaseFactory = UpdateInboxIfNeededUseCase_Factory.create(inboxRepositoryProvider, xMPPConnectionMonitorProvider);
            updateInboxIfNeededUseCaseProvider = updateInboxIfNeededUseCaseFactory;
            StoreUnreadMarkerUseCase_Factory storeUnreadMarkerUseCaseFactory = StoreUnreadMarkerUseCase_Factory.create(xMPPConnectionMonitorProvider, unreadMarkerRepositoryProvider);
            storeUnreadMarkerUseCaseProvider = storeUnreadMarkerUseCaseFactory;
            // Passes the local storeUnreadMarkerUseCaseFactory, which is the same object as the
            // field assigned just above.
            SaveInboxUseCase_Factory saveInboxUseCaseFactory = SaveInboxUseCase_Factory.create(inboxRepositoryProvider, storeUnreadMarkerUseCaseFactory, xMPPConnectionMonitorProvider);
            saveInboxUseCaseProvider = saveInboxUseCaseFactory;
            LoadingInboxMonitor_Factory loadingInboxMonitorFactory = LoadingInboxMonitor_Factory.create();
            // Scoped with no inputs. Each FetchArchiveUseCase is built from an unscoped factory,
            // but all of them share this one LoadingInboxMonitor.
            loadingInboxMonitorProvider = DoubleCheck.provider(loadingInboxMonitorFactory);
            FetchArchiveUseCase_Factory fetchArchiveUseCaseFactory = FetchArchiveUseCase_Factory.create(inboxRepositoryProvider, saveInboxUseCaseProvider, loadingInboxMonitorProvider);
            fetchArchiveUseCaseProvider = fetchArchiveUseCaseFactory;
            ArchiveUseCase_Factory archiveUseCaseFactory = ArchiveUseCase_Factory.create(inboxRepositoryProvider, chatAnalyticsProvider);
            archiveUseCaseProvider = archiveUseCaseFactory;
            MarkChatAsReadUseCase_Factory markChatAsReadUseCaseFactory = MarkChatAsReadUseCase_Factory.create(inboxRepositoryProvider);
            markChatAsReadUseCaseProvider = markChatAsReadUseCaseFactory;
            MuteUseCase_Factory muteUseCaseFactory = MuteUseCase_Factory.create(inboxRepositoryProvider);
            muteUseCaseProvider = muteUseCaseFactory;
            // muteUseCaseFactory is the same object as muteUseCaseProvider. The scheduler and
            // feature flags are passed last.
            ArchiveViewModel_Factory archiveViewModelFactory = ArchiveViewModel_Factory.create(applicationProvider, providerProvider3, updateInboxIfNeededUseCaseProvider, fetchArchiveUseCaseProvider, archiveUseCaseProvider, markChatAsReadUseCaseProvider, muteUseCaseFactory, schedulerProvider, featureFlagsProvider);
            archiveViewModelProvider = archiveViewModelFactory;
            CanCreateGroupChatUseCase_Factory canCreateGroupChatUseCaseFactory = CanCreateGroupChatUseCase_Factory.create(featureFlagsProvider);
            canCreateGroupChatUseCaseProvider = canCreateGroupChatUseCaseFactory;
            // The ProfileListItemsMapper factory is created inline and not kept in a field,
            // because nothing else here uses it. It is unscoped, so each view model gets a new
            // mapper.
            ChatCreationViewModel_Factory chatCreationViewModelFactory = ChatCreationViewModel_Factory.create(applicationProvider, userPreferencesProvider, profileRepositoryProvider, profilePaginatorFactoryProvider, canCreateGroupChatUseCaseFactory, ProfileListItemsMapper_Factory.create());
            chatCreationViewModelProvider = chatCreationViewModelFactory;
            ObserveGroupChatMembersUseCase_Factory observeGroupChatMembersUseCaseFactory = ObserveGroupChatMembersUseCase_Factory.create(groupChatRepositoryProvider);
            observeGroupChatMembersUseCaseProvider = observeGroupChatMembersUseCaseFactory;
            ObserveGroupChatUseCase_Factory observeGroupChatUseCaseFactory = ObserveGroupChatUseCase_Factory.create(groupChatRepositoryProvider);
            observeGroupChatUseCaseProvider = observeGroupChatUseCaseFactory;
            FetchGroupChatUseCase_Factory fetchGroupChatUseCaseFactory = FetchGroupChatUseCase_Factory.create(groupChatRepositoryProvider);
            fetchGroupChatUseCaseProvider = fetchGroupChatUseCaseFactory;
            GetAndFetchChatStateUseCase_Factory getAndFetchChatStateUseCaseFactory = GetAndFetchChatStateUseCase_Factory.create(inboxRepositoryProvider);
            getAndFetchChatStateUseCaseProvider = getAndFetchChatStateUseCaseFactory;
            MuteChatUseCase_Factory muteChatUseCaseFactory = MuteChatUseCase_Factory.create(inboxRepositoryProvider);
            muteChatUseCaseProvider = muteChatUseCaseFactory;
            ArchiveChatUseCase_Factory archiveChatUseCaseFactory = ArchiveChatUseCase_Factory.create(inboxRepositoryProvider, chatAnalyticsProvider);
            archiveChatUseCaseProvider = archiveChatUseCaseFactory;
            FileUploadUseCaseProvider fileUploadUseCaseProvider = new FileUploadUseCaseProvider(component);
            this.fileUploadUseCaseProvider = fileUploadUseCaseProvider;
            EditGroupChatUseCase_Factory editGroupChatUseCaseFactory = EditGroupChatUseCase_Factory.create(groupChatRepositoryProvider);
            editGroupChatUseCaseProvider = editGroupChatUseCaseFactory;
            FetchAndStoreGroupChatMembersUseCase_Factory fetchAndStoreGroupChatMembersUseCaseFactory = FetchAndStoreGroupChatMembersUseCase_Factory.create(groupChatRepositoryProvider);
            fetchAndStoreGroupChatMembersUseCaseProvider = fetchAndStoreGroupChatMembersUseCaseFactory;
            GetMemberMenuOptionsUseCase_Factory getMemberMenuOptionsUseCaseFactory = GetMemberMenuOptionsUseCase_Factory.create(featureFlagsProvider);
            getMemberMenuOptionsUseCaseProvider = getMemberMenuOptionsUseCaseFactory;
            EditGroupChatMemberUseCase_Factory editGroupChatMemberUseCaseFactory = EditGroupChatMemberUseCase_Factory.create(groupChatRepositoryProvider);
            editGroupChatMemberUseCaseProvider = editGroupChatMemberUseCaseFactory;
            AddChatMemberUseCase_Factory addChatMemberUseCaseFactory = AddChatMemberUseCase_Factory.create(groupChatRepositoryProvider);
            addChatMemberUseCaseProvider = addChatMemberUseCaseFactory;
            RemoveMemberUseCase_Factory removeMemberUseCaseFactory = RemoveMemberUseCase_Factory.create(groupChatRepositoryProvider, userPreferencesProvider);
            removeMemberUseCaseProvider = removeMemberUseCaseFactory;
            ChatRepository_Factory chatRepositoryFactory = ChatRepository_Factory.create(chatActionsProvider);
            chatRepositoryProvider = chatRepositoryFactory;
            RemovedFromChatUseCase_Factory removedFromChatUseCaseFactory = RemovedFromChatUseCase_Factory.create(chatRepositoryProvider, userPreferencesProvider);
            removedFromChatUseCaseProvider = removedFromChatUseCaseFactory;
            FileRepositoryProvider fileRepositoryProvider = new FileRepositoryProvider(component);
            this.fileRepositoryProvider = fileRepositoryProvider;
            TrackingHelper_Factory trackingHelperFactory = TrackingHelper_Factory.create(inboxRepositoryProvider, groupChatRepositoryProvider, fileRepositoryProvider);
            // Scoped, so the info-window, message-sent and mention-sent tracking use cases share
            // one TrackingHelper.
            trackingHelperProvider = DoubleCheck.provider(trackingHelperFactory);
            TrackChatInfoWindowOpenedUseCase_Factory trackChatInfoWindowOpenedUseCaseFactory = TrackChatInfoWindowOpenedUseCase_Factory.create(trackingHelperProvider, chatAnalyticsProvider);
            trackChatInfoWindowOpenedUseCaseProvider = trackChatInfoWindowOpenedUseCaseFactory;
            TrackClaimChatAdminRightsButtonClickedUseCase_Factory trackClaimChatAdminRightsButtonClickedUseCaseFactory = TrackClaimChatAdminRightsButtonClickedUseCase_Factory.create(chatAnalyticsProvider);
            trackClaimChatAdminRightsButtonClickedUseCaseProvider = trackClaimChatAdminRightsButtonClickedUseCaseFactory;
            ShowProfileUseCase_Factory showProfileUseCaseFactory = ShowProfileUseCase_Factory.create(profileRepositoryProvider);
            showProfileUseCaseProvider = showProfileUseCaseFactory;
            ActiveChatMonitor_Factory activeChatMonitorFactory = ActiveChatMonitor_Factory.create(schedulerProvider);
            // Scoped, so every ChatDetailsViewModel receives the one ActiveChatMonitor held by
            // this component.
            activeChatMonitorProvider = DoubleCheck.provider(activeChatMonitorFactory);
            // Takes twenty-four positional arguments. GetMutingOptions and LeaveChatConfirmation
            // are created inline, take no inputs and are used nowhere else. Every other argument
            // must already be assigned above.
            ChatDetailsViewModel_Factory chatDetailsViewModelFactory = ChatDetailsViewModel_Factory.create(applicationProvider, providerProvider, observeGroupChatMembersUseCaseProvider, userPreferencesProvider, featureFlagsProvider, observeGroupChatUseCaseProvider, fetchGroupChatUseCaseProvider, getAndFetchChatStateUseCaseProvider, GetMutingOptionsUseCase_Factory.create(), muteChatUseCaseProvider, archiveChatUseCaseProvider, fileUploadUseCaseProvider, editGroupChatUseCaseProvider, fetchAndStoreGroupChatMembersUseCaseProvider, getMemberMenuOptionsUseCaseProvider, editGroupChatMemberUseCaseProvider, addChatMemberUseCaseProvider, removeMemberUseCaseProvider, LeaveChatConfirmationUseCase_Factory.create(), removedFromChatUseCaseProvider, trackChatInfoWindowOpenedUseCaseProvider, trackClaimChatAdminRightsButtonClickedUseCaseProvider, showProfileUseCaseProvider, activeChatMonitorProvider);
            chatDetailsViewModelProvider = chatDetailsViewModelFactory;
            ChatsTabViewModel_Factory chatsTabViewModelFactory = ChatsTabViewModel_Factory.create(applicationProvider, featureFlagsProvider);
            chatsTabViewModelProvider = chatsTabViewModelFactory;
            UserSuggestionPaginatorUseCase_Factory userSuggestionPaginatorUseCaseFactory = UserSuggestionPaginatorUseCase_Factory.create(profileRepositoryProvider);
            userSuggestionPaginatorUseCaseProvider = userSuggestionPaginatorUseCaseFactory;
            ClearFilteredProfilesUseCase_Factory clearFilteredProfilesUseCaseFactory = ClearFilteredProfilesUseCase_Factory.create(profileRepositoryProvider);
            clearFilteredProfilesUseCaseProvider = clearFilteredProfilesUseCaseFactory;
            MentionSuggestionsChildViewModel_Factory mentionSuggestionsChildViewModelFactory = MentionSuggestionsChildViewModel_Factory.create(applicationProvider, profileRepositoryProvider, providerProvider, userPreferencesProvider, connectivityServiceProvider, schedulerProvider, fetchAndStoreGroupChatMembersUseCaseProvider, observeGroupChatMembersUseCaseProvider, userSuggestionPaginatorUseCaseProvider, clearFilteredProfilesUseCaseFactory);
            mentionSuggestionsChildViewModelProvider = mentionSuggestionsChildViewModelFactory;
            // providerProvider4 is this wrapper around the mention suggestions child view model.
            MentionSuggestionsChildViewModel_Provider_Factory mentionSuggestionsChildViewModelProviderFactoryProvider = MentionSuggestionsChildViewModel_Provider_Factory.create(mentionSuggestionsChildViewModelProvider);
            providerProvider4 = mentionSuggestionsChildViewModelProviderFactoryProvider;
            ChatModule_ProvideSupportedHtmlTagsFactory provideSupportedHtmlTagsFactoryProvider = ChatModule_ProvideSupportedHtmlTagsFactory.create();
            // Scoped, so the supported HTML tag set is built once per component and shared by
            // every mention selection use case.
            provideSupportedHtmlTagsProvider = DoubleCheck.provider(provideSupportedHtmlTagsFactoryProvider);
            OnMentionSuggestionSelectedUseCase_Factory onMentionSuggestionSelectedUseCaseFactory = OnMentionSuggestionSelectedUseCase_Factory.create(provideSupportedHtmlTagsProvider);
            onMentionSuggestionSelectedUseCaseProvider = onMentionSuggestionSelectedUseCaseFactory;
            TypingMentionDetector_Factory typingMentionDetectorFactory = TypingMentionDetector_Factory.create(schedulerProvider, featureFlagsProvider);
            typingMentionDetectorProvider = typingMentionDetectorFactory;
            // RemoveModifiedMentionUseCase is created inline and unscoped.
            // typingMentionDetectorProvider must already be assigned.
            TypingMentionChildViewModel_Factory typingMentionChildViewModelFactory = TypingMentionChildViewModel_Factory.create(applicationProvider, onMentionSuggestionSelectedUseCaseProvider, RemoveModifiedMentionUseCase_Factory.create(), typingMentionDetectorProvider);
            typingMentionChildViewModelProvider = typingMentionChildViewModelFactory;
            // providerProvider5 is this wrapper around the typing mention child view model.
            TypingMentionChildViewModel_Provider_Factory typingMentionChildViewModelProviderFactoryProvider = TypingMentionChildViewModel_Provider_Factory.create(typingMentionChildViewModelProvider);
            providerProvider5 = typingMentionChildViewModelProviderFactoryProvider;
            // Combines providerProvider and providerProvider2, so it must stay below both of their
            // assignments.
            ChatMetaLookupUseCase_Factory chatMetaLookupUseCaseFactory = ChatMetaLookupUseCase_Factory.create(providerProvider, providerProvider2, schedulerProvider);
            chatMetaLookupUseCaseProvider = chatMetaLookupUseCaseFactory;
            // providerProvider6 is this wrapper around the chat meta lookup use case.
            ChatMetaLookupUseCase_Provider_Factory chatMetaLookupUseCaseProviderFactoryProvider = ChatMetaLookupUseCase_Provider_Factory.create(chatMetaLookupUseCaseProvider);
            providerProvider6 = chatMetaLookupUseCaseProviderFactoryProvider;
            PermissionCheckerProvider permissionCheckerProvider = new PermissionCheckerProvider(component);
            this.permissionCheckerProvider = permissionCheckerProvider;
            ChatModule_ProvideChatStateAddonDAOFactory provideChatStateAddonDAOFactoryProvider = ChatModule_ProvideChatStateAddonDAOFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
            provideChatStateAddonDAOProvider = provideChatStateAddonDAOFactoryProvider;
            ChatStateAddonRepository_Factory chatStateAddonRepositoryFactory = ChatStateAddonRepository_Factory.create(provideChatStateAddonDAOProvider);
            chatStateAddonRepositoryProvider = chatStateAddonRepositoryFactory;
            WorkUtilProvider workUtilProvider = new WorkUtilProvider(component);
            this.workUtilProvider = workUtilProvider;
            // The starter is held in starterProvider. SendMessageUseCase is its only consumer
            // here.
            MessageSendingWorker_Starter_Factory starterFactory = MessageSendingWorker_Starter_Factory.create(workUtilProvider);
            this.starterProvider = starterFactory;
            GetNextMessageParametersUseCase_Factory getNextMessageParametersUseCaseFactory = GetNextMessageParametersUseCase_Factory.create(chatStateAddonRepositoryProvider);
            getNextMessageParametersUseCaseProvider = getNextMessageParametersUseCaseFactory;
            GetChatMembersIdsUseCase_Factory getChatMembersIdsUseCaseFactory = GetChatMembersIdsUseCase_Factory.create(groupChatRepositoryProvider, userPreferencesProvider);
            getChatMembersIdsUseCaseProvider = getChatMembersIdsUseCaseFactory;
            TrackChatMessageSentUseCase_Factory trackChatMessageSentUseCaseFactory = TrackChatMessageSentUseCase_Factory.create(getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider);
            trackChatMessageSentUseCaseProvider = trackChatMessageSentUseCaseFactory;
            TrackChatMentionSentUseCase_Factory trackChatMentionSentUseCaseFactory = TrackChatMentionSentUseCase_Factory.create(chatAnalyticsProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider);
            trackChatMentionSentUseCaseProvider = trackChatMentionSentUseCaseFactory;
            // Placed last because it reads the message and chat-state repositories, the worker
            // starter, both tracking use cases and the clock. All of these must already be
            // assigned. trackChatMentionSentUseCaseFactory is the same object as its field.
            SendMessageUseCase_Factory sendMessageUseCaseFactory = SendMessageUseCase_Factory.create(chatStateAddonRepositoryProvider, messageRepositoryProvider, starterProvider, schedulerProvider, getNextMessageParametersUseCaseProvider, trackChatMessageSentUseCaseProvider, trackChatMentionSentUseCaseFactory, clockProvider);
            sendMessageUseCaseProvider = sendMessageUseCaseFactory;
        }
    }
}
