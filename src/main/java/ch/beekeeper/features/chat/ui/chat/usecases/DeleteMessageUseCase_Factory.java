/*
 * Wires DeleteMessageUseCase: create or the constructor stores the two providers, get resolves the
 * tracking use case first and the repository second, and newInstance passes both on, by position,
 * to the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DeleteMessageUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class DeleteMessageUseCase_Factory implements Factory<DeleteMessageUseCase> {
  /**
   * Resolved first on each get(), matching the constructor's first parameter.
   */
  private final Provider<TrackMessageDeletedUseCase> trackMessageDeletedUseCaseProvider;

  /**
   * Resolved second on each get(); nothing from an earlier call is reused.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  public DeleteMessageUseCase_Factory(Provider<TrackMessageDeletedUseCase> trackMessageDeletedUseCaseProvider, Provider<MessageRepository> messageRepositoryProvider) {
    this.trackMessageDeletedUseCaseProvider = trackMessageDeletedUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public DeleteMessageUseCase get() {
    return newInstance(trackMessageDeletedUseCaseProvider.get(), messageRepositoryProvider.get());
  }

  public static DeleteMessageUseCase_Factory create(Provider<TrackMessageDeletedUseCase> trackMessageDeletedUseCaseProvider, Provider<MessageRepository> messageRepositoryProvider) {
    return new DeleteMessageUseCase_Factory(trackMessageDeletedUseCaseProvider, messageRepositoryProvider);
  }

  /**
   * Argument order must follow DeleteMessageUseCase's constructor: the tracker, then the
   * repository.
   */
  public static DeleteMessageUseCase newInstance(TrackMessageDeletedUseCase trackMessageDeletedUseCase, MessageRepository messageRepository) {
    return new DeleteMessageUseCase(trackMessageDeletedUseCase, messageRepository);
  }
}
