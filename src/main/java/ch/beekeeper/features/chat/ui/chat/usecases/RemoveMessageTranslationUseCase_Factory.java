/*
 * Lets a Dagger graph build RemoveMessageTranslationUseCase on demand: create or the constructor
 * stores a translation repository provider and a tracking use case provider, and get asks each
 * once and passes both results to newInstance, which calls the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RemoveMessageTranslationUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class RemoveMessageTranslationUseCase_Factory implements Factory<RemoveMessageTranslationUseCase> {
  /**
   * Supplies the repository whose removal step runs first in the built use case.
   */
  private final Provider<MessageTranslationRepository> messageTranslationRepositoryProvider;

  /**
   * Supplies the tracking that runs only after the removal completes.
   */
  private final Provider<TrackChatMessageTranslationHiddenUseCase> trackChatMessageTranslationHiddenUseCaseProvider;

  public RemoveMessageTranslationUseCase_Factory(Provider<MessageTranslationRepository> messageTranslationRepositoryProvider, Provider<TrackChatMessageTranslationHiddenUseCase> trackChatMessageTranslationHiddenUseCaseProvider) {
    this.messageTranslationRepositoryProvider = messageTranslationRepositoryProvider;
    this.trackChatMessageTranslationHiddenUseCaseProvider = trackChatMessageTranslationHiddenUseCaseProvider;
  }

  @Override
  public RemoveMessageTranslationUseCase get() {
    // The factory caches nothing, so whether built use cases share a repository depends on the
    // provider alone.
    return newInstance(messageTranslationRepositoryProvider.get(), trackChatMessageTranslationHiddenUseCaseProvider.get());
  }

  public static RemoveMessageTranslationUseCase_Factory create(Provider<MessageTranslationRepository> messageTranslationRepositoryProvider, Provider<TrackChatMessageTranslationHiddenUseCase> trackChatMessageTranslationHiddenUseCaseProvider) {
    return new RemoveMessageTranslationUseCase_Factory(messageTranslationRepositoryProvider, trackChatMessageTranslationHiddenUseCaseProvider);
  }

  public static RemoveMessageTranslationUseCase newInstance(MessageTranslationRepository messageTranslationRepository, TrackChatMessageTranslationHiddenUseCase trackChatMessageTranslationHiddenUseCase) {
    // Public and static, so code outside a graph can pass both dependencies directly.
    return new RemoveMessageTranslationUseCase(messageTranslationRepository, trackChatMessageTranslationHiddenUseCase);
  }
}
