package ch.beekeeper.features.chat.dagger.components;

import android.app.Application;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideChatStateAddonDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideGroupChatDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideInboxDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideInboxSyncInfoDaoFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideMessageDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideRedDotDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideTranslationDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideUnreadMarkerDAOFactory;
import ch.beekeeper.features.chat.data.daos.ChatStateAddonDAO;
import ch.beekeeper.features.chat.data.daos.GroupChatDAO;
import ch.beekeeper.features.chat.data.daos.InboxDAO;
import ch.beekeeper.features.chat.data.daos.InboxSyncInfoDAO;
import ch.beekeeper.features.chat.data.daos.MessageDAO;
import ch.beekeeper.features.chat.data.daos.MessageTranslationDAO;
import ch.beekeeper.features.chat.data.daos.RedDotDAO;
import ch.beekeeper.features.chat.data.daos.UnreadMarkerDAO;
import ch.beekeeper.features.chat.data.repositories.ChatRepository;
import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository;
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;
import ch.beekeeper.features.chat.data.repositories.InboxRepository;
import ch.beekeeper.features.chat.data.repositories.InboxSyncInfoRepository;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository;
import ch.beekeeper.features.chat.data.repositories.RedDotRepository;
import ch.beekeeper.features.chat.data.repositories.TypingNotificationRepository;
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository;
import ch.beekeeper.features.chat.data.services.GroupChatServiceProvider;
import ch.beekeeper.features.chat.data.services.MessageTranslationServiceProvider;
import ch.beekeeper.features.chat.ui.chat.usecases.ResetInboxItemUnreadCountUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMentionClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMentionSentUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageSentUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageToTaskClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageTranslatedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageTranslationHiddenUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatOpenedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackClaimChatAdminRightsButtonClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackContentSharedIntoChatUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageContextMenuUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageDeletedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageReceiptsOpenedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackingHelper;
import ch.beekeeper.features.chat.ui.chat.usecases.TranslateMessageUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TranslationConsentUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.UserSuggestionPaginatorUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.UserTypingUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.VoiceRecordingDownloadUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.UpdateFilesListUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdateActivePreviewUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdatePhotosListUseCase;
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase;
import ch.beekeeper.features.chat.usecases.mentions.TypingMentionDetector;
import ch.beekeeper.features.chat.usecases.settings.UpdateSettingUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.CheckIfCanUpdateUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.FetchAndStoreUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.StoreUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.UpdateUnreadMarkerUseCase;
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.ShouldShowRedDotUseCase;
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker;
import ch.beekeeper.features.chat.xmpp.ChatActions;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor;
import ch.beekeeper.features.chat.xmpp.XMPPServiceManager;
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.config.UserRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;
import ch.beekeeper.sdk.ui.dagger.components.UIComponent;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.utils.VibrationUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the chat feature's DAOs, repositories and use cases on top of a UIComponent, which
 * supplies realm, scheduler, config and user dependencies.
 */
public final class DaggerChatComponent {

    /**
     * Nothing built by the private methods below is cached. Every call constructs a fresh object
     * graph, so two callers never share a DAO, repository or use case unless it comes from one of
     * the Provider fields. Those fields are shared only if their provider hands out a single
     * instance.
     */
    private static final class ChatComponentImpl implements ChatComponent {
        private final UIComponent uIComponent;

        private final ChatComponentImpl chatComponentImpl = this;

        private Provider<RealmFactory> realmFactoryProvider;

        private Provider<GroupChatServiceProvider> groupChatServiceProvider;

        private Provider<UserRepository> userRepositoryProvider;

        private Provider<ChatActions> chatActionsProvider;

        private Provider<XMPPConnectionMonitor> xMPPConnectionMonitorProvider;

        private Provider<WorkUtil> workUtilProvider;

        private Provider<MessageTranslationServiceProvider> messageTranslationServiceProvider;

        private Provider<XMPPServiceManager> xMPPServiceManagerProvider;

        private Provider<UserPreferences> userPreferencesProvider;

        private Provider<VibrationUtils> vibrationUtilsProvider;

        private Provider<TypingMentionChildViewModel> typingMentionChildViewModelProvider;

        private Provider<TranslationConsentUseCase> translationConsentUseCaseProvider;

        private Provider<TranslateMessageUseCase> translateMessageUseCaseProvider;

        private Provider<UpdateInboxIfNeededUseCase> updateInboxIfNeededUseCaseProvider;

        private Provider<TrackChatOpenedUseCase> trackChatOpenedUseCaseProvider;

        private Provider<UpdateSettingUseCase> updateSettingUseCaseProvider;

        private Provider<TrackChatMentionSentUseCase> trackChatMentionSentUseCaseProvider;

        private Provider<UpdateUnreadMarkerUseCase> updateUnreadMarkerUseCaseProvider;

        private Provider<VoiceRecordingDownloadUseCase> voiceRecordingDownloadUseCaseProvider;

        private Provider<UserTypingUseCase> userTypingUseCaseProvider;

        private Provider<TrackingHelper> trackingHelperProvider;

        private Provider<TrackContentSharedIntoChatUseCase> trackContentSharedIntoChatUseCaseProvider;

        private Provider<TrackChatMentionClickedUseCase> trackChatMentionClickedUseCaseProvider;

        private Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider;

        private Provider<UserSuggestionPaginatorUseCase> userSuggestionPaginatorUseCaseProvider;

        private Provider<TypingMentionDetector> typingMentionDetectorProvider;

        private Provider<TrackMessageReceiptsOpenedUseCase> trackMessageReceiptsOpenedUseCaseProvider;

        private Provider<TrackChatMessageTranslationHiddenUseCase> trackChatMessageTranslationHiddenUseCaseProvider;

        private Provider<TrackMessageContextMenuUseCase> trackMessageContextMenuUseCaseProvider;

        private Provider<TypingNotificationRepository> typingNotificationRepositoryProvider;

        private Provider<TrackChatMessageTranslatedUseCase> trackChatMessageTranslatedUseCaseProvider;

        private Provider<TrackChatMessageToTaskClickedUseCase> trackChatMessageToTaskClickedUseCaseProvider;

        private Provider<TrackMessageDeletedUseCase> trackMessageDeletedUseCaseProvider;

        private Provider<UpdateActivePreviewUseCase> updateActivePreviewUseCaseProvider;

        private Provider<UpdateFilesListUseCase> updateFilesListUseCaseProvider;

        private Provider<UpdatePhotosListUseCase> updatePhotosListUseCaseProvider;

        private Provider<TrackClaimChatAdminRightsButtonClickedUseCase> trackClaimChatAdminRightsButtonClickedUseCaseProvider;

        private Provider<TrackChatMessageSentUseCase> trackChatMessageSentUseCaseProvider;

        /**
         * uIComponent must be assigned before anything else, because every factory method below
         * reads it. All three initialize steps receive the same pair of arguments.
         */
        private ChatComponentImpl(UIComponent uIComponent, Application applicationParam) {
            this.uIComponent = uIComponent;
            initialize(uIComponent, applicationParam);
            initialize2(uIComponent, applicationParam);
            initialize3(uIComponent, applicationParam);
        }

        /**
         * Uses workUtil() from the UI component directly, not the workUtilProvider field.
         * checkNotNullFromComponent throws a NullPointerException if the UI component returns
         * null. The failure happens when the Starter is built, not when it is first used.
         */
        private MessageSendingWorker.Starter starter() {
            return new MessageSendingWorker.Starter(Preconditions.checkNotNullFromComponent(uIComponent.workUtil()));
        }

        /**
         * The handler is given the RealmFactory Provider itself, not a resolved factory, so the
         * factory is fetched from that provider later. Every DAO method below calls this, so each
         * DAO gets its own handler.
         */
        private RealmTransactionHandler realmTransactionHandler() {
            return new RealmTransactionHandler(realmFactoryProvider, Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
        }

        /**
         * The DAO receives the RealmFactory from uIComponent.realmFactory(), while its transaction
         * handler resolves one through realmFactoryProvider. Both come into this one factory call.
         */
        private RedDotDAO redDotDAO() {
            return ChatModule_ProvideRedDotDAOFactory.provideRedDotDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
        }

        private RedDotRepository redDotRepository() {
            // chatActionsProvider.get() is called once per repository built. Whether repositories
            // share one ChatActions depends on that provider.
            return new RedDotRepository(chatActionsProvider.get(), redDotDAO());
        }

        private ShouldShowRedDotUseCase shouldShowRedDotUseCase() {
            return new ShouldShowRedDotUseCase(redDotRepository());
        }

        private CanConnectToXmppUseCase canConnectToXmppUseCase() {
            // All three inputs are read from the UI component on every call. A null from any of
            // them aborts construction with a NullPointerException.
            return new CanConnectToXmppUseCase(Preconditions.checkNotNullFromComponent(uIComponent.featureFlags()), Preconditions.checkNotNullFromComponent(uIComponent.clientConfigObserver()), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
        }

        private MessageDAO messageDAO() {
            return ChatModule_ProvideMessageDAOFactory.provideMessageDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
        }

        private MessageRepository messageRepository() {
            // configDAO() and fileDAO() are null-checked on every call, so a null from the UI
            // component fails right here.
            return new MessageRepository(chatActionsProvider.get(), messageDAO(), Preconditions.checkNotNullFromComponent(uIComponent.configDAO()), Preconditions.checkNotNullFromComponent(uIComponent.fileDAO()));
        }

        private ChatRepository chatRepository() {
            return new ChatRepository(chatActionsProvider.get());
        }

        private InboxDAO inboxDAO() {
            return ChatModule_ProvideInboxDAOFactory.provideInboxDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
        }

        /**
         * Builds a new RedDotRepository, and so a new RedDotDAO, for this repository alone.
         */
        private InboxRepository inboxRepository() {
            return new InboxRepository(chatActionsProvider.get(), inboxDAO(), redDotRepository());
        }

        private GroupChatDAO groupChatDAO() {
            return ChatModule_ProvideGroupChatDAOFactory.provideGroupChatDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
        }

        /**
         * The group chat DAO and the inbox DAO are built separately here, each with its own
         * transaction handler. The inbox DAO is not shared with any InboxRepository built
         * elsewhere.
         */
        private GroupChatRepository groupChatRepository() {
            return new GroupChatRepository(groupChatDAO(), groupChatServiceProvider.get(), Preconditions.checkNotNullFromComponent(uIComponent.configDAO()), inboxDAO(), Preconditions.checkNotNullFromComponent(uIComponent.clock()));
        }

        private UnreadMarkerDAO unreadMarkerDAO() {
            return ChatModule_ProvideUnreadMarkerDAOFactory.provideUnreadMarkerDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
        }

        private UnreadMarkerRepository unreadMarkerRepository() {
            return new UnreadMarkerRepository(chatActionsProvider.get(), unreadMarkerDAO());
        }

        private StoreUnreadMarkerUseCase storeUnreadMarkerUseCase() {
            return new StoreUnreadMarkerUseCase(xMPPConnectionMonitorProvider.get(), unreadMarkerRepository());
        }

        /**
         * This builds three repositories in total: the inbox one, the red dot one inside it, and
         * the unread marker one inside storeUnreadMarkerUseCase(). Each has its own DAO and
         * transaction handler.
         */
        private SaveInboxUseCase saveInboxUseCase() {
            return new SaveInboxUseCase(inboxRepository(), storeUnreadMarkerUseCase(), xMPPConnectionMonitorProvider.get());
        }

        private MessageTranslationDAO messageTranslationDAO() {
            return ChatModule_ProvideTranslationDAOFactory.provideTranslationDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
        }

        /**
         * The translation service comes from a shared Provider field, while the DAO is rebuilt on
         * every call.
         */
        private MessageTranslationRepository messageTranslationRepository() {
            return new MessageTranslationRepository(messageTranslationDAO(), messageTranslationServiceProvider.get());
        }

        private InboxSyncInfoDAO inboxSyncInfoDAO() {
            return ChatModule_ProvideInboxSyncInfoDaoFactory.provideInboxSyncInfoDao(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
        }

        private InboxSyncInfoRepository inboxSyncInfoRepository() {
            return new InboxSyncInfoRepository(inboxSyncInfoDAO());
        }

        private FetchAndStoreGroupChatMembersUseCase fetchAndStoreGroupChatMembersUseCase() {
            return new FetchAndStoreGroupChatMembersUseCase(groupChatRepository());
        }

        private ChatStateAddonDAO chatStateAddonDAO() {
            return ChatModule_ProvideChatStateAddonDAOFactory.provideChatStateAddonDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
        }

        private ChatStateAddonRepository chatStateAddonRepository() {
            return new ChatStateAddonRepository(chatStateAddonDAO());
        }

        /**
         * unreadMarkerRepository() is called here and again inside storeUnreadMarkerUseCase(). The
         * use case therefore holds two distinct repositories, each with its own DAO.
         */
        private FetchAndStoreUnreadMarkerUseCase fetchAndStoreUnreadMarkerUseCase() {
            return new FetchAndStoreUnreadMarkerUseCase(unreadMarkerRepository(), storeUnreadMarkerUseCase(), xMPPConnectionMonitorProvider.get(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
        }

        private ResetInboxItemUnreadCountUseCase resetInboxItemUnreadCountUseCase() {
            // The message and inbox repositories each bring their own ChatActions lookup and their
            // own DAO.
            return new ResetInboxItemUnreadCountUseCase(messageRepository(), inboxRepository());
        }

        private CheckIfCanUpdateUnreadMarkerUseCase checkIfCanUpdateUnreadMarkerUseCase() {
            return new CheckIfCanUpdateUnreadMarkerUseCase(unreadMarkerRepository(), messageRepository());
        }

        /**
         * Each call builds two separate UnreadMarkerRepository instances: one inside
         * checkIfCanUpdateUnreadMarkerUseCase() and one inside storeUnreadMarkerUseCase(). That
         * means two UnreadMarkerDAO objects and two RealmTransactionHandler objects, and the two
         * use cases share none of them.
         */
        private UpdateUnreadMarkerUseCase updateUnreadMarkerUseCase() {
            return new UpdateUnreadMarkerUseCase(checkIfCanUpdateUnreadMarkerUseCase(), storeUnreadMarkerUseCase());
        }

        private GetCurrentUserUseCase getCurrentUserUseCase() {
            return new GetCurrentUserUseCase(Preconditions.checkNotNullFromComponent(uIComponent.userRepository()));
        }
    }
}
