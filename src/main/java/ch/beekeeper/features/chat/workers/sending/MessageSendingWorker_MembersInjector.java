package ch.beekeeper.features.chat.workers.sending;

import ch.beekeeper.features.chat.workers.XMPPBoundWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sending.usecases.CleanUpSentMessagesUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.MessageSendingSchedulerUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.ProcessOutgoingMessagesUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a MessageSendingWorker that WorkManager created, by writing its fields.
 */
public final class MessageSendingWorker_MembersInjector implements MembersInjector<MessageSendingWorker> {
  private final Provider<WorkUtil> workUtilProvider;

  private final Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider;

  private final Provider<ProcessOutgoingMessagesUseCase> processOutgoingMessagesUseCaseProvider;

  private final Provider<MessageSendingSchedulerUseCase> messageSendingSchedulerUseCaseProvider;

  private final Provider<CleanUpSentMessagesUseCase> cleanUpSentMessagesUseCaseProvider;

  public MessageSendingWorker_MembersInjector(Provider<WorkUtil> workUtilProvider,
      Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider,
      Provider<ProcessOutgoingMessagesUseCase> processOutgoingMessagesUseCaseProvider,
      Provider<MessageSendingSchedulerUseCase> messageSendingSchedulerUseCaseProvider,
      Provider<CleanUpSentMessagesUseCase> cleanUpSentMessagesUseCaseProvider) {
    this.workUtilProvider = workUtilProvider;
    this.canConnectToXmppUseCaseProvider = canConnectToXmppUseCaseProvider;
    this.processOutgoingMessagesUseCaseProvider = processOutgoingMessagesUseCaseProvider;
    this.messageSendingSchedulerUseCaseProvider = messageSendingSchedulerUseCaseProvider;
    this.cleanUpSentMessagesUseCaseProvider = cleanUpSentMessagesUseCaseProvider;
  }

  public static MembersInjector<MessageSendingWorker> create(Provider<WorkUtil> workUtilProvider,
      Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider,
      Provider<ProcessOutgoingMessagesUseCase> processOutgoingMessagesUseCaseProvider,
      Provider<MessageSendingSchedulerUseCase> messageSendingSchedulerUseCaseProvider,
      Provider<CleanUpSentMessagesUseCase> cleanUpSentMessagesUseCaseProvider) {
    return new MessageSendingWorker_MembersInjector(workUtilProvider, canConnectToXmppUseCaseProvider, processOutgoingMessagesUseCaseProvider, messageSendingSchedulerUseCaseProvider, cleanUpSentMessagesUseCaseProvider);
  }

  @Override
  public void injectMembers(MessageSendingWorker instance) {
    XMPPBoundWorker_MembersInjector.injectWorkUtil(instance, workUtilProvider.get());
    XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(instance, canConnectToXmppUseCaseProvider.get());
    injectProcessOutgoingMessagesUseCase(instance, processOutgoingMessagesUseCaseProvider.get());
    injectMessageSendingSchedulerUseCase(instance, messageSendingSchedulerUseCaseProvider.get());
    injectCleanUpSentMessagesUseCase(instance, cleanUpSentMessagesUseCaseProvider.get());
  }

  public static void injectProcessOutgoingMessagesUseCase(MessageSendingWorker instance,
      ProcessOutgoingMessagesUseCase processOutgoingMessagesUseCase) {
    instance.processOutgoingMessagesUseCase = processOutgoingMessagesUseCase;
  }

  public static void injectMessageSendingSchedulerUseCase(MessageSendingWorker instance,
      MessageSendingSchedulerUseCase messageSendingSchedulerUseCase) {
    instance.messageSendingSchedulerUseCase = messageSendingSchedulerUseCase;
  }

  public static void injectCleanUpSentMessagesUseCase(MessageSendingWorker instance,
      CleanUpSentMessagesUseCase cleanUpSentMessagesUseCase) {
    instance.cleanUpSentMessagesUseCase = cleanUpSentMessagesUseCase;
  }
}
