/*
 * Lets a Dagger graph build RefetchOwnMessagesUseCase on demand: create or the constructor stores
 * a message repository provider and a scheduler provider, and get asks each for an object and
 * passes both to newInstance, which calls the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RefetchOwnMessagesUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class RefetchOwnMessagesUseCase_Factory implements Factory<RefetchOwnMessagesUseCase> {
  /**
   * Supplies the repository that the use case reads sent messages from and stores fetched ones
   * into.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Its SchedulerProvider gives the io scheduler that the use case observes sent messages on.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public RefetchOwnMessagesUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RefetchOwnMessagesUseCase get() {
    return newInstance(messageRepositoryProvider.get(), schedulerProvider.get());
  }

  public static RefetchOwnMessagesUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new RefetchOwnMessagesUseCase_Factory(messageRepositoryProvider, schedulerProvider);
  }

  public static RefetchOwnMessagesUseCase newInstance(MessageRepository messageRepository, SchedulerProvider scheduler) {
    return new RefetchOwnMessagesUseCase(messageRepository, scheduler);
  }
}
