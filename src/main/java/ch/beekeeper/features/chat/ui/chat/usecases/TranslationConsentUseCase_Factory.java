/*
 * Supplies TranslationConsentUseCase to the Dagger graph. The factory stores one
 * MessageTranslationRepository provider, and each get() takes one repository from it and hands it
 * to newInstance, which calls the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TranslationConsentUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class TranslationConsentUseCase_Factory implements Factory<TranslationConsentUseCase> {
  private final Provider<MessageTranslationRepository> messageTranslationRepositoryProvider;

  public TranslationConsentUseCase_Factory(Provider<MessageTranslationRepository> messageTranslationRepositoryProvider) {
    this.messageTranslationRepositoryProvider = messageTranslationRepositoryProvider;
  }

  @Override
  public TranslationConsentUseCase get() {
    // The provider is asked on each call, so that provider decides whether instances share one
    // repository.
    return newInstance(messageTranslationRepositoryProvider.get());
  }

  public static TranslationConsentUseCase_Factory create(Provider<MessageTranslationRepository> messageTranslationRepositoryProvider) {
    return new TranslationConsentUseCase_Factory(messageTranslationRepositoryProvider);
  }

  /**
   * Builds the use case from a ready repository, bypassing the provider.
   */
  public static TranslationConsentUseCase newInstance(MessageTranslationRepository messageTranslationRepository) {
    return new TranslationConsentUseCase(messageTranslationRepository);
  }
}
