/*
 * Lets Dagger build the typing-names use case. Create wraps three Providers, and get() resolves
 * them at call time and passes them to newInstance, which calls the constructor directly.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.TypingNotificationRepository;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ObserveTypingNotificationsUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class ObserveTypingNotificationsUseCase_Factory implements Factory<ObserveTypingNotificationsUseCase> {
  /**
   * Hands out the profile lookup provider, not a lookup itself; the use case asks it for a lookup
   * on each build.
   */
  private final Provider<SimpleProfileLookupUseCase.Provider> providerProvider;

  private final Provider<TypingNotificationRepository> typingNotificationRepositoryProvider;

  /**
   * A Provider of the scheduler provider; its value becomes the constructor's scheduler argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ObserveTypingNotificationsUseCase_Factory(Provider<SimpleProfileLookupUseCase.Provider> providerProvider, Provider<TypingNotificationRepository> typingNotificationRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.providerProvider = providerProvider;
    this.typingNotificationRepositoryProvider = typingNotificationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObserveTypingNotificationsUseCase get() {
    // Arguments follow constructor order: profile lookup provider, typing notification repository,
    // scheduler provider.
    return newInstance(providerProvider.get(), typingNotificationRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ObserveTypingNotificationsUseCase_Factory create(Provider<SimpleProfileLookupUseCase.Provider> providerProvider, Provider<TypingNotificationRepository> typingNotificationRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ObserveTypingNotificationsUseCase_Factory(providerProvider, typingNotificationRepositoryProvider, schedulerProvider);
  }

  /**
   * Adds nothing over the constructor; every call returns a use case with a new destroyer of its
   * own.
   */
  public static ObserveTypingNotificationsUseCase newInstance(SimpleProfileLookupUseCase.Provider provider, TypingNotificationRepository typingNotificationRepository, SchedulerProvider scheduler) {
    return new ObserveTypingNotificationsUseCase(provider, typingNotificationRepository, scheduler);
  }
}
