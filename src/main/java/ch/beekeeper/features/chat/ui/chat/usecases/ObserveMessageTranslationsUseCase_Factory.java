/*
 * Lets Dagger build the translations observer. Create wraps the translation repository's Provider
 * and get() resolves it at call time. The static newInstance calls the constructor with a
 * repository already in hand.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ObserveMessageTranslationsUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ObserveMessageTranslationsUseCase_Factory implements Factory<ObserveMessageTranslationsUseCase> {
  private final Provider<MessageTranslationRepository> messageTranslationRepositoryProvider;

  public ObserveMessageTranslationsUseCase_Factory(Provider<MessageTranslationRepository> messageTranslationRepositoryProvider) {
    // Only stores the provider; it is not called until get() runs.
    this.messageTranslationRepositoryProvider = messageTranslationRepositoryProvider;
  }

  @Override
  public ObserveMessageTranslationsUseCase get() {
    // Asked again on each get(), so whether two use cases share a repository is up to the
    // Provider.
    return newInstance(messageTranslationRepositoryProvider.get());
  }

  public static ObserveMessageTranslationsUseCase_Factory create(Provider<MessageTranslationRepository> messageTranslationRepositoryProvider) {
    return new ObserveMessageTranslationsUseCase_Factory(messageTranslationRepositoryProvider);
  }

  public static ObserveMessageTranslationsUseCase newInstance(MessageTranslationRepository messageTranslationRepository) {
    return new ObserveMessageTranslationsUseCase(messageTranslationRepository);
  }
}
