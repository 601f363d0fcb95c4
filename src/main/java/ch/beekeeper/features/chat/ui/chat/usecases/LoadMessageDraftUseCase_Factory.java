/*
 * Builds the draft loader around a MessageRepository: create or the constructor keeps the
 * provider, get resolves it on each call, and newInstance makes the use case.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LoadMessageDraftUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class LoadMessageDraftUseCase_Factory implements Factory<LoadMessageDraftUseCase> {
  /**
   * Resolved again on every get(); the factory holds no repository itself.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  public LoadMessageDraftUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public LoadMessageDraftUseCase get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static LoadMessageDraftUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider) {
    return new LoadMessageDraftUseCase_Factory(messageRepositoryProvider);
  }

  /**
   * The one call of the use case's constructor in this factory.
   */
  public static LoadMessageDraftUseCase newInstance(MessageRepository messageRepository) {
    return new LoadMessageDraftUseCase(messageRepository);
  }
}
