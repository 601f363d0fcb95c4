/*
 * Fills the injected fields of an already constructed ChatsSyncWorkerV2 rather than constructing
 * it. Four providers are stored when the injector is created, and injectMembers pulls one value
 * from each and writes it into the instance. Two of them, the work utility and the XMPP connection
 * check, go through static helpers on XMPPBoundWorker_MembersInjector. The notification creator
 * and the sync use case are assigned by this class's own static helpers.
 */
package ch.beekeeper.features.chat.workers.sync;

import ch.beekeeper.features.chat.workers.XMPPBoundWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ChatSyncUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase;
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatsSyncWorkerV2_MembersInjector implements MembersInjector<ChatsSyncWorkerV2> {
  private final Provider<WorkUtil> workUtilProvider;

  private final Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider;

  private final Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider;

  private final Provider<ChatSyncUseCase> chatSyncUseCaseProvider;

  public ChatsSyncWorkerV2_MembersInjector(Provider<WorkUtil> workUtilProvider,
      Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider,
      Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider,
      Provider<ChatSyncUseCase> chatSyncUseCaseProvider) {
    this.workUtilProvider = workUtilProvider;
    this.canConnectToXmppUseCaseProvider = canConnectToXmppUseCaseProvider;
    this.systemNotificationsCreatorProvider = systemNotificationsCreatorProvider;
    this.chatSyncUseCaseProvider = chatSyncUseCaseProvider;
  }

  public static MembersInjector<ChatsSyncWorkerV2> create(Provider<WorkUtil> workUtilProvider,
      Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider,
      Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider,
      Provider<ChatSyncUseCase> chatSyncUseCaseProvider) {
    return new ChatsSyncWorkerV2_MembersInjector(workUtilProvider, canConnectToXmppUseCaseProvider, systemNotificationsCreatorProvider, chatSyncUseCaseProvider);
  }

  /**
   * The XMPPBoundWorker helpers run before the worker's own fields are set, so workUtil and the
   * XMPP check are already in place when chatSyncUseCase is assigned. A provider that throws
   * midway leaves every later field unset.
   */
  @Override
  public void injectMembers(ChatsSyncWorkerV2 instance) {
    XMPPBoundWorker_MembersInjector.injectWorkUtil(instance, workUtilProvider.get());
    XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(instance, canConnectToXmppUseCaseProvider.get());
    injectSystemNotificationsCreator(instance, systemNotificationsCreatorProvider.get());
    injectChatSyncUseCase(instance, chatSyncUseCaseProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible from this package; being public and
   * static, the helper can also be called without an injector instance.
   */
  public static void injectSystemNotificationsCreator(ChatsSyncWorkerV2 instance,
      SystemNotificationsCreator systemNotificationsCreator) {
    instance.systemNotificationsCreator = systemNotificationsCreator;
  }

  public static void injectChatSyncUseCase(ChatsSyncWorkerV2 instance,
      ChatSyncUseCase chatSyncUseCase) {
    instance.chatSyncUseCase = chatSyncUseCase;
  }
}
