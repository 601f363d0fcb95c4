package ch.beekeeper.features.chat.dagger.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import ch.beekeeper.features.chat.dagger.ChatViewModelProviderFactory;
import ch.beekeeper.features.chat.dagger.ChatViewModelProviderFactory_Factory;
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatActivitySubcomponent;
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatFragmentSubcomponent;
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatServiceSubcomponent;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideViewModelProviderFactoryFactory;
import ch.beekeeper.features.chat.initialization.ChatSharingTargetRegistrator;
import ch.beekeeper.features.chat.initialization.TabRegistrator;
import ch.beekeeper.features.chat.routing.RoutingInitializer;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FilesUploadUseCase;
import ch.beekeeper.features.chat.ui.chat.utils.ReplyingStateManager;
import ch.beekeeper.features.chat.ui.chat.validator.MessageLengthValidator_Factory;
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel;
import ch.beekeeper.features.chat.ui.chat.views.CustomKeyboard;
import ch.beekeeper.features.chat.ui.chat.views.CustomKeyboard_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.MessageBarView;
import ch.beekeeper.features.chat.ui.chat.views.MessageBubbleView;
import ch.beekeeper.features.chat.ui.chat.views.MessagePhotoView;
import ch.beekeeper.features.chat.ui.chat.views.MessageVoiceRecordingPlayButton;
import ch.beekeeper.features.chat.ui.chat.views.MessageVoiceRecordingView;
import ch.beekeeper.features.chat.ui.chat.views.ProgressBar;
import ch.beekeeper.features.chat.ui.chat.views.RepliedMessageView;
import ch.beekeeper.features.chat.ui.chat.views.html.EnterLinkView;
import ch.beekeeper.features.chat.ui.chat.views.html.PreviewLinkView;
import ch.beekeeper.features.chat.ui.chat.views.html.RtfComposerView;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel;
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel;
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ChatsTabViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel;
import ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.UpdateFilesListUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.UpdateFilesListUseCase_Factory;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewmodels.SendFilesConfirmationViewModel;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewmodels.SendFilesConfirmationViewModel_Factory;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdateActivePreviewUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdateActivePreviewUseCase_Factory;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdatePhotosListUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdatePhotosListUseCase_Factory;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels.SendPhotoConfirmationViewModel;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels.SendPhotoConfirmationViewModel_Factory;
import ch.beekeeper.features.chat.ui.sharing.viewmodels.SharingViewModel;
import ch.beekeeper.features.chat.ui.sharing.viewmodels.SharingViewModel_Factory;
import ch.beekeeper.features.chat.workers.sending.usecases.MessageSendingSchedulerUseCase;
import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2;
import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2_Starter_Factory;
import ch.beekeeper.features.chat.xmpp.ChatsSyncTrigger;
import ch.beekeeper.features.chat.xmpp.ChatsSyncTrigger_Factory;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor;
import ch.beekeeper.features.chat.xmpp.XMPPInitializer;
import ch.beekeeper.features.chat.xmpp.XMPPServiceManager;
import ch.beekeeper.features.chat.xmpp.XMPPServiceManager_Factory;
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase_Factory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase_Factory;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;
import ch.beekeeper.sdk.ui.dagger.components.UIComponent;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Entry point that holds the chat feature's component implementation, which wires chat view
 * models, use cases and XMPP services on top of a UIComponent.
 */
public final class DaggerChatComponent {

  /**
   * Resolves every chat binding either from its own provider fields or by delegating to
   * uIComponent. Provider fields are assigned once during initialization and read afterwards.
   */
  private static final class ChatComponentImpl implements ChatComponent {
    private final UIComponent uIComponent;

    /**
     * Handed to each subcomponent so that it can reach this component's providers and share its
     * cached instances.
     */
    private final ChatComponentImpl chatComponentImpl = this;

    private Provider<ArchiveViewModel> archiveViewModelProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<SharingViewModel> sharingViewModelProvider;

    private Provider<Application> applicationProvider;

    private Provider<FilesUploadUseCase> filesUploadUseCaseProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<InboxItemsChildViewModel.Provider> providerProvider8;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<CheckFileSizeUseCase> checkFileSizeUseCaseProvider;

    private Provider<Context> contextProvider;

    private Provider<FileUtils> fileUtilsProvider;

    private Provider<ResourceUtils> resourceUtilsProvider;

    private Provider<UpdateFilesListUseCase> updateFilesListUseCaseProvider;

    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    private Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider;

    private Provider<MentionSuggestionsChildViewModel.Provider> providerProvider4;

    private Provider<TypingMentionChildViewModel.Provider> providerProvider5;

    private Provider<ChatMetaLookupUseCase.Provider> providerProvider6;

    private Provider<ReplyingStateManager> replyingStateManagerProvider;

    private Provider<SendFilesConfirmationViewModel> sendFilesConfirmationViewModelProvider;

    private Provider<UpdatePhotosListUseCase> updatePhotosListUseCaseProvider;

    private Provider<UpdateActivePreviewUseCase> updateActivePreviewUseCaseProvider;

    private Provider<SendPhotoConfirmationViewModel> sendPhotoConfirmationViewModelProvider;

    private Provider<FetchInboxUseCase> fetchInboxUseCaseProvider;

    private Provider<UpdateInboxIfNeededUseCase> updateInboxIfNeededUseCaseProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<AddChatMemberViewModel> addChatMemberViewModelProvider;

    private Provider<ChatCreationViewModel> chatCreationViewModelProvider;

    private Provider<ChatDetailsViewModel> chatDetailsViewModelProvider;

    private Provider<ChatsTabViewModel> chatsTabViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<GroupChatCreationViewModel> groupChatCreationViewModelProvider;

    private Provider<MessageInfoViewModel> messageInfoViewModelProvider;

    /**
     * Keyed by view model class. There is one entry for each of the twelve view models registered
     * in initialize3.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ChatViewModelProviderFactory> chatViewModelProviderFactoryProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProviderFactoryProvider;

    private Provider<WorkUtil> workUtilProvider;

    private Provider<ClientConfigObserver> clientConfigObserverProvider;

    private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    private Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider;

    private Provider<XMPPServiceManager> xMPPServiceManagerProvider;

    private Provider<XMPPConnectionMonitor> xMPPConnectionMonitorProvider;

    private Provider<ChatsSyncWorkerV2.Starter> starterProvider3;

    private Provider<ChatsSyncTrigger> chatsSyncTriggerProvider;

    /**
     * Assignment order matters here. Each factory receives the provider reference held at the
     * moment create is called. A field that is still null at that point stays null inside the
     * factory, even if it is assigned later. schedulerProvider, fileRepositoryProvider, the
     * providerProviderN fields, xMPPConnectionMonitorProvider and the other fields read here must
     * already be set.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final UIComponent uIComponentParam, final Application applicationParam) {
      // The local and the field point to the same object, so the factories below get the same
      // ResourceUtils provider the field exposes.
      ResourceUtilsProvider resourceUtilsProvider = new ResourceUtilsProvider(uIComponentParam);
      this.resourceUtilsProvider = resourceUtilsProvider;
      // Both the files and the photos list use cases depend on resourceUtilsProvider, so it must
      // be created before either of them.
      this.updateFilesListUseCaseProvider = UpdateFilesListUseCase_Factory.create(schedulerProvider, checkFileSizeUseCaseProvider, filesUploadUseCaseProvider, fileRepositoryProvider, fileUtilsProvider, resourceUtilsProvider);
      IoDispatcherProvider ioDispatcherProvider = new IoDispatcherProvider(uIComponentParam);
      this.ioDispatcherProvider = ioDispatcherProvider;
      // Uses the IO dispatcher created just above. Moving that assignment below this line would
      // pass null into the factory.
      this.cancelFileUploadUseCaseProvider = CancelFileUploadUseCase_Factory.create(ioDispatcherProvider, fileRepositoryProvider);
      // This factory is not wrapped in DoubleCheck, so each get() creates a new view model.
      // MessageLengthValidator_Factory.create() is inlined here and again for the photo view
      // model, so neither view model keeps a reference to the other's factory.
      this.sendFilesConfirmationViewModelProvider = SendFilesConfirmationViewModel_Factory.create(applicationProvider, providerProvider5, providerProvider4, providerProvider6, updateFilesListUseCaseProvider, cancelFileUploadUseCaseProvider, MessageLengthValidator_Factory.create(), replyingStateManagerProvider);
      this.updatePhotosListUseCaseProvider = UpdatePhotosListUseCase_Factory.create(schedulerProvider, checkFileSizeUseCaseProvider, filesUploadUseCaseProvider, fileRepositoryProvider, resourceUtilsProvider);
      this.updateActivePreviewUseCaseProvider = UpdateActivePreviewUseCase_Factory.create(schedulerProvider, checkFileSizeUseCaseProvider, fileUtilsProvider, fileRepositoryProvider);
      this.sendPhotoConfirmationViewModelProvider = SendPhotoConfirmationViewModel_Factory.create(applicationProvider, providerProvider5, providerProvider4, providerProvider6, updatePhotosListUseCaseProvider, cancelFileUploadUseCaseProvider, updateActivePreviewUseCaseProvider, MessageLengthValidator_Factory.create(), replyingStateManagerProvider);
      this.sharingViewModelProvider = SharingViewModel_Factory.create(applicationProvider, providerProvider8, fetchInboxUseCaseProvider, updateInboxIfNeededUseCaseProvider, schedulerProvider, featureFlagsProvider);
      // The builder capacity of 12 matches the twelve put calls. Adding or removing a view model
      // means changing both. Every provider put here must already be assigned, including the three
      // created just above. That is why the map is built after them.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(12).put(AddChatMemberViewModel.class, addChatMemberViewModelProvider).put(ArchiveViewModel.class, archiveViewModelProvider).put(ChatCreationViewModel.class, chatCreationViewModelProvider).put(ChatDetailsViewModel.class, chatDetailsViewModelProvider).put(ChatsTabViewModel.class, chatsTabViewModelProvider).put(ChatViewModel.class, chatViewModelProvider).put(GroupChatCreationViewModel.class, groupChatCreationViewModelProvider).put(InboxViewModel.class, inboxViewModelProvider).put(MessageInfoViewModel.class, messageInfoViewModelProvider).put(SendFilesConfirmationViewModel.class, sendFilesConfirmationViewModelProvider).put(SendPhotoConfirmationViewModel.class, sendPhotoConfirmationViewModelProvider).put(SharingViewModel.class, sharingViewModelProvider).build();
      // DoubleCheck caches the first instance, so every call to chatViewModelProviderFactory()
      // returns the same factory for this component.
      this.chatViewModelProviderFactoryProvider = DoubleCheck.provider(ChatViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.appLifecycleObserverProvider = new AppLifecycleObserverProvider(uIComponentParam);
      // The XMPP use case on the next line captures this provider, so it has to be assigned first.
      this.clientConfigObserverProvider = new ClientConfigObserverProvider(uIComponentParam);
      // Left uncached: every request for the use case gets a new instance built from the feature
      // flags, client config and schedulers.
      this.canConnectToXmppUseCaseProvider = CanConnectToXmppUseCase_Factory.create(featureFlagsProvider, clientConfigObserverProvider, schedulerProvider);
      // Cached so that the whole component shares a single XMPP service manager.
      this.xMPPServiceManagerProvider = DoubleCheck.provider(XMPPServiceManager_Factory.create(contextProvider, appLifecycleObserverProvider, canConnectToXmppUseCaseProvider));
      this.starterProvider3 = ChatsSyncWorkerV2_Starter_Factory.create(workUtilProvider, featureFlagsProvider);
      // Cached, so only one trigger links the connection monitor to the sync worker starter.
      // starterProvider3 is assigned on the previous line and must stay ahead of this one.
      this.chatsSyncTriggerProvider = DoubleCheck.provider(ChatsSyncTrigger_Factory.create(xMPPConnectionMonitorProvider, starterProvider3));
      // This is a second cached factory built from the same view model map. It is a separate
      // instance from chatViewModelProviderFactoryProvider, although both resolve view models
      // through the same per-class providers.
      this.provideViewModelProviderFactoryProvider = DoubleCheck.provider(ChatModule_ProvideViewModelProviderFactoryFactory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public ChatViewModelProviderFactory chatViewModelProviderFactory() {
      // Returns the cached instance created through DoubleCheck during initialization.
      return chatViewModelProviderFactoryProvider.get();
    }

    @Override
    public XMPPConnectionMonitor xmppConnectionMonitor() {
      // Returns whatever xMPPConnectionMonitorProvider yields. The sync trigger reads the same
      // provider, so both see the monitor's instances.
      return xMPPConnectionMonitorProvider.get();
    }

    /**
     * Each inject overload delegates to a matching private helper that sets the member fields of
     * the given object and returns it.
     */
    @Override
    public void inject(CustomKeyboard view) {
      injectCustomKeyboard(view);
    }

    @Override
    public void inject(MessageBarView view) {
      injectMessageBarView(view);
    }

    @Override
    public void inject(MessageBubbleView view) {
      injectMessageBubbleView(view);
    }

    @Override
    public void inject(MessagePhotoView view) {
      injectMessagePhotoView(view);
    }

    @Override
    public void inject(RepliedMessageView view) {
      injectRepliedMessageView(view);
    }

    @Override
    public void inject(RtfComposerView view) {
      injectRtfComposerView(view);
    }

    @Override
    public void inject(EnterLinkView view) {
      injectEnterLinkView(view);
    }

    @Override
    public void inject(PreviewLinkView view) {
      injectPreviewLinkView(view);
    }

    @Override
    public void inject(MessageVoiceRecordingPlayButton view) {
      injectMessageVoiceRecordingPlayButton(view);
    }

    @Override
    public void inject(MessageVoiceRecordingView view) {
      injectMessageVoiceRecordingView(view);
    }

    @Override
    public void inject(ProgressBar view) {
      injectProgressBar(view);
    }

    @Override
    public void inject(RoutingInitializer routingInitializer) {
      injectRoutingInitializer(routingInitializer);
    }

    @Override
    public void inject(MessageSendingSchedulerUseCase.StartMessageSendingWorker startMessageSendingWorker) {
      injectStartMessageSendingWorker(startMessageSendingWorker);
    }

    @Override
    public void inject(ChatSharingTargetRegistrator chatSharingTargetRegistrator) {
      injectChatSharingTargetRegistrator(chatSharingTargetRegistrator);
    }

    @Override
    public void inject(TabRegistrator tabRegistrator) {
      injectTabRegistrator(tabRegistrator);
    }

    @Override
    public void inject(XMPPInitializer xmppInitializer) {
      injectXMPPInitializer(xmppInitializer);
    }

    @Override
    public ChatActivitySubcomponent getChatActivitySubcomponent() {
      // Each call builds a new subcomponent. It shares this component's cached instances through
      // chatComponentImpl, but it has no state of its own that carries over from earlier calls.
      return new ChatActivitySubcomponentImpl(chatComponentImpl);
    }

    @Override
    public ChatFragmentSubcomponent getChatFragmentSubcomponent() {
      return new ChatFragmentSubcomponentImpl(chatComponentImpl);
    }

    @Override
    public ChatServiceSubcomponent getChatServiceSubcomponent() {
      return new ChatServiceSubcomponentImpl(chatComponentImpl);
    }

    /**
     * Returns the same instance it was given, after its members are set.
     */
    private CustomKeyboard injectCustomKeyboard(CustomKeyboard instance) {
      // Throws a NullPointerException if uIComponent returns null for the colors, so a keyboard is
      // never left holding null colors.
      CustomKeyboard_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperColors()));
      return instance;
    }
  }
}
