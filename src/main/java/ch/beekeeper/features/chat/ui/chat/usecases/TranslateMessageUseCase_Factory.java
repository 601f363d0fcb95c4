/*
 * Supplies TranslateMessageUseCase to the Dagger graph from two providers: the message translation
 * repository and TrackChatMessageTranslatedUseCase. Each get() draws one value from both providers
 * and passes them, in that order, to newInstance, which calls the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TranslateMessageUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class TranslateMessageUseCase_Factory implements Factory<TranslateMessageUseCase> {
  private final Provider<MessageTranslationRepository> messageTranslationRepositoryProvider;

  /**
   * This dependency is itself a use case, drawn from the graph through this provider like any
   * other.
   */
  private final Provider<TrackChatMessageTranslatedUseCase> trackChatMessageTranslatedUseCaseProvider;

  public TranslateMessageUseCase_Factory(Provider<MessageTranslationRepository> messageTranslationRepositoryProvider, Provider<TrackChatMessageTranslatedUseCase> trackChatMessageTranslatedUseCaseProvider) {
    this.messageTranslationRepositoryProvider = messageTranslationRepositoryProvider;
    this.trackChatMessageTranslatedUseCaseProvider = trackChatMessageTranslatedUseCaseProvider;
  }

  @Override
  public TranslateMessageUseCase get() {
    // Both providers are called on every get(), the repository first and the tracking use case
    // second.
    return newInstance(messageTranslationRepositoryProvider.get(), trackChatMessageTranslatedUseCaseProvider.get());
  }

  public static TranslateMessageUseCase_Factory create(Provider<MessageTranslationRepository> messageTranslationRepositoryProvider, Provider<TrackChatMessageTranslatedUseCase> trackChatMessageTranslatedUseCaseProvider) {
    return new TranslateMessageUseCase_Factory(messageTranslationRepositoryProvider, trackChatMessageTranslatedUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without providers.
   */
  public static TranslateMessageUseCase newInstance(MessageTranslationRepository messageTranslationRepository, TrackChatMessageTranslatedUseCase trackChatMessageTranslatedUseCase) {
    return new TranslateMessageUseCase(messageTranslationRepository, trackChatMessageTranslatedUseCase);
  }
}
