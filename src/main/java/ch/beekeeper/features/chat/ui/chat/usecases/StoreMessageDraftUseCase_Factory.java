/*
 * Wires StoreMessageDraftUseCase to a MessageRepository and a SchedulerProvider. create stores
 * both providers, get() resolves them and passes them to newInstance, and newInstance calls the
 * constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds StoreMessageDraftUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class StoreMessageDraftUseCase_Factory implements Factory<StoreMessageDraftUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Despite the doubled name, this is a Provider of SchedulerProvider, and its result becomes the
   * use case's schedulerProvider argument.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public StoreMessageDraftUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public StoreMessageDraftUseCase get() {
    // The repository provider is asked before the scheduler provider. If the first throws, the
    // second is never asked and nothing is built.
    return newInstance(messageRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  public static StoreMessageDraftUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new StoreMessageDraftUseCase_Factory(messageRepositoryProvider, schedulerProviderProvider);
  }

  public static StoreMessageDraftUseCase newInstance(MessageRepository messageRepository, SchedulerProvider schedulerProvider) {
    return new StoreMessageDraftUseCase(messageRepository, schedulerProvider);
  }
}
