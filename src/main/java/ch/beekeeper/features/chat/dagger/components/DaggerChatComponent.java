package ch.beekeeper.features.chat.dagger.components;

import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatServiceSubcomponent;
import ch.beekeeper.features.chat.usecases.messages.ProcessIncomingMessageUseCase;
import ch.beekeeper.features.chat.usecases.messages.StoreIncomingMessageUseCase;
import ch.beekeeper.features.chat.usecases.messages.UpdateInboxOnNewMessageUseCase;
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.FetchRedDotUseCase;
import ch.beekeeper.features.chat.workers.XMPPBoundWorker;
import ch.beekeeper.features.chat.workers.XMPPBoundWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sending.FileUploadBroadcastReceiver;
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker;
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sending.usecases.CleanUpSentMessagesUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.FileUploadToAttachmentUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.GetOutgoingMessagesUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.MessageSendingSchedulerUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.ProcessOutgoingMessageUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.ProcessOutgoingMessagesUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.UpdateMessageStatusUseCase;
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker;
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2;
import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2_MembersInjector;
import ch.beekeeper.features.chat.workers.sync.SyncBackOffConfiguration;
import ch.beekeeper.features.chat.workers.sync.usecases.DetermineInboxLimitUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.PruneOldMessagesUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.SyncChatsUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ChatSyncUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.DeltaSyncUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.FetchAndStoreInboxPageUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.FetchMessagesForInboxesUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.GetLastInboxSyncDateUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.GetObsoleteInboxItemsUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.GetTopOfInboxUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.MetadataSyncUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.PaginatedInboxAndMetadataUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.SaveLastInboxSyncDateUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchChatProfilesUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchGroupChatMetadataUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchMetadataUseCase;
import ch.beekeeper.features.chat.xmpp.XMPPSessionService;
import ch.beekeeper.features.chat.xmpp.usecases.DeleteGroupChatUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.GetXMPPConfigUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.HandleChatEventUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.OnAddedToGroupChatUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.OnGroupChatCreatedUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.ReplaceMessageWithTombstoneUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.UpdateMessageMarkAsReadUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.UpdateRedDotUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.WaitForNetworkWithBackoffUseCase;
import dagger.internal.Preconditions;

/**
 * Holds the chat dependency graph. Only the builder below creates it, so every graph starts from a
 * configured builder.
 */
public final class DaggerChatComponent {
  /**
   * Kept private so no graph can be created without the builder.
   */
  private DaggerChatComponent() {
  }

  /**
   * Entry point for creating a chat component. Required parent dependencies are supplied on the
   * returned builder before building.
   */
  public static ChatComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Child graph for background workers and services. It keeps no state of its own apart from the
   * parent reference. Every provision method builds a fresh object on each call, so nothing built
   * here is shared between two injections.
   */
  private static final class ChatServiceSubcomponentImpl implements ChatServiceSubcomponent {
    private final ChatServiceSubcomponentImpl chatServiceSubcomponentImpl = this;

    private final ChatComponentImpl chatComponentImpl;

    /**
     * Repositories, monitors and parent-graph bindings all come through this reference. Whether
     * two use cases share a repository depends on how the parent provides it, not on this class.
     */
    private ChatServiceSubcomponentImpl(ChatComponentImpl chatComponentImpl) {

      this.chatComponentImpl = chatComponentImpl;
    }

    /**
     * Each call yields a new use case around the parent's message repository. Callers hold their
     * own instance.
     */
    private GetOutgoingMessagesUseCase getOutgoingMessagesUseCase() {
      return new GetOutgoingMessagesUseCase(chatComponentImpl.messageRepository());
    }

    private ProcessOutgoingMessageUseCase processOutgoingMessageUseCase() {
      // FileUploadToAttachmentUseCase is created directly because it takes no dependencies. The
      // file repository and clock go through checkNotNullFromComponent, which throws a
      // NullPointerException if the parent component hands back null. A bad parent binding
      // therefore fails here, at injection time, rather than later inside the worker.
      return new ProcessOutgoingMessageUseCase(chatComponentImpl.chatRepository(), chatComponentImpl.messageRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.fileRepository()), new FileUploadToAttachmentUseCase(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clock()));
    }

    private UpdateMessageStatusUseCase updateMessageStatusUseCase() {
      return new UpdateMessageStatusUseCase(chatComponentImpl.messageRepository());
    }

    private ProcessOutgoingMessagesUseCase processOutgoingMessagesUseCase() {
      // Builds the get, process and status-update steps freshly here. The outgoing pipeline gets
      // its own instances rather than ones shared with other workers.
      return new ProcessOutgoingMessagesUseCase(getOutgoingMessagesUseCase(), processOutgoingMessageUseCase(), updateMessageStatusUseCase());
    }

    private MessageSendingSchedulerUseCase messageSendingSchedulerUseCase() {
      return new MessageSendingSchedulerUseCase(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.workUtil()));
    }

    private CleanUpSentMessagesUseCase cleanUpSentMessagesUseCase() {
      return new CleanUpSentMessagesUseCase(chatComponentImpl.messageRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clock()));
    }

    private DetermineInboxLimitUseCase determineInboxLimitUseCase() {
      return new DetermineInboxLimitUseCase(chatComponentImpl.inboxRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clock()));
    }

    private SyncChatsUseCase syncChatsUseCase() {
      // The three monitors are read from the parent's providers at construction time. Each get()
      // call decides whether this sync use case shares a monitor with UI code, based on the
      // provider's scoping.
      return new SyncChatsUseCase(chatComponentImpl.messageRepository(), chatComponentImpl.inboxRepository(), chatComponentImpl.groupChatRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.profileRepository()), chatComponentImpl.activeChatMonitorProvider.get(), determineInboxLimitUseCase(), chatComponentImpl.saveInboxUseCase(), chatComponentImpl.loadingChatMonitorProvider.get(), chatComponentImpl.loadingInboxMonitorProvider.get());
    }

    private PruneOldMessagesUseCase pruneOldMessagesUseCase() {
      return new PruneOldMessagesUseCase(chatComponentImpl.messageRepository(), chatComponentImpl.inboxRepository(), chatComponentImpl.messageTranslationRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clock()));
    }

    private GetLastInboxSyncDateUseCase getLastInboxSyncDateUseCase() {
      return new GetLastInboxSyncDateUseCase(chatComponentImpl.inboxSyncInfoRepository());
    }

    /**
     * Not cached, so each sync step that asks for back-off settings gets its own
     * SyncBackOffConfiguration. With the calls below, one ChatSyncUseCase holds four separate
     * back-off objects: inbox page, group metadata, chat profiles and message fetch.
     */
    private SyncBackOffConfiguration syncBackOffConfiguration() {
      return new SyncBackOffConfiguration(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
    }

    private FetchAndStoreInboxPageUseCase fetchAndStoreInboxPageUseCase() {
      return new FetchAndStoreInboxPageUseCase(chatComponentImpl.inboxRepository(), chatComponentImpl.saveInboxUseCase(), syncBackOffConfiguration());
    }

    private FetchGroupChatMetadataUseCase fetchGroupChatMetadataUseCase() {
      return new FetchGroupChatMetadataUseCase(chatComponentImpl.groupChatRepository(), chatComponentImpl.fetchAndStoreGroupChatMembersUseCase(), syncBackOffConfiguration());
    }

    private FetchChatProfilesUseCase fetchChatProfilesUseCase() {
      return new FetchChatProfilesUseCase(chatComponentImpl.messageRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.profileRepository()), syncBackOffConfiguration());
    }

    private FetchMetadataUseCase fetchMetadataUseCase() {
      // Called twice while building one ChatSyncUseCase, once through the paginated path and once
      // through the metadata sync path. Each call produces an independent FetchMetadataUseCase
      // with its own back-off objects.
      return new FetchMetadataUseCase(fetchGroupChatMetadataUseCase(), fetchChatProfilesUseCase(), chatComponentImpl.inboxRepository());
    }

    private PaginatedInboxAndMetadataUseCase paginatedInboxAndMetadataUseCase() {
      // The inbox sync monitor is fetched here and again in chatSyncUseCase(). The two uses see
      // the same monitor only if the parent provider returns a shared instance.
      return new PaginatedInboxAndMetadataUseCase(fetchAndStoreInboxPageUseCase(), fetchMetadataUseCase(), chatComponentImpl.inboxSyncMonitorProvider.get());
    }

    private DeltaSyncUseCase deltaSyncUseCase() {
      return new DeltaSyncUseCase(getLastInboxSyncDateUseCase(), paginatedInboxAndMetadataUseCase());
    }

    private GetTopOfInboxUseCase getTopOfInboxUseCase() {
      return new GetTopOfInboxUseCase(chatComponentImpl.inboxRepository());
    }

    private FetchMessagesForInboxesUseCase fetchMessagesForInboxesUseCase() {
      return new FetchMessagesForInboxesUseCase(chatComponentImpl.messageRepository(), syncBackOffConfiguration());
    }

    private GetObsoleteInboxItemsUseCase getObsoleteInboxItemsUseCase() {
      return new GetObsoleteInboxItemsUseCase(chatComponentImpl.inboxRepository(), chatComponentImpl.groupChatRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.profileRepository()));
    }

    private MetadataSyncUseCase metadataSyncUseCase() {
      // Pairs obsolete-item detection with a fresh metadata fetcher, separate from the one inside
      // the delta sync path.
      return new MetadataSyncUseCase(getObsoleteInboxItemsUseCase(), fetchMetadataUseCase());
    }

    private SaveLastInboxSyncDateUseCase saveLastInboxSyncDateUseCase() {
      return new SaveLastInboxSyncDateUseCase(chatComponentImpl.inboxSyncInfoRepository());
    }

    private ChatSyncUseCase chatSyncUseCase() {
      // Builds the whole v2 sync tree in one call: delta sync, top of inbox, message fetch,
      // metadata sync, the sync monitor, the sync-date writer and the clock. Constructor argument
      // order must match ChatSyncUseCase's constructor.
      return new ChatSyncUseCase(deltaSyncUseCase(), getTopOfInboxUseCase(), fetchMessagesForInboxesUseCase(), metadataSyncUseCase(), chatComponentImpl.inboxSyncMonitorProvider.get(), saveLastInboxSyncDateUseCase(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clock()));
    }

    private GetXMPPConfigUseCase getXMPPConfigUseCase() {
      return new GetXMPPConfigUseCase(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.configRepository()));
    }

    private WaitForNetworkWithBackoffUseCase waitForNetworkWithBackoffUseCase() {
      return new WaitForNetworkWithBackoffUseCase(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
    }

    /**
     * The starter needs the work utility and feature flags from the parent. A null from either
     * fails immediately through checkNotNullFromComponent.
     */
    private ChatSyncWorker.Starter starter() {
      return new ChatSyncWorker.Starter(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.workUtil()), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
    }

    private UpdateRedDotUseCase updateRedDotUseCase() {
      return new UpdateRedDotUseCase(chatComponentImpl.redDotRepository());
    }

    private ReplaceMessageWithTombstoneUseCase replaceMessageWithTombstoneUseCase() {
      return new ReplaceMessageWithTombstoneUseCase(chatComponentImpl.messageRepository(), chatComponentImpl.inboxRepository());
    }

    private DeleteGroupChatUseCase deleteGroupChatUseCase() {
      return new DeleteGroupChatUseCase(chatComponentImpl.messageRepository(), chatComponentImpl.groupChatRepository(), chatComponentImpl.unreadMarkerRepository());
    }

    private OnAddedToGroupChatUseCase onAddedToGroupChatUseCase() {
      return new OnAddedToGroupChatUseCase(chatComponentImpl.groupChatRepository(), chatComponentImpl.fetchAndStoreUnreadMarkerUseCase());
    }

    private OnGroupChatCreatedUseCase onGroupChatCreatedUseCase() {
      return new OnGroupChatCreatedUseCase(chatComponentImpl.groupChatRepository(), chatComponentImpl.fetchAndStoreUnreadMarkerUseCase());
    }

    private HandleChatEventUseCase handleChatEventUseCase() {
      return new HandleChatEventUseCase(chatComponentImpl.chatStateAddonRepository(), chatComponentImpl.groupChatRepository(), updateRedDotUseCase(), replaceMessageWithTombstoneUseCase(), deleteGroupChatUseCase(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()), onAddedToGroupChatUseCase(), onGroupChatCreatedUseCase());
    }

    private FetchRedDotUseCase fetchRedDotUseCase() {
      return new FetchRedDotUseCase(chatComponentImpl.redDotRepository());
    }

    private UpdateMessageMarkAsReadUseCase updateMessageMarkAsReadUseCase() {
      return new UpdateMessageMarkAsReadUseCase(chatComponentImpl.messageRepository(), chatComponentImpl.resetInboxItemUnreadCountUseCase(), fetchRedDotUseCase(), chatComponentImpl.updateUnreadMarkerUseCase());
    }

    private UpdateInboxOnNewMessageUseCase updateInboxOnNewMessageUseCase() {
      return new UpdateInboxOnNewMessageUseCase(chatComponentImpl.getCurrentUserUseCase(), chatComponentImpl.chatRepository(), chatComponentImpl.inboxRepository(), chatComponentImpl.redDotRepository(), fetchRedDotUseCase(), chatComponentImpl.fetchAndStoreUnreadMarkerUseCase());
    }

    private StoreIncomingMessageUseCase storeIncomingMessageUseCase() {
      return new StoreIncomingMessageUseCase(chatComponentImpl.messageRepository(), updateInboxOnNewMessageUseCase());
    }

    private ProcessIncomingMessageUseCase processIncomingMessageUseCase() {
      return new ProcessIncomingMessageUseCase(chatComponentImpl.chatRepository(), chatComponentImpl.getCurrentUserUseCase(), chatComponentImpl.updateUnreadMarkerUseCase());
    }

    /**
     * Each inject overload routes to a matching members-injection method. Which fields a worker or
     * service receives depends on the overload picked by its static type.
     */
    @Override
    public void inject(MessageSendingWorker messageSendingWorker) {
      injectMessageSendingWorker(messageSendingWorker);
    }

    @Override
    public void inject(ChatSyncWorker chatSyncWorker) {
      injectChatSyncWorker(chatSyncWorker);
    }

    @Override
    public void inject(ChatsSyncWorkerV2 chatsSyncWorkerV2) {
      injectChatsSyncWorkerV2(chatsSyncWorkerV2);
    }

    @Override
    public void inject(FileUploadBroadcastReceiver fileUploadBroadcastReceiver) {
      injectFileUploadBroadcastReceiver(fileUploadBroadcastReceiver);
    }

    @Override
    public void inject(XMPPBoundWorker xmppBoundWorker) {
      injectXMPPBoundWorker(xmppBoundWorker);
    }

    @Override
    public void inject(XMPPSessionService xmppSessionService) {
      injectXMPPSessionService(xmppSessionService);
    }

    /**
     * Base-class members from XMPPBoundWorker are set first, then the fields declared on
     * MessageSendingWorker. The returned instance is the one passed in.
     */
    private MessageSendingWorker injectMessageSendingWorker(MessageSendingWorker instance) {
      // Every XMPP-bound worker gets the work utility and the connect check, whatever its
      // subclass. These two lines repeat in each worker's injection method and must stay in step
      // with XMPPBoundWorker's injected fields.
      XMPPBoundWorker_MembersInjector.injectWorkUtil(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.workUtil()));
      // A new connect-check use case comes from the parent on each injection.
      XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(instance, chatComponentImpl.canConnectToXmppUseCase());
      MessageSendingWorker_MembersInjector.injectProcessOutgoingMessagesUseCase(instance, processOutgoingMessagesUseCase());
      MessageSendingWorker_MembersInjector.injectMessageSendingSchedulerUseCase(instance, messageSendingSchedulerUseCase());
      MessageSendingWorker_MembersInjector.injectCleanUpSentMessagesUseCase(instance, cleanUpSentMessagesUseCase());
      return instance;
    }

    /**
     * The legacy sync worker receives the v1 sync and pruning use cases only. It never receives
     * the v2 sync tree.
     */
    private ChatSyncWorker injectChatSyncWorker(ChatSyncWorker instance) {
      XMPPBoundWorker_MembersInjector.injectWorkUtil(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.workUtil()));
      XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(instance, chatComponentImpl.canConnectToXmppUseCase());
      ChatSyncWorker_MembersInjector.injectSyncChatsUseCase(instance, syncChatsUseCase());
      ChatSyncWorker_MembersInjector.injectPruneOldMessagesUseCase(instance, pruneOldMessagesUseCase());
      return instance;
    }

    /**
     * The v2 sync worker receives ChatSyncUseCase instead of the v1 sync and prune use cases. It
     * is the only worker here that also gets a notifications creator.
     */
    private ChatsSyncWorkerV2 injectChatsSyncWorkerV2(ChatsSyncWorkerV2 instance) {
      XMPPBoundWorker_MembersInjector.injectWorkUtil(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.workUtil()));
      XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(instance, chatComponentImpl.canConnectToXmppUseCase());
      // Taken from the parent graph. A null result throws here rather than when the worker first
      // posts a notification.
      ChatsSyncWorkerV2_MembersInjector.injectSystemNotificationsCreator(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.systemNotificationsCreator()));
      ChatsSyncWorkerV2_MembersInjector.injectChatSyncUseCase(instance, chatSyncUseCase());
      return instance;
    }
  }
}
