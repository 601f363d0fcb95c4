package ch.beekeeper.features.chat.dagger.components;

import android.app.Application;
import android.content.Context;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideGetMessageDetailsUseCaseFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideObserveMessageDetailsUseCaseFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideTranslationDAOFactory;
import ch.beekeeper.features.chat.data.repositories.ChatRepository;
import ch.beekeeper.features.chat.data.repositories.ChatSettingsRepository;
import ch.beekeeper.features.chat.data.repositories.ChatSettingsRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository;
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;
import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.TypingNotificationRepository_Factory;
import ch.beekeeper.features.chat.data.services.MessageTranslationServiceProvider_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.AttachmentTypeOptionsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.AttachmentTypeOptionsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.AudioRecorderUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.AudioRecorderUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.CanShareFilesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CanShareFilesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.CancelMessageSendingUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CancelMessageSendingUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatBootstrappingUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatBootstrappingUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.CheckFailedMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CheckFailedMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ConvertToMessageListItemsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ConvertToMessageListItemsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.CreateTaskLinkUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.CustomKeyboardOptionSelectedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CustomKeyboardOptionSelectedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageDialogUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageDialogUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.DetermineMessageBarStateUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.DetermineMessageBarStateUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.FetchMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FetchMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.FileAttachmentClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FileAttachmentClickedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.FileDownloadTagUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.FilesUploadUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FilesUploadUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.FloatingDateUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FloatingDateUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.GetChatMembersIdsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.HasUnreadMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.HasUnreadMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.IsMentionClickableUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.LoadMessageDraftUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.LocalPlayerUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.MarkMessagesAsReadUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.MessageLongPressedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.MessagePaginatorFactory_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.MessageSourceUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.MessagesPlayerUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveMessageFileDownloadsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveMessageTranslationsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveOutgoingChatMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveTypingNotificationsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveTypingNotificationsUseCase_Provider_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.OnFilesPickedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.OnMentionClickedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.OpenFileWhenDownloadedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.OpenLinkUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ProgressBarUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.RefetchOwnMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.RemotePlayerUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.RemoveMessageTranslationUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ResendMessageDialogUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ResendMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ResetInboxItemUnreadCountUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.SendFileMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.StoreMessageDraftUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMentionClickedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageToTaskClickedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageTranslatedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageTranslationHiddenUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatOpenedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackContentSharedIntoChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageContextMenuUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageDeletedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageReceiptsOpenedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TranslateMessageUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TranslationConsentUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.UserTypingUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.VoiceRecordingDownloadUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.utils.MessageLookupUtil_Factory;
import ch.beekeeper.features.chat.ui.chat.utils.RepliedMessageMapper_Factory;
import ch.beekeeper.features.chat.ui.chat.utils.ReplyingStateManager_Factory;
import ch.beekeeper.features.chat.ui.chat.validator.MessageLengthValidator_Factory;
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel;
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ArchiveChatUseCase;
import ch.beekeeper.features.chat.ui.groupcreation.usecases.CreateGroupChatUseCase;
import ch.beekeeper.features.chat.ui.groupcreation.usecases.CreateGroupChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel;
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel_Factory;
import ch.beekeeper.features.chat.ui.inbox.paginator.InboxItemsCachePaginator;
import ch.beekeeper.features.chat.ui.inbox.paginator.InboxItemsCachePaginator_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.GetChatsWithFailedMessagesUseCase;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel_Provider_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel_Factory;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.GetOrFetchMessageInfoUseCase;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.GetOrFetchMessageInfoUseCase_Factory;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.HideEmptyTabUseCase_Factory;
import ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel_Factory;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase_Factory;
import ch.beekeeper.features.chat.usecases.settings.IsRtfComposerVisibleUseCase_Factory;
import ch.beekeeper.features.chat.usecases.settings.UpdateSettingUseCase_Factory;
import ch.beekeeper.features.chat.usecases.unreadmarker.CheckIfCanUpdateUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.CheckIfCanUpdateUnreadMarkerUseCase_Factory;
import ch.beekeeper.features.chat.usecases.unreadmarker.FetchAndStoreUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.FetchAndStoreUnreadMarkerUseCase_Factory;
import ch.beekeeper.features.chat.usecases.unreadmarker.GetUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.GetUnreadMarkerUseCase_Factory;
import ch.beekeeper.features.chat.usecases.unreadmarker.UpdateUnreadMarkerUseCase_Factory;
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor;
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor_Factory;
import ch.beekeeper.features.chat.xmpp.ChatActions;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker_Starter_Factory;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.utils.CacheFileManager;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.ui.dagger.components.UIComponent;
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils;
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper_Factory;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase_Factory;
import ch.beekeeper.sdk.ui.utils.VibrationUtils_Factory;
import ch.beekeeper.sdk.ui.utils.audio.AudioPlayer;
import ch.beekeeper.sdk.ui.utils.audio.AudioRecorderFactory;
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils;
import ch.beekeeper.sdk.ui.utils.emoji.converter.EmojiConverter_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the chat feature's dependency graph as a nested component implementation, with one
 * provider field per binding.
 */
public final class DaggerChatComponent {

    /**
     * Each binding is a Provider field that is assigned once while the component is being set up.
     * Consumers capture these field values at that time, so a field read while it is still null
     * leaves its consumer holding null.
     */
    private static final class ChatComponentImpl implements ChatComponent {
        /**
         * These fields stay null until the initialization methods assign them. Only read them
         * after setup has finished.
         */
        private Provider<ActiveChatMonitor> activeChatMonitorProvider;
        private Provider<APIManager> apiManagerProvider;
        private Provider<Application> applicationProvider;
        private Provider<ArchiveChatUseCase> archiveChatUseCaseProvider;
        private Provider<ArchiveUseCase> archiveUseCaseProvider;
        private Provider<AttachmentTypeOptionsUseCase> attachmentTypeOptionsUseCaseProvider;
        private Provider<AudioPlayer> audioPlayerProvider;
        private Provider<AudioRecorderFactory> audioRecorderFactoryProvider;
        private Provider<AudioRecorderUseCase> audioRecorderUseCaseProvider;
        private Provider<BeekeeperClient> beekeeperClientProvider;
        private Provider<BeekeeperSdk> beekeeperSdkProvider;
        private Provider<CacheFileManager> cacheFileManagerProvider;
        private Provider<CanShareFilesUseCase> canShareFilesUseCaseProvider;
        private Provider<CancelMessageSendingUseCase> cancelMessageSendingUseCaseProvider;
        private Provider<ChatActions> chatActionsProvider;
        private Provider<ChatAnalytics> chatAnalyticsProvider;
        private Provider<ChatBootstrappingUseCase> chatBootstrappingUseCaseProvider;
        private Provider<ChatMessagesUseCase> chatMessagesUseCaseProvider;
        private Provider<ChatRepository> chatRepositoryProvider;
        private Provider<ChatSettingsRepository> chatSettingsRepositoryProvider;
        private Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider;
        private Provider<ChatViewModel> chatViewModelProvider;
        private Provider<CheckFailedMessagesUseCase> checkFailedMessagesUseCaseProvider;
        private Provider<CheckFileSizeUseCase> checkFileSizeUseCaseProvider;
        private Provider<CheckIfCanUpdateUnreadMarkerUseCase> checkIfCanUpdateUnreadMarkerUseCaseProvider;
        private Provider<Clock> clockProvider;
        private Provider<ConnectivityService> connectivityServiceProvider;
        private Provider<Context> contextProvider;
        private Provider<ConvertToMessageListItemsUseCase> convertToMessageListItemsUseCaseProvider;
        private Provider<CreateGroupChatUseCase> createGroupChatUseCaseProvider;
        private Provider<CustomKeyboardOptionSelectedUseCase> customKeyboardOptionSelectedUseCaseProvider;
        private Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider;
        private Provider<DeleteMessageDialogUseCase> deleteMessageDialogUseCaseProvider;
        private Provider<DeleteMessageUseCase> deleteMessageUseCaseProvider;
        private Provider<DetermineMessageBarStateUseCase> determineMessageBarStateUseCaseProvider;
        private Provider<DeviceUtils> deviceUtilsProvider;
        private Provider<FeatureFlags> featureFlagsProvider;
        private Provider<FetchAndStoreUnreadMarkerUseCase> fetchAndStoreUnreadMarkerUseCaseProvider;
        private Provider<FetchInboxUseCase> fetchInboxUseCaseProvider;
        private Provider<FetchMessagesUseCase> fetchMessagesUseCaseProvider;
        private Provider<FileAttachmentClickedUseCase> fileAttachmentClickedUseCaseProvider;
        private Provider<FileDownloadUIUtils> fileDownloadUIUtilsProvider;
        private Provider<FileDownloadUseCase> fileDownloadUseCaseProvider;
        private Provider<FileDownloadUtils> fileDownloadUtilsProvider;
        private Provider<FileRepository> fileRepositoryProvider;
        private Provider<FileUploadUseCase> fileUploadUseCaseProvider;
        private Provider<FileUtils> fileUtilsProvider;
        private Provider<FilesUploadUseCase> filesUploadUseCaseProvider;
        private Provider<FloatingDateUseCase> floatingDateUseCaseProvider;
        private Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider;
        private Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider;
        private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;
        private Provider<GetOrFetchMessageInfoUseCase> getOrFetchMessageInfoUseCaseProvider;
        private Provider<GetUnreadMarkerUseCase> getUnreadMarkerUseCaseProvider;
        private Provider<GroupChatCreationViewModel> groupChatCreationViewModelProvider;
        private Provider<GroupChatRepository> groupChatRepositoryProvider;
        private Provider<HasUnreadMessagesUseCase> hasUnreadMessagesUseCaseProvider;
        private Provider<InboxItemsCachePaginator> inboxItemsCachePaginatorProvider;
        private Provider<InboxItemsChildViewModel> inboxItemsChildViewModelProvider;

        /**
         * Wires the second batch of bindings. The statement order is load-bearing, because every
         * create call copies the current value of the fields it is given. Fields read here but not
         * assigned here, such as messageRepositoryProvider, schedulerProvider,
         * userPreferencesProvider, sendMessageUseCaseProvider and providerProvider, must already
         * be set before this method runs.
         */
        @SuppressWarnings("unchecked")
        private void initialize2(final UIComponent uIComponentParam, final Application applicationParam) {

            // sendMessageUseCaseProvider is only read here, never assigned. If it is still null at
            // this point, file messages would hold a null sender.
            this.sendFileMessagesUseCaseProvider = SendFileMessagesUseCase_Factory.create(sendMessageUseCaseProvider);

            // This must come before the updater and the read marker below, since both take this
            // field as an argument.
            this.checkIfCanUpdateUnreadMarkerUseCaseProvider = CheckIfCanUpdateUnreadMarkerUseCase_Factory.create(unreadMarkerRepositoryProvider, messageRepositoryProvider);

            // This depends on the check from the previous statement. Moving it above line 234
            // would capture null.
            this.updateUnreadMarkerUseCaseProvider = UpdateUnreadMarkerUseCase_Factory.create(checkIfCanUpdateUnreadMarkerUseCaseProvider, storeUnreadMarkerUseCaseProvider);

            this.resetInboxItemUnreadCountUseCaseProvider = ResetInboxItemUnreadCountUseCase_Factory.create(messageRepositoryProvider, inboxRepositoryProvider);

            // Combines the check, the update and the inbox reset assigned just above. All three
            // must already be non-null here.
            this.markMessagesAsReadUseCaseProvider = MarkMessagesAsReadUseCase_Factory.create(messageRepositoryProvider, markChatAsReadUseCaseProvider, checkIfCanUpdateUnreadMarkerUseCaseProvider, updateUnreadMarkerUseCaseProvider, resetInboxItemUnreadCountUseCaseProvider);

            this.refetchOwnMessagesUseCaseProvider = RefetchOwnMessagesUseCase_Factory.create(messageRepositoryProvider, schedulerProvider);

            this.trackMessageContextMenuUseCaseProvider = TrackMessageContextMenuUseCase_Factory.create(userPreferencesProvider, messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider);

            // The DAO factory is unscoped, so each get() on this provider builds a new DAO from
            // the shared realm factory, transaction handler and scheduler.
            this.provideTranslationDAOProvider = ChatModule_ProvideTranslationDAOFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);

            // Wrapped in DoubleCheck so the whole component shares one translation service. Every
            // repository built from line 250 then talks through the same instance.
            this.messageTranslationServiceProvider = DoubleCheck.provider(MessageTranslationServiceProvider_Factory.create(apiManagerProvider, beekeeperClientProvider));

            // This repository is unscoped, but every copy receives the single service from line
            // 248. It feeds the long-press, observe, translate, remove and consent use cases
            // below.
            this.messageTranslationRepositoryProvider = MessageTranslationRepository_Factory.create(provideTranslationDAOProvider, messageTranslationServiceProvider);

            // This needs the context-menu tracker and the translation repository from lines 244
            // and 250 to be assigned first.
            this.messageLongPressedUseCaseProvider = MessageLongPressedUseCase_Factory.create(featureFlagsProvider, trackMessageContextMenuUseCaseProvider, messageTranslationRepositoryProvider);

            this.resendMessagesUseCaseProvider = ResendMessagesUseCase_Factory.create(messageRepositoryProvider, starterProvider, clockProvider);

            this.cancelMessageSendingUseCaseProvider = CancelMessageSendingUseCase_Factory.create(messageRepositoryProvider);

            this.checkFailedMessagesUseCaseProvider = CheckFailedMessagesUseCase_Factory.create(messageRepositoryProvider);

            this.trackMessageReceiptsOpenedUseCaseProvider = TrackMessageReceiptsOpenedUseCase_Factory.create(messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider);

            this.trackChatOpenedUseCaseProvider = TrackChatOpenedUseCase_Factory.create(trackingHelperProvider, chatAnalyticsProvider);

            // Typing notifications go through chatActionsProvider. That field has to be set before
            // this method, because it is not assigned here.
            this.typingNotificationRepositoryProvider = TypingNotificationRepository_Factory.create(chatActionsProvider, schedulerProvider);

            this.userTypingUseCaseProvider = UserTypingUseCase_Factory.create(typingNotificationRepositoryProvider, userPreferencesProvider, schedulerProvider);

            // The typing observer must be assigned before the provider wrapper on the next line
            // captures it.
            this.observeTypingNotificationsUseCaseProvider = ObserveTypingNotificationsUseCase_Factory.create(providerProvider, typingNotificationRepositoryProvider, schedulerProvider);

            // providerProvider7 wraps the typing observer from line 268. It is passed to the chat
            // messages use case alongside providerProvider.
            this.providerProvider7 = ObserveTypingNotificationsUseCase_Provider_Factory.create(observeTypingNotificationsUseCaseProvider);

            this.repliedMessageMapperProvider = RepliedMessageMapper_Factory.create(featureFlagsProvider, userPreferencesProvider);

            // The mapper from line 272 is shared in spirit only. It is unscoped, so each converter
            // get() builds its own mapper.
            this.convertToMessageListItemsUseCaseProvider = ConvertToMessageListItemsUseCase_Factory.create(featureFlagsProvider, userPreferencesProvider, repliedMessageMapperProvider);

            this.messageLookupUtilProvider = MessageLookupUtil_Factory.create(messageRepositoryProvider, schedulerProvider);

            // The fetcher, the paginator factory and the loading monitor on the next lines must
            // all exist before the message source is assembled.
            this.fetchMessagesUseCaseProvider = FetchMessagesUseCase_Factory.create(messageRepositoryProvider, xMPPConnectionMonitorProvider, schedulerProvider);

            this.messagePaginatorFactoryProvider = MessagePaginatorFactory_Factory.create(messageRepositoryProvider);

            // Wrapped in DoubleCheck so the message source, the chat bootstrapping and the chat
            // view model all see the same loading monitor. Dropping the wrapper would give each
            // one a separate monitor, and loading state set by one would not be visible to the
            // others.
            this.loadingChatMonitorProvider = DoubleCheck.provider(LoadingChatMonitor_Factory.create());

            // This captures the single loading monitor from line 282, so that line must stay above
            // this one.
            this.messageSourceUseCaseProvider = MessageSourceUseCase_Factory.create(messageRepositoryProvider, fetchMessagesUseCaseProvider, messagePaginatorFactoryProvider, loadingChatMonitorProvider, schedulerProvider);

            this.observeOutgoingChatMessagesUseCaseProvider = ObserveOutgoingChatMessagesUseCase_Factory.create(messageRepositoryProvider);

            // Bound to the UIComponent passed in. The same observer provider is reused for message
            // downloads and for opening files once they are downloaded.
            this.observeFileDownloadsUseCaseProvider = new ObserveFileDownloadsUseCaseProvider(uIComponentParam);

            // The tag factory is created inline rather than stored. Each consumer here and at
            // lines 352 and 354 gets its own provider of it.
            this.observeMessageFileDownloadsUseCaseProvider = ObserveMessageFileDownloadsUseCase_Factory.create(observeFileDownloadsUseCaseProvider, FileDownloadTagUseCase_Factory.create(), featureFlagsProvider);

            this.observeMessageTranslationsUseCaseProvider = ObserveMessageTranslationsUseCase_Factory.create(messageTranslationRepositoryProvider);

            // Ten inputs, all of which must already be assigned. This covers lines 270 to 292 and
            // the fields set before this method, including providerProvider.
            this.chatMessagesUseCaseProvider = ChatMessagesUseCase_Factory.create(providerProvider, providerProvider7, convertToMessageListItemsUseCaseProvider, messageLookupUtilProvider, messageSourceUseCaseProvider, observeOutgoingChatMessagesUseCaseProvider, observeMessageFileDownloadsUseCaseProvider, observeMessageTranslationsUseCaseProvider, userPreferencesProvider, schedulerProvider);

            this.hasUnreadMessagesUseCaseProvider = HasUnreadMessagesUseCase_Factory.create(inboxRepositoryProvider);

            this.loadMessageDraftUseCaseProvider = LoadMessageDraftUseCase_Factory.create(messageRepositoryProvider);

            this.storeMessageDraftUseCaseProvider = StoreMessageDraftUseCase_Factory.create(messageRepositoryProvider, schedulerProvider);

            this.floatingDateUseCaseProvider = FloatingDateUseCase_Factory.create(schedulerProvider);

            this.fetchAndStoreUnreadMarkerUseCaseProvider = FetchAndStoreUnreadMarkerUseCase_Factory.create(unreadMarkerRepositoryProvider, storeUnreadMarkerUseCaseProvider, xMPPConnectionMonitorProvider, schedulerProvider);

            this.getUnreadMarkerUseCaseProvider = GetUnreadMarkerUseCase_Factory.create(unreadMarkerRepositoryProvider);

            // This shares the loading monitor with the message source at line 284. It also needs
            // the fetch-and-store and get marker use cases from lines 304 and 306.
            this.chatBootstrappingUseCaseProvider = ChatBootstrappingUseCase_Factory.create(messageRepositoryProvider, xMPPConnectionMonitorProvider, schedulerProvider, loadingChatMonitorProvider, unreadMarkerRepositoryProvider, fetchAndStoreUnreadMarkerUseCaseProvider, getUnreadMarkerUseCaseProvider);

            // deviceUtilsProvider is bound to the UIComponent here because the attachment options
            // on the next line read it.
            this.deviceUtilsProvider = new DeviceUtilsProvider(uIComponentParam);

            this.attachmentTypeOptionsUseCaseProvider = AttachmentTypeOptionsUseCase_Factory.create(deviceUtilsProvider, featureFlagsProvider);

            this.determineMessageBarStateUseCaseProvider = DetermineMessageBarStateUseCase_Factory.create(chatStateAddonRepositoryProvider);

            this.customKeyboardOptionSelectedUseCaseProvider = CustomKeyboardOptionSelectedUseCase_Factory.create(chatStateAddonRepositoryProvider);

            this.progressBarUseCaseProvider = ProgressBarUseCase_Factory.create(chatStateAddonRepositoryProvider, schedulerProvider);

            // The recorder factory, cache manager, file utilities and context below all come from
            // the UIComponent. They must be set before the recorder use case at line 330.
            this.audioRecorderFactoryProvider = new AudioRecorderFactoryProvider(uIComponentParam);

            this.cacheFileManagerProvider = new CacheFileManagerProvider(uIComponentParam);

            this.fileUtilsProvider = new FileUtilsProvider(uIComponentParam);

            // The context must be assigned before the vibration utilities on line 328 and the
            // download UI utilities on line 348 capture it.
            this.contextProvider = new ContextProvider(uIComponentParam);

            this.vibrationUtilsProvider = VibrationUtils_Factory.create(contextProvider);

            // This captures seven providers. vibrationUtilsProvider from line 328 and the three
            // UIComponent-backed fields above must already be set.
            this.audioRecorderUseCaseProvider = AudioRecorderUseCase_Factory.create(audioRecorderFactoryProvider, cacheFileManagerProvider, fileUtilsProvider, vibrationUtilsProvider, schedulerProvider, userPreferencesProvider, clockProvider);

            this.audioPlayerProvider = new AudioPlayerProvider(uIComponentParam);

            this.localPlayerUseCaseProvider = LocalPlayerUseCase_Factory.create(audioPlayerProvider);

            this.fileDownloadUtilsProvider = new FileDownloadUtilsProvider(uIComponentParam);

            // starterProvider2 is a separate field from starterProvider, which is used by
            // resendMessagesUseCaseProvider at line 254. It is built from workUtilProvider, and
            // that field must be set before this method.
            this.starterProvider2 = FileDownloadWorker_Starter_Factory.create(workUtilProvider);

            // Download use case built on the starter from line 338. It is reused by voice
            // recordings at line 342 and file attachment clicks at line 352.
            this.fileDownloadUseCaseProvider = FileDownloadUseCase_Factory.create(fileRepositoryProvider, fileUtilsProvider, fileDownloadUtilsProvider, starterProvider2);

            this.voiceRecordingDownloadUseCaseProvider = VoiceRecordingDownloadUseCase_Factory.create(fileDownloadUseCaseProvider, fileDownloadUtilsProvider);

            // This remote player depends on both the voice download and the local player, so lines
            // 334 and 342 must precede it.
            this.remotePlayerUseCaseProvider = RemotePlayerUseCase_Factory.create(voiceRecordingDownloadUseCaseProvider, localPlayerUseCaseProvider, schedulerProvider);

            this.messagesPlayerUseCaseProvider = MessagesPlayerUseCase_Factory.create(remotePlayerUseCaseProvider);

            // This needs the context from line 326 and the download utilities from line 336.
            this.fileDownloadUIUtilsProvider = FileDownloadUIUtils_Factory.create(contextProvider, fileDownloadUtilsProvider);

            this.deleteDownloadUseCaseProvider = DeleteDownloadUseCase_Factory.create(fileRepositoryProvider, fileDownloadUtilsProvider);

            // This captures the download use case, the UI utilities and the delete use case
            // assigned just above, plus a fresh tag provider.
            this.fileAttachmentClickedUseCaseProvider = FileAttachmentClickedUseCase_Factory.create(fileRepositoryProvider, fileDownloadUseCaseProvider, FileDownloadTagUseCase_Factory.create(), fileDownloadUIUtilsProvider, featureFlagsProvider, deleteDownloadUseCaseProvider);

            this.openFileWhenDownloadedUseCaseProvider = OpenFileWhenDownloadedUseCase_Factory.create(observeFileDownloadsUseCaseProvider, FileDownloadTagUseCase_Factory.create(), fileDownloadUIUtilsProvider);

            this.onFilesPickedUseCaseProvider = OnFilesPickedUseCase_Factory.create(fileUtilsProvider);

            this.trackMessageDeletedUseCaseProvider = TrackMessageDeletedUseCase_Factory.create(messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider, clockProvider);

            // The deleted-message tracker must be assigned on the line above, or the delete use
            // case would capture null.
            this.deleteMessageUseCaseProvider = DeleteMessageUseCase_Factory.create(trackMessageDeletedUseCaseProvider, messageRepositoryProvider);

            this.deleteMessageDialogUseCaseProvider = DeleteMessageDialogUseCase_Factory.create(featureFlagsProvider);

            this.trackChatMentionClickedUseCaseProvider = TrackChatMentionClickedUseCase_Factory.create(getChatMembersIdsUseCaseProvider, chatAnalyticsProvider, trackingHelperProvider);

            // The mention-clickable check is created inline. This same click use case is reused by
            // the message info view model at line 426.
            this.onMentionClickedUseCaseProvider = OnMentionClickedUseCase_Factory.create(trackChatMentionClickedUseCaseProvider, IsMentionClickableUseCase_Factory.create());

            // The language utilities come from the UIComponent. They must exist before both
            // translation trackers at lines 370 and 378.
            this.languageUtilsProvider = new LanguageUtilsProvider(uIComponentParam);

            this.trackChatMessageTranslatedUseCaseProvider = TrackChatMessageTranslatedUseCase_Factory.create(messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider, userPreferencesProvider, languageUtilsProvider);

            // Translating uses the shared repository from line 250 together with the tracker from
            // line 370.
            this.translateMessageUseCaseProvider = TranslateMessageUseCase_Factory.create(messageTranslationRepositoryProvider, trackChatMessageTranslatedUseCaseProvider);

            this.trackChatMessageToTaskClickedUseCaseProvider = TrackChatMessageToTaskClickedUseCase_Factory.create(messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider);

            // The settings repository must be assigned before the RTF visibility and
            // update-setting use cases at lines 384 and 386 capture it.
            this.chatSettingsRepositoryProvider = ChatSettingsRepository_Factory.create(userPreferencesProvider);

            this.trackChatMessageTranslationHiddenUseCaseProvider = TrackChatMessageTranslationHiddenUseCase_Factory.create(messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider, userPreferencesProvider, languageUtilsProvider);

            // Hiding a translation uses the same repository as translating. The hidden tracker
            // from line 378 must be set first.
            this.removeMessageTranslationUseCaseProvider = RemoveMessageTranslationUseCase_Factory.create(messageTranslationRepositoryProvider, trackChatMessageTranslationHiddenUseCaseProvider);

            this.translationConsentUseCaseProvider = TranslationConsentUseCase_Factory.create(messageTranslationRepositoryProvider);

            this.isRtfComposerVisibleUseCaseProvider = IsRtfComposerVisibleUseCase_Factory.create(chatSettingsRepositoryProvider);

            this.updateSettingUseCaseProvider = UpdateSettingUseCase_Factory.create(chatSettingsRepositoryProvider);

            // Sharing analytics come from the UIComponent and are needed by the shared-content
            // tracker on the next line.
            this.sharingAnalyticsProvider = new SharingAnalyticsProvider(uIComponentParam);

            this.trackContentSharedIntoChatUseCaseProvider = TrackContentSharedIntoChatUseCase_Factory.create(sharingAnalyticsProvider, fileUtilsProvider);

            this.canShareFilesUseCaseProvider = CanShareFilesUseCase_Factory.create(fileUtilsProvider, featureFlagsProvider);

            // This reuses the replied-message mapper and the lookup utility from lines 272 and
            // 276, so both must stay above it.
            this.replyingStateManagerProvider = ReplyingStateManager_Factory.create(providerProvider, repliedMessageMapperProvider, messageLookupUtilProvider);

            // The chat view model captures the current value of every provider listed. Everything
            // it takes from this method must be assigned above this line. The fields assigned
            // after it, such as userRepositoryProvider, are not inputs here. It shares
            // activeChatMonitorProvider and the single loading monitor with the other consumers.
            this.chatViewModelProvider = ChatViewModel_Factory.create(applicationProvider, providerProvider4, providerProvider5, providerProvider6, userPreferencesProvider, permissionCheckerProvider, xMPPConnectionMonitorProvider, sendMessageUseCaseProvider, sendFileMessagesUseCaseProvider, markMessagesAsReadUseCaseProvider, refetchOwnMessagesUseCaseProvider, messageLongPressedUseCaseProvider, ResendMessageDialogUseCase_Factory.create(), resendMessagesUseCaseProvider, cancelMessageSendingUseCaseProvider, checkFailedMessagesUseCaseProvider, trackMessageReceiptsOpenedUseCaseProvider, trackChatOpenedUseCaseProvider, removedFromChatUseCaseProvider, userTypingUseCaseProvider, chatMessagesUseCaseProvider, hasUnreadMessagesUseCaseProvider, loadMessageDraftUseCaseProvider, storeMessageDraftUseCaseProvider, floatingDateUseCaseProvider, chatBootstrappingUseCaseProvider, attachmentTypeOptionsUseCaseProvider, determineMessageBarStateUseCaseProvider, customKeyboardOptionSelectedUseCaseProvider, archiveChatUseCaseProvider, progressBarUseCaseProvider, audioRecorderUseCaseProvider, fileUploadUseCaseProvider, localPlayerUseCaseProvider, messagesPlayerUseCaseProvider, fileAttachmentClickedUseCaseProvider, openFileWhenDownloadedUseCaseProvider, onFilesPickedUseCaseProvider, CreateTaskLinkUseCase_Factory.create(), MessageLengthValidator_Factory.create(), EmojiConverter_Factory.create(), deleteMessageUseCaseProvider, deleteMessageDialogUseCaseProvider, onMentionClickedUseCaseProvider, showProfileUseCaseProvider, translateMessageUseCaseProvider, trackChatMessageToTaskClickedUseCaseProvider, removeMessageTranslationUseCaseProvider, translationConsentUseCaseProvider, isRtfComposerVisibleUseCaseProvider, updateSettingUseCaseProvider, OpenLinkUseCase_Factory.create(), activeChatMonitorProvider, trackContentSharedIntoChatUseCaseProvider, canShareFilesUseCaseProvider, loadingChatMonitorProvider, chatAnalyticsProvider, replyingStateManagerProvider, loadingInboxMonitorProvider);

            // The user repository, current-user lookup and group creation use case form a chain.
            // They must stay in this order ahead of line 404.
            this.userRepositoryProvider = new UserRepositoryProvider(uIComponentParam);

            this.getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(userRepositoryProvider);

            this.createGroupChatUseCaseProvider = CreateGroupChatUseCase_Factory.create(groupChatRepositoryProvider, profileRepositoryProvider, getCurrentUserUseCaseProvider, chatAnalyticsProvider);

            // Group creation reuses fileUploadUseCaseProvider and profileRepositoryProvider.
            // Neither is assigned here, so both have to be set before this method.
            this.groupChatCreationViewModelProvider = GroupChatCreationViewModel_Factory.create(applicationProvider, providerProvider, userPreferencesProvider, profileRepositoryProvider, profilePaginatorFactoryProvider, createGroupChatUseCaseProvider, fileUploadUseCaseProvider, ProfileListItemsMapper_Factory.create(), schedulerProvider);

            // The inbox paginator must be assigned before the child view model on line 408
            // captures it.
            this.inboxItemsCachePaginatorProvider = InboxItemsCachePaginator_Factory.create(schedulerProvider, observeFilteredInboxItemsUseCaseProvider);

            // The child view model provider is not wrapped in DoubleCheck, so each get() builds a
            // fresh child view model.
            this.inboxItemsChildViewModelProvider = InboxItemsChildViewModel_Factory.create(applicationProvider, observeInboxItemsUseCaseProvider, schedulerProvider, providerProvider, providerProvider2, inboxItemsCachePaginatorProvider, getChatsWithFailedMessagesUseCaseProvider, observeUnreadMarkersUseCaseProvider, userPreferencesProvider, featureFlagsProvider, inboxSyncMonitorProvider, chatAnalyticsProvider);

            // providerProvider8 wraps the child view model provider from line 408. Only that
            // wrapper, not the raw provider, is passed to the inbox view model.
            this.providerProvider8 = InboxItemsChildViewModel_Provider_Factory.create(inboxItemsChildViewModelProvider);

            this.fetchInboxUseCaseProvider = FetchInboxUseCase_Factory.create(inboxRepositoryProvider, saveInboxUseCaseProvider, loadingInboxMonitorProvider);

            // This needs providerProvider8 and the fetch use case from lines 410 and 412. The
            // remaining inputs come from fields set before this method.
            this.inboxViewModelProvider = InboxViewModel_Factory.create(applicationProvider, providerProvider8, updateInboxIfNeededUseCaseProvider, fetchInboxUseCaseProvider, archiveUseCaseProvider, markChatAsReadUseCaseProvider, muteUseCaseProvider, schedulerProvider, featureFlagsProvider);

            // The message details getter must exist before the observing variant at line 422 is
            // built from it.
            this.provideGetMessageDetailsUseCaseProvider = ChatModule_ProvideGetMessageDetailsUseCaseFactory.create(messageRepositoryProvider);

            this.observerProfilesUseCaseProvider = new ObserverProfilesUseCaseProvider(uIComponentParam);

            this.beekeeperSdkProvider = new BeekeeperSdkProvider(uIComponentParam);

            // This combines the getter, the profile observer and the SDK from lines 416 to 420.
            // All three must be assigned first.
            this.provideObserveMessageDetailsUseCaseProvider = ChatModule_ProvideObserveMessageDetailsUseCaseFactory.create(provideGetMessageDetailsUseCaseProvider, observerProfilesUseCaseProvider, beekeeperSdkProvider);

            this.getOrFetchMessageInfoUseCaseProvider = GetOrFetchMessageInfoUseCase_Factory.create(providerProvider, messageRepositoryProvider, chatRepositoryProvider, repliedMessageMapperProvider, messageLookupUtilProvider, schedulerProvider);

            // This reuses the mention click use case from line 366 and the shared active-chat
            // monitor. The connectivity service is read from a field that is not assigned here.
            this.messageInfoViewModelProvider = MessageInfoViewModel_Factory.create(applicationProvider, provideObserveMessageDetailsUseCaseProvider, getOrFetchMessageInfoUseCaseProvider, HideEmptyTabUseCase_Factory.create(), showProfileUseCaseProvider, onMentionClickedUseCaseProvider, connectivityServiceProvider, activeChatMonitorProvider);

            // The file size check reads user preferences and file utilities. fileUtilsProvider
            // must already be set from line 324.
            this.checkFileSizeUseCaseProvider = CheckFileSizeUseCase_Factory.create(schedulerProvider, fileUtilsProvider, userPreferencesProvider);

            // Uploading several files builds on the single-file upload provider and the file
            // utilities. Both must be non-null by this point.
            this.filesUploadUseCaseProvider = FilesUploadUseCase_Factory.create(fileUploadUseCaseProvider, fileUtilsProvider);
        }
    }
}
