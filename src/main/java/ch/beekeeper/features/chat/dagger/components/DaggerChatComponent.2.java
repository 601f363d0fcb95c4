package ch.beekeeper.features.chat.dagger.components;
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatFragmentSubcomponent;
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatServiceSubcomponent;
import ch.beekeeper.features.chat.ui.chat.ChatFragment;
import ch.beekeeper.features.chat.ui.chat.ChatFragment_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.helpers.JumpToBottomScrollHelper;
import ch.beekeeper.features.chat.ui.chatdetails.AddChatMemberFragment;
import ch.beekeeper.features.chat.ui.chatdetails.ChatDetailsFragment;
import ch.beekeeper.features.chat.ui.creation.ChatCreationFragment;
import ch.beekeeper.features.chat.ui.groupcreation.GroupChatCreationFragment;
import ch.beekeeper.features.chat.ui.inbox.ArchiveFragment;
import ch.beekeeper.features.chat.ui.inbox.ChatsTabFragment;
import ch.beekeeper.features.chat.ui.inbox.ChatsTabFragment_MembersInjector;
import ch.beekeeper.features.chat.ui.inbox.InboxFragment;
import ch.beekeeper.features.chat.ui.messageinfo.MessageInfoFragment;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.SendFilesConfirmationFragment;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationFragment;
import ch.beekeeper.features.chat.ui.sharing.SharingFragment;
import ch.beekeeper.features.chat.workers.XMPPBoundWorker;
import ch.beekeeper.features.chat.workers.XMPPBoundWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sending.FileUploadBroadcastReceiver;
import ch.beekeeper.features.chat.workers.sending.FileUploadBroadcastReceiver_MembersInjector;
import ch.beekeeper.features.chat.xmpp.XMPPSessionService;
import ch.beekeeper.features.chat.xmpp.XMPPSessionService_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Wires chat-feature dependencies into the chat screens, the XMPP session service, the XMPP-bound
 * worker and the file upload receiver. Each nested class fills fields on an instance that already
 * exists rather than constructing it, so the framework must create the instance first and then
 * call inject.
 */
public final class DaggerChatComponent {
  /**
   * Subcomponent for the non-UI parts of chat. It reads shared bindings through chatComponentImpl
   * and builds its own use cases and the chat sync starter locally.
   */
  private static final class ChatServiceSubcomponentImpl implements ChatServiceSubcomponent {
    private final ChatComponentImpl chatComponentImpl;

    private FileUploadBroadcastReceiver injectFileUploadBroadcastReceiver(
        FileUploadBroadcastReceiver instance) {
      // Uses the same message sending starter binding as XMPPSessionService, so uploads finishing
      // in the receiver and sends from the service go through one starter source.
      FileUploadBroadcastReceiver_MembersInjector.injectMessageSendingWorkerStarter(instance, chatComponentImpl.starter());
      return instance;
    }

    private XMPPBoundWorker injectXMPPBoundWorker(XMPPBoundWorker instance) {
      // checkNotNullFromComponent throws a NullPointerException at injection time if the parent
      // component returns null. A missing binding therefore fails here rather than later inside
      // the worker.
      XMPPBoundWorker_MembersInjector.injectWorkUtil(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.workUtil()));
      XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(instance, chatComponentImpl.canConnectToXmppUseCase());
      return instance;
    }

    /**
     * Fills every injected field of the service in one pass. The order of these calls only decides
     * which failing binding throws first; no call reads a field set by an earlier one.
     */
    private XMPPSessionService injectXMPPSessionService(XMPPSessionService instance) {
      XMPPSessionService_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      // Values taken from a provider's get() follow that provider's scoping. Whether the service
      // shares the instance with other consumers depends on how chatActionsProvider was created,
      // not on this call.
      XMPPSessionService_MembersInjector.injectChatActions(instance, chatComponentImpl.chatActionsProvider.get());
      XMPPSessionService_MembersInjector.injectMessageRepository(instance, chatComponentImpl.messageRepository());
      XMPPSessionService_MembersInjector.injectInboxRepository(instance, chatComponentImpl.inboxRepository());
      XMPPSessionService_MembersInjector.injectGetXMPPConfigUseCase(instance, getXMPPConfigUseCase());
      XMPPSessionService_MembersInjector.injectXmppConnectionMonitor(instance, chatComponentImpl.xMPPConnectionMonitorProvider.get());
      XMPPSessionService_MembersInjector.injectWaitForNetworkWithBackoffUseCase(instance, waitForNetworkWithBackoffUseCase());
      // Two different starters are passed here. The local starter() goes to the chat sync slot,
      // and chatComponentImpl.starter() on the next line goes to the message sending slot. They
      // share a method name, so swapping the receivers would wire the wrong worker starter into
      // each slot.
      XMPPSessionService_MembersInjector.injectChatSyncWorkerStarter(instance, starter());
      XMPPSessionService_MembersInjector.injectMessageSendingWorkerStarter(instance, chatComponentImpl.starter());
      XMPPSessionService_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      XMPPSessionService_MembersInjector.injectChatEventUseCase(instance, handleChatEventUseCase());
      XMPPSessionService_MembersInjector.injectFetchRedDotUseCase(instance, fetchRedDotUseCase());
      XMPPSessionService_MembersInjector.injectUpdateRedDotUseCase(instance, updateRedDotUseCase());
      XMPPSessionService_MembersInjector.injectUpdateMessageMarkAsReadUseCase(instance, updateMessageMarkAsReadUseCase());
      XMPPSessionService_MembersInjector.injectStoreIncomingMessageUseCase(instance, storeIncomingMessageUseCase());
      XMPPSessionService_MembersInjector.injectProcessIncomingMessageUseCase(instance, processIncomingMessageUseCase());
      return instance;
    }
  }

  /**
   * Subcomponent for chat UI fragments. Every fragment first receives the common BaseFragment
   * fields; only ChatFragment and ChatsTabFragment receive extra fields after that.
   */
  private static final class ChatFragmentSubcomponentImpl implements ChatFragmentSubcomponent {
    private final ChatComponentImpl chatComponentImpl;

    private final ChatFragmentSubcomponentImpl chatFragmentSubcomponentImpl = this;

    /**
     * The parent component is the only source of bindings here. Passing null would only surface as
     * a NullPointerException on the first inject call.
     */
    private ChatFragmentSubcomponentImpl(ChatComponentImpl chatComponentImpl) {
      this.chatComponentImpl = chatComponentImpl;
    }

    /**
     * Returns a new helper on every call. Each ChatFragment injection therefore gets its own
     * instance, tied to the application context and scheduler provider from the UI component.
     */
    private JumpToBottomScrollHelper jumpToBottomScrollHelper() {
      return new JumpToBottomScrollHelper(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.context()), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
    }

    /**
     * Sets the seven BaseFragment fields. None of these values is checked again later, so a null
     * from uIComponent makes this call throw before the fragment is used.
     */
    private AddChatMemberFragment injectAddChatMemberFragment(AddChatMemberFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      // The view model factory comes from a provider inside the chat component, not from
      // uIComponent. Fragments therefore resolve chat view models through chat-level bindings.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    /**
     * Public entry point from the subcomponent interface. It drops the returned instance because
     * callers pass in the fragment they already hold.
     */
    @Override
    public void inject(AddChatMemberFragment fragment) {
      injectAddChatMemberFragment(fragment);
    }

    private ArchiveFragment injectArchiveFragment(ArchiveFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    @Override
    public void inject(ArchiveFragment fragment) {
      injectArchiveFragment(fragment);
    }

    private ChatCreationFragment injectChatCreationFragment(ChatCreationFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    @Override
    public void inject(ChatCreationFragment fragment) {
      injectChatCreationFragment(fragment);
    }

    private ChatDetailsFragment injectChatDetailsFragment(ChatDetailsFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    @Override
    public void inject(ChatDetailsFragment fragment) {
      injectChatDetailsFragment(fragment);
    }

    /**
     * BaseFragment fields are set before the ChatFragment-specific ones, matching
     * superclass-then-subclass order. Keep that order if a subclass setter starts reading base
     * fields.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      // A fresh JumpToBottomScrollHelper is created for every fragment instance, so scroll state
      // is never shared between two open chats.
      ChatFragment_MembersInjector.injectJumpToBottomScrollHelper(instance, jumpToBottomScrollHelper());
      ChatFragment_MembersInjector.injectPushNotificationHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.pushNotificationHandler()));
      ChatFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      return instance;
    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    /**
     * Same base wiring as the other fragments plus the push notification handler. This is the only
     * fragment besides ChatFragment that gets it.
     */
    private ChatsTabFragment injectChatsTabFragment(ChatsTabFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      ChatsTabFragment_MembersInjector.injectPushNotificationHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.pushNotificationHandler()));
      return instance;
    }

    @Override
    public void inject(ChatsTabFragment fragment) {
      injectChatsTabFragment(fragment);
    }

    private GroupChatCreationFragment injectGroupChatCreationFragment(
        GroupChatCreationFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    @Override
    public void inject(GroupChatCreationFragment fragment) {
      injectGroupChatCreationFragment(fragment);
    }

    private InboxFragment injectInboxFragment(InboxFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    @Override
    public void inject(InboxFragment fragment) {
      injectInboxFragment(fragment);
    }

    @Override
    public void inject(MessageInfoFragment fragment) {
      injectMessageInfoFragment(fragment);
    }

    @Override
    public void inject(SendFilesConfirmationFragment fragment) {
      injectSendFilesConfirmationFragment(fragment);
    }

    @Override
    public void inject(SendPhotoConfirmationFragment fragment) {
      injectSendPhotoConfirmationFragment(fragment);
    }

    @Override
    public void inject(SharingFragment fragment) {
      injectSharingFragment(fragment);
    }
  }
}
