/*
 * Fills the dependency fields of an already constructed XMPPSessionService instead of passing them
 * to a constructor. create() or the constructor stores sixteen Providers; injectMembers then draws
 * one value from each and hands it to a static inject method that writes a single field on the
 * target. The static methods are public, so a caller holding the values can set fields one by one
 * without building this injector. Because the fields are assigned directly from this class, they
 * must stay visible within the package; making one private stops these assignments from compiling.
 */
package ch.beekeeper.features.chat.xmpp;

import ch.beekeeper.features.chat.data.repositories.InboxRepository;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.usecases.messages.ProcessIncomingMessageUseCase;
import ch.beekeeper.features.chat.usecases.messages.StoreIncomingMessageUseCase;
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.FetchRedDotUseCase;
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker;
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker;
import ch.beekeeper.features.chat.xmpp.usecases.GetXMPPConfigUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.HandleChatEventUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.UpdateMessageMarkAsReadUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.UpdateRedDotUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.WaitForNetworkWithBackoffUseCase;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XMPPSessionService_MembersInjector implements MembersInjector<XMPPSessionService> {
  /**
   * Each Provider is held, not resolved, so values are fetched only when injectMembers runs, and
   * again on every later call with another instance.
   */
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<ChatActions> chatActionsProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<GetXMPPConfigUseCase> getXMPPConfigUseCaseProvider;

  private final Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider;

  private final Provider<WaitForNetworkWithBackoffUseCase> waitForNetworkWithBackoffUseCaseProvider;

  /**
   * The two worker starters are distinct nested types of ChatSyncWorker and MessageSendingWorker,
   * so each provider can only supply its own starter.
   */
  private final Provider<ChatSyncWorker.Starter> chatSyncWorkerStarterProvider;

  private final Provider<MessageSendingWorker.Starter> messageSendingWorkerStarterProvider;

  /**
   * Unlike the other fields, this name refers to a Provider of SchedulerProvider; the resolved
   * SchedulerProvider is what lands in the service field of the same name.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<HandleChatEventUseCase> chatEventUseCaseProvider;

  private final Provider<FetchRedDotUseCase> fetchRedDotUseCaseProvider;

  private final Provider<UpdateRedDotUseCase> updateRedDotUseCaseProvider;

  private final Provider<UpdateMessageMarkAsReadUseCase> updateMessageMarkAsReadUseCaseProvider;

  private final Provider<StoreIncomingMessageUseCase> storeIncomingMessageUseCaseProvider;

  private final Provider<ProcessIncomingMessageUseCase> processIncomingMessageUseCaseProvider;

  /**
   * Arguments are positional and must follow the same order as create(); each of the sixteen has a
   * distinct type, so a swap fails to compile rather than injecting the wrong object.
   */
  public XMPPSessionService_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<ChatActions> chatActionsProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<GetXMPPConfigUseCase> getXMPPConfigUseCaseProvider,
      Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider,
      Provider<WaitForNetworkWithBackoffUseCase> waitForNetworkWithBackoffUseCaseProvider,
      Provider<ChatSyncWorker.Starter> chatSyncWorkerStarterProvider,
      Provider<MessageSendingWorker.Starter> messageSendingWorkerStarterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<HandleChatEventUseCase> chatEventUseCaseProvider,
      Provider<FetchRedDotUseCase> fetchRedDotUseCaseProvider,
      Provider<UpdateRedDotUseCase> updateRedDotUseCaseProvider,
      Provider<UpdateMessageMarkAsReadUseCase> updateMessageMarkAsReadUseCaseProvider,
      Provider<StoreIncomingMessageUseCase> storeIncomingMessageUseCaseProvider,
      Provider<ProcessIncomingMessageUseCase> processIncomingMessageUseCaseProvider) {
    // The constructor only stores the references and does not check them for null; a null provider
    // fails later, at its get() call in injectMembers.
    this.preferencesProvider = preferencesProvider;
    this.chatActionsProvider = chatActionsProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.getXMPPConfigUseCaseProvider = getXMPPConfigUseCaseProvider;
    this.xmppConnectionMonitorProvider = xmppConnectionMonitorProvider;
    this.waitForNetworkWithBackoffUseCaseProvider = waitForNetworkWithBackoffUseCaseProvider;
    this.chatSyncWorkerStarterProvider = chatSyncWorkerStarterProvider;
    this.messageSendingWorkerStarterProvider = messageSendingWorkerStarterProvider;
    this.schedulerProvider = schedulerProvider;
    this.chatEventUseCaseProvider = chatEventUseCaseProvider;
    this.fetchRedDotUseCaseProvider = fetchRedDotUseCaseProvider;
    this.updateRedDotUseCaseProvider = updateRedDotUseCaseProvider;
    this.updateMessageMarkAsReadUseCaseProvider = updateMessageMarkAsReadUseCaseProvider;
    this.storeIncomingMessageUseCaseProvider = storeIncomingMessageUseCaseProvider;
    this.processIncomingMessageUseCaseProvider = processIncomingMessageUseCaseProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface and only forwards its arguments to
   * the constructor; no provider is called here.
   */
  public static MembersInjector<XMPPSessionService> create(
      Provider<UserPreferences> preferencesProvider, Provider<ChatActions> chatActionsProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<GetXMPPConfigUseCase> getXMPPConfigUseCaseProvider,
      Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider,
      Provider<WaitForNetworkWithBackoffUseCase> waitForNetworkWithBackoffUseCaseProvider,
      Provider<ChatSyncWorker.Starter> chatSyncWorkerStarterProvider,
      Provider<MessageSendingWorker.Starter> messageSendingWorkerStarterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<HandleChatEventUseCase> chatEventUseCaseProvider,
      Provider<FetchRedDotUseCase> fetchRedDotUseCaseProvider,
      Provider<UpdateRedDotUseCase> updateRedDotUseCaseProvider,
      Provider<UpdateMessageMarkAsReadUseCase> updateMessageMarkAsReadUseCaseProvider,
      Provider<StoreIncomingMessageUseCase> storeIncomingMessageUseCaseProvider,
      Provider<ProcessIncomingMessageUseCase> processIncomingMessageUseCaseProvider) {
    return new XMPPSessionService_MembersInjector(preferencesProvider, chatActionsProvider, messageRepositoryProvider, inboxRepositoryProvider, getXMPPConfigUseCaseProvider, xmppConnectionMonitorProvider, waitForNetworkWithBackoffUseCaseProvider, chatSyncWorkerStarterProvider, messageSendingWorkerStarterProvider, schedulerProvider, chatEventUseCaseProvider, fetchRedDotUseCaseProvider, updateRedDotUseCaseProvider, updateMessageMarkAsReadUseCaseProvider, storeIncomingMessageUseCaseProvider, processIncomingMessageUseCaseProvider);
  }

  /**
   * Each provider is resolved immediately before its field is written, in the listed order. If a
   * provider throws, the fields set before it keep their new values and the rest keep whatever
   * they held, so a failed injection can leave the service half filled. A null instance fails with
   * a NullPointerException in the first assignment, after the preferences provider has already
   * been called.
   */
  @Override
  public void injectMembers(XMPPSessionService instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectChatActions(instance, chatActionsProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectInboxRepository(instance, inboxRepositoryProvider.get());
    injectGetXMPPConfigUseCase(instance, getXMPPConfigUseCaseProvider.get());
    injectXmppConnectionMonitor(instance, xmppConnectionMonitorProvider.get());
    injectWaitForNetworkWithBackoffUseCase(instance, waitForNetworkWithBackoffUseCaseProvider.get());
    injectChatSyncWorkerStarter(instance, chatSyncWorkerStarterProvider.get());
    injectMessageSendingWorkerStarter(instance, messageSendingWorkerStarterProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectChatEventUseCase(instance, chatEventUseCaseProvider.get());
    injectFetchRedDotUseCase(instance, fetchRedDotUseCaseProvider.get());
    injectUpdateRedDotUseCase(instance, updateRedDotUseCaseProvider.get());
    injectUpdateMessageMarkAsReadUseCase(instance, updateMessageMarkAsReadUseCaseProvider.get());
    injectStoreIncomingMessageUseCase(instance, storeIncomingMessageUseCaseProvider.get());
    // Processing of incoming messages is injected last; nothing in this injector reads the fields,
    // so the order matters only for which fields are set when a provider fails.
    injectProcessIncomingMessageUseCase(instance, processIncomingMessageUseCaseProvider.get());
  }

  /**
   * Each static inject method performs a plain field assignment with no check, so passing null
   * leaves the field null on the service.
   */
  public static void injectPreferences(XMPPSessionService instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectChatActions(XMPPSessionService instance, ChatActions chatActions) {
    instance.chatActions = chatActions;
  }

  public static void injectMessageRepository(XMPPSessionService instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectInboxRepository(XMPPSessionService instance,
      InboxRepository inboxRepository) {
    instance.inboxRepository = inboxRepository;
  }

  /**
   * Like every inject method here, a second call replaces the previous value without notice, which
   * lets a caller swap in another config use case after injectMembers.
   */
  public static void injectGetXMPPConfigUseCase(XMPPSessionService instance,
      GetXMPPConfigUseCase getXMPPConfigUseCase) {
    instance.getXMPPConfigUseCase = getXMPPConfigUseCase;
  }

  /**
   * Both this service and ChatsSyncTrigger receive an XMPPConnectionMonitor; whether they share
   * one object depends on how its provider is bound, not on this code.
   */
  public static void injectXmppConnectionMonitor(XMPPSessionService instance,
      XMPPConnectionMonitor xmppConnectionMonitor) {
    instance.xmppConnectionMonitor = xmppConnectionMonitor;
  }

  public static void injectWaitForNetworkWithBackoffUseCase(XMPPSessionService instance,
      WaitForNetworkWithBackoffUseCase waitForNetworkWithBackoffUseCase) {
    instance.waitForNetworkWithBackoffUseCase = waitForNetworkWithBackoffUseCase;
  }

  /**
   * Receives the ChatSyncWorker starter; ChatsSyncTrigger instead takes the starter of
   * ChatsSyncWorkerV2, so the two classes reach different sync workers.
   */
  public static void injectChatSyncWorkerStarter(XMPPSessionService instance,
      ChatSyncWorker.Starter chatSyncWorkerStarter) {
    instance.chatSyncWorkerStarter = chatSyncWorkerStarter;
  }

  public static void injectMessageSendingWorkerStarter(XMPPSessionService instance,
      MessageSendingWorker.Starter messageSendingWorkerStarter) {
    instance.messageSendingWorkerStarter = messageSendingWorkerStarter;
  }

  public static void injectSchedulerProvider(XMPPSessionService instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * The target field is chatEventUseCase while its type is HandleChatEventUseCase; renaming either
   * side of this assignment must keep the two in step.
   */
  public static void injectChatEventUseCase(XMPPSessionService instance,
      HandleChatEventUseCase chatEventUseCase) {
    instance.chatEventUseCase = chatEventUseCase;
  }

  public static void injectFetchRedDotUseCase(XMPPSessionService instance,
      FetchRedDotUseCase fetchRedDotUseCase) {
    instance.fetchRedDotUseCase = fetchRedDotUseCase;
  }

  public static void injectUpdateRedDotUseCase(XMPPSessionService instance,
      UpdateRedDotUseCase updateRedDotUseCase) {
    instance.updateRedDotUseCase = updateRedDotUseCase;
  }

  public static void injectUpdateMessageMarkAsReadUseCase(XMPPSessionService instance,
      UpdateMessageMarkAsReadUseCase updateMessageMarkAsReadUseCase) {
    instance.updateMessageMarkAsReadUseCase = updateMessageMarkAsReadUseCase;
  }

  /**
   * The storing and processing use cases for incoming messages are set by separate methods, each
   * overwriting any earlier value on the instance.
   */
  public static void injectStoreIncomingMessageUseCase(XMPPSessionService instance,
      StoreIncomingMessageUseCase storeIncomingMessageUseCase) {
    instance.storeIncomingMessageUseCase = storeIncomingMessageUseCase;
  }

  public static void injectProcessIncomingMessageUseCase(XMPPSessionService instance,
      ProcessIncomingMessageUseCase processIncomingMessageUseCase) {
    instance.processIncomingMessageUseCase = processIncomingMessageUseCase;
  }
}
