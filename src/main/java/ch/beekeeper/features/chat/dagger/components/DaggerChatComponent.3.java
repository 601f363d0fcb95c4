package ch.beekeeper.features.chat.dagger.components;

import android.app.Application;
import android.content.Context;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.dagger.ChatViewModelProviderFactory;
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatFragmentSubcomponent;
import ch.beekeeper.features.chat.data.repositories.ChatRepository;
import ch.beekeeper.features.chat.data.repositories.ChatSettingsRepository;
import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository;
import ch.beekeeper.features.chat.ui.chat.usecases.AttachmentTypeOptionsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.AudioRecorderUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CanShareFilesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CancelMessageSendingUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatBootstrappingUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CheckFailedMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ClearFilteredProfilesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ConvertToMessageListItemsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CustomKeyboardOptionSelectedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageDialogUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.DetermineMessageBarStateUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FetchMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FileAttachmentClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FilesUploadUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FloatingDateUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.GetChatMembersIdsUseCase;
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.AddChatMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ArchiveChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetAndFetchChatStateUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel;
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel;
import ch.beekeeper.features.chat.ui.groupcreation.usecases.CreateGroupChatUseCase;
import ch.beekeeper.features.chat.ui.inbox.paginator.ArchiveItemsCachePaginator;
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchArchiveUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveItemsChildViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ChatsTabViewModel;
import ch.beekeeper.features.chat.ui.messageinfo.MessageInfoFragment;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.SendFilesConfirmationFragment;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationFragment;
import ch.beekeeper.features.chat.ui.sharing.SharingFragment;
import ch.beekeeper.features.chat.usecases.featureFlags.CanCreateGroupChatUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.CheckIfCanUpdateUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.FetchAndStoreUnreadMarkerUseCase;
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor;
import ch.beekeeper.features.chat.xmpp.ChatActions;
import ch.beekeeper.features.chat.xmpp.ChatsSyncTrigger;
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.domains.files.FileDAO;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.network.DataFetchRetrier;
import ch.beekeeper.sdk.core.utils.CacheFileManager;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils;
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.utils.audio.AudioPlayer;
import ch.beekeeper.sdk.ui.utils.audio.AudioRecorderFactory;
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the chat component implementation and its fragment subcomponent as nested types, so
 * changes to the wiring belong in those nested classes.
 */
public final class DaggerChatComponent {
  /**
   * Injects the chat feature's fragments. It keeps no bindings of its own and reads every value
   * through chatComponentImpl, so anything scoped in the parent is shared by all fragments
   * injected here.
   */
  private static final class ChatFragmentSubcomponentImpl implements ChatFragmentSubcomponent {
    private final ChatComponentImpl chatComponentImpl;

    /**
     * All four inject methods set the same seven base-fragment members and return the instance
     * they were given, so the caller can use the result directly. Keep the four in step when a
     * member is added to the base fragment, or one fragment type will be left with that field
     * unset.
     */
    private MessageInfoFragment injectMessageInfoFragment(MessageInfoFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException here when the UI component returns
      // null. The failure then shows at injection time, not later inside the fragment.
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      // The view model factory is the only member taken from this component's own provider instead
      // of the UI component, so it has no null check. Whether each get() returns a new factory or
      // a shared one depends on how that provider is scoped.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    /**
     * Same member injection as MessageInfoFragment; only the fragment type differs.
     */
    private SendPhotoConfirmationFragment injectSendPhotoConfirmationFragment(
        SendPhotoConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    /**
     * Same member injection as MessageInfoFragment; only the fragment type differs.
     */
    private SendFilesConfirmationFragment injectSendFilesConfirmationFragment(
        SendFilesConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    /**
     * Same member injection as MessageInfoFragment; only the fragment type differs.
     */
    private SharingFragment injectSharingFragment(SharingFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }
  }

  /**
   * Root of the chat object graph. The provider fields are not final, so they are assigned after
   * the object exists, and any field read before its assignment is still null.
   */
  private static final class ChatComponentImpl implements ChatComponent {
    /**
     * Application and Context (contextProvider) are separate keys, so a binding for one does not
     * satisfy a request for the other.
     */
    private Provider<Application> applicationProvider;

    private Provider<CheckFileSizeUseCase> checkFileSizeUseCaseProvider;

    private Provider<ChatMetaLookupUseCase> chatMetaLookupUseCaseProvider;

    private Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider;

    private Provider<FetchGroupChatUseCase> fetchGroupChatUseCaseProvider;

    private Provider<FetchAndStoreGroupChatMembersUseCase> fetchAndStoreGroupChatMembersUseCaseProvider;

    private Provider<GetAndFetchChatStateUseCase> getAndFetchChatStateUseCaseProvider;

    private Provider<FetchAndStoreUnreadMarkerUseCase> fetchAndStoreUnreadMarkerUseCaseProvider;

    private Provider<CheckIfCanUpdateUnreadMarkerUseCase> checkIfCanUpdateUnreadMarkerUseCaseProvider;

    private Provider<FileUtils> fileUtilsProvider;

    private Provider<AttachmentTypeOptionsUseCase> attachmentTypeOptionsUseCaseProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ChatCreationViewModel> chatCreationViewModelProvider;

    private Provider<AddChatMemberViewModel> addChatMemberViewModelProvider;

    private Provider<AddChatMemberUseCase> addChatMemberUseCaseProvider;

    private Provider<ArchiveChatUseCase> archiveChatUseCaseProvider;

    private Provider<EditGroupChatUseCase> editGroupChatUseCaseProvider;

    private Provider<EditGroupChatMemberUseCase> editGroupChatMemberUseCaseProvider;

    private Provider<FileDownloadUtils> fileDownloadUtilsProvider;

    private Provider<DeleteMessageDialogUseCase> deleteMessageDialogUseCaseProvider;

    private Provider<AudioPlayer> audioPlayerProvider;

    private Provider<FileDownloadUseCase> fileDownloadUseCaseProvider;

    private Provider<FileDownloadUIUtils> fileDownloadUIUtilsProvider;

    private Provider<ChatDetailsViewModel> chatDetailsViewModelProvider;

    private Provider<AudioRecorderUseCase> audioRecorderUseCaseProvider;

    private Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider;

    private Provider<FileAttachmentClickedUseCase> fileAttachmentClickedUseCaseProvider;

    private Provider<DetermineMessageBarStateUseCase> determineMessageBarStateUseCaseProvider;

    private Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider;

    /**
     * The retrier is keyed by its full type argument. A DataFetchRetrier with a different element
     * type is a separate binding and is not served by this provider.
     */
    private Provider<DataFetchRetrier<Set<String>>> dataFetchRetrierProvider;

    private Provider<FetchInboxUseCase> fetchInboxUseCaseProvider;

    private Provider<ArchiveUseCase> archiveUseCaseProvider;

    private Provider<ChatsTabViewModel> chatsTabViewModelProvider;

    private Provider<CancelMessageSendingUseCase> cancelMessageSendingUseCaseProvider;

    private Provider<DeleteMessageUseCase> deleteMessageUseCaseProvider;

    private Provider<FilesUploadUseCase> filesUploadUseCaseProvider;

    private Provider<FetchArchiveUseCase> fetchArchiveUseCaseProvider;

    private Provider<ArchiveViewModel> archiveViewModelProvider;

    private Provider<FileUploadUseCase> fileUploadUseCaseProvider;

    private Provider<ConvertToMessageListItemsUseCase> convertToMessageListItemsUseCaseProvider;

    private Provider<ChatMessagesUseCase> chatMessagesUseCaseProvider;

    private Provider<CheckFailedMessagesUseCase> checkFailedMessagesUseCaseProvider;

    private Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider;

    private Provider<FloatingDateUseCase> floatingDateUseCaseProvider;

    private Provider<FetchMessagesUseCase> fetchMessagesUseCaseProvider;

    private Provider<ArchiveItemsCachePaginator> archiveItemsCachePaginatorProvider;

    private Provider<ArchiveItemsChildViewModel> archiveItemsChildViewModelProvider;

    private Provider<CustomKeyboardOptionSelectedUseCase> customKeyboardOptionSelectedUseCaseProvider;

    private Provider<DeviceUtils> deviceUtilsProvider;

    private Provider<ActiveChatMonitor> activeChatMonitorProvider;

    private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    private Provider<ChatSettingsRepository> chatSettingsRepositoryProvider;

    private Provider<Clock> clockProvider;

    private Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider;

    private Provider<ConfigDAO> configDAOProvider;

    private Provider<ClientConfigObserver> clientConfigObserverProvider;

    private Provider<FileDAO> fileDAOProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<ConnectivityService> connectivityServiceProvider;

    private Provider<ChatsSyncTrigger> chatsSyncTriggerProvider;

    private Provider<ChatActions> chatActionsProvider;

    private Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<APIManager> apiManagerProvider;

    private Provider<BeekeeperClient> beekeeperClientProvider;

    private Provider<BeekeeperSdk> beekeeperSdkProvider;

    private Provider<CacheFileManager> cacheFileManagerProvider;

    private Provider<CanShareFilesUseCase> canShareFilesUseCaseProvider;

    private Provider<ChatAnalytics> chatAnalyticsProvider;

    private Provider<ChatBootstrappingUseCase> chatBootstrappingUseCaseProvider;

    /**
     * Fragments get their factory from provideViewModelProviderFactoryProvider, not from this
     * field. Changing this provider alone does not change what the base fragment members receive.
     */
    private Provider<ChatViewModelProviderFactory> chatViewModelProviderFactoryProvider;

    private Provider<CreateGroupChatUseCase> createGroupChatUseCaseProvider;

    private Provider<CanCreateGroupChatUseCase> canCreateGroupChatUseCaseProvider;

    private Provider<AudioRecorderFactory> audioRecorderFactoryProvider;
  }
}
