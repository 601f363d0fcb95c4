/*
 * A Dagger factory for the cancel-sending use case. It keeps a provider of the message repository
 * and builds the use case from what that provider returns.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CancelMessageSendingUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class CancelMessageSendingUseCase_Factory implements Factory<CancelMessageSendingUseCase> {
  /**
   * Asked again on each get(). Whether two use cases share one repository depends on the
   * repository's own binding.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  public CancelMessageSendingUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public CancelMessageSendingUseCase get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static CancelMessageSendingUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider) {
    return new CancelMessageSendingUseCase_Factory(messageRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository that is already in hand, without going through
   * a provider.
   */
  public static CancelMessageSendingUseCase newInstance(MessageRepository messageRepository) {
    return new CancelMessageSendingUseCase(messageRepository);
  }
}
