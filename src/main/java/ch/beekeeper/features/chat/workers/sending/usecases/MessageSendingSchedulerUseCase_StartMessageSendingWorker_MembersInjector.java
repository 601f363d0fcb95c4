package ch.beekeeper.features.chat.workers.sending.usecases;

import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a MessageSendingSchedulerUseCase.StartMessageSendingWorker that Android or its parent created, by writing its fields.
 */
public final class MessageSendingSchedulerUseCase_StartMessageSendingWorker_MembersInjector implements MembersInjector<MessageSendingSchedulerUseCase.StartMessageSendingWorker> {
  private final Provider<MessageSendingWorker.Starter> workerStarterProvider;

  public MessageSendingSchedulerUseCase_StartMessageSendingWorker_MembersInjector(Provider<MessageSendingWorker.Starter> workerStarterProvider) {
    this.workerStarterProvider = workerStarterProvider;
  }

  public static MembersInjector<MessageSendingSchedulerUseCase.StartMessageSendingWorker> create(Provider<MessageSendingWorker.Starter> workerStarterProvider) {
    return new MessageSendingSchedulerUseCase_StartMessageSendingWorker_MembersInjector(workerStarterProvider);
  }

  @Override
  public void injectMembers(MessageSendingSchedulerUseCase.StartMessageSendingWorker instance) {
    injectWorkerStarter(instance, workerStarterProvider.get());
  }

  public static void injectWorkerStarter(MessageSendingSchedulerUseCase.StartMessageSendingWorker instance, MessageSendingWorker.Starter workerStarter) {
    instance.workerStarter = workerStarter;
  }
}
