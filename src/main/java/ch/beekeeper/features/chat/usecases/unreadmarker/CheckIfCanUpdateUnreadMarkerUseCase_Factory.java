package ch.beekeeper.features.chat.usecases.unreadmarker;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CheckIfCanUpdateUnreadMarkerUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class CheckIfCanUpdateUnreadMarkerUseCase_Factory implements Factory<CheckIfCanUpdateUnreadMarkerUseCase> {
  private final Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public CheckIfCanUpdateUnreadMarkerUseCase_Factory(Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider) {
    this.unreadMarkerRepositoryProvider = unreadMarkerRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public CheckIfCanUpdateUnreadMarkerUseCase get() {
    return newInstance(unreadMarkerRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static CheckIfCanUpdateUnreadMarkerUseCase_Factory create(Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider) {
    return new CheckIfCanUpdateUnreadMarkerUseCase_Factory(unreadMarkerRepositoryProvider, messageRepositoryProvider);
  }

  public static CheckIfCanUpdateUnreadMarkerUseCase newInstance(UnreadMarkerRepository unreadMarkerRepository, MessageRepository messageRepository) {
    return new CheckIfCanUpdateUnreadMarkerUseCase(unreadMarkerRepository, messageRepository);
  }
}
