/*
 * Lets a Dagger graph build ResendMessagesUseCase on demand: create or the constructor stores
 * providers for the message repository, the worker starter and the clock, and get asks each once
 * and passes the results to newInstance, which calls the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker;
import ch.beekeeper.sdk.core.utils.Clock;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ResendMessagesUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class ResendMessagesUseCase_Factory implements Factory<ResendMessagesUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Supplies the starter that the use case calls after the status update completes.
   */
  private final Provider<MessageSendingWorker.Starter> starterProvider;

  /**
   * Supplies the clock whose time becomes the creation time of resent messages.
   */
  private final Provider<Clock> clockProvider;

  public ResendMessagesUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider, Provider<MessageSendingWorker.Starter> starterProvider, Provider<Clock> clockProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.starterProvider = starterProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ResendMessagesUseCase get() {
    // Nothing is cached here, so any sharing of dependencies rests on the providers.
    return newInstance(messageRepositoryProvider.get(), starterProvider.get(), clockProvider.get());
  }

  public static ResendMessagesUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider, Provider<MessageSendingWorker.Starter> starterProvider, Provider<Clock> clockProvider) {
    return new ResendMessagesUseCase_Factory(messageRepositoryProvider, starterProvider, clockProvider);
  }

  public static ResendMessagesUseCase newInstance(MessageRepository messageRepository, MessageSendingWorker.Starter starter, Clock clock) {
    return new ResendMessagesUseCase(messageRepository, starter, clock);
  }
}
