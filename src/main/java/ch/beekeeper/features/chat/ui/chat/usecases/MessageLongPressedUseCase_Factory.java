/*
 * Lets Dagger build the long-press menu use case in two ways. The static create wraps three
 * Providers in a factory whose get() resolves them at call time. The static newInstance takes
 * dependencies that are already resolved and calls the constructor directly. The factory holds
 * nothing but the providers it was given.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository;
import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MessageLongPressedUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class MessageLongPressedUseCase_Factory implements Factory<MessageLongPressedUseCase> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<TrackMessageContextMenuUseCase> trackMessageContextMenuUseCaseProvider;

  private final Provider<MessageTranslationRepository> messageTranslationRepositoryProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get() runs.
   */
  public MessageLongPressedUseCase_Factory(Provider<FeatureFlags> featureFlagsProvider, Provider<TrackMessageContextMenuUseCase> trackMessageContextMenuUseCaseProvider, Provider<MessageTranslationRepository> messageTranslationRepositoryProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.trackMessageContextMenuUseCaseProvider = trackMessageContextMenuUseCaseProvider;
    this.messageTranslationRepositoryProvider = messageTranslationRepositoryProvider;
  }

  @Override
  public MessageLongPressedUseCase get() {
    // Arguments go in the constructor's order: feature flags, context-menu tracking, translation
    // repository. Whether each dependency is shared or fresh is up to its Provider.
    return newInstance(featureFlagsProvider.get(), trackMessageContextMenuUseCaseProvider.get(), messageTranslationRepositoryProvider.get());
  }

  public static MessageLongPressedUseCase_Factory create(Provider<FeatureFlags> featureFlagsProvider, Provider<TrackMessageContextMenuUseCase> trackMessageContextMenuUseCaseProvider, Provider<MessageTranslationRepository> messageTranslationRepositoryProvider) {
    return new MessageLongPressedUseCase_Factory(featureFlagsProvider, trackMessageContextMenuUseCaseProvider, messageTranslationRepositoryProvider);
  }

  /**
   * Adds nothing over the constructor.
   */
  public static MessageLongPressedUseCase newInstance(FeatureFlags featureFlags, TrackMessageContextMenuUseCase trackMessageContextMenuUseCase, MessageTranslationRepository messageTranslationRepository) {
    return new MessageLongPressedUseCase(featureFlags, trackMessageContextMenuUseCase, messageTranslationRepository);
  }
}
