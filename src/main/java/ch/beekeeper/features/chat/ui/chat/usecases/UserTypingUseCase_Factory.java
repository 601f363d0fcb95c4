/*
 * Supplies UserTypingUseCase to the Dagger graph from three providers: the typing-notification
 * repository, user preferences and a SchedulerProvider. Each get() draws one value from each
 * provider and passes them, in that order, to newInstance, which calls the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.TypingNotificationRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UserTypingUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class UserTypingUseCase_Factory implements Factory<UserTypingUseCase> {
  private final Provider<TypingNotificationRepository> typingNotificationRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * The field is named after the SchedulerProvider type it yields, and newInstance receives its
   * value as scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UserTypingUseCase_Factory(Provider<TypingNotificationRepository> typingNotificationRepositoryProvider, Provider<UserPreferences> userPreferencesProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.typingNotificationRepositoryProvider = typingNotificationRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserTypingUseCase get() {
    // All three providers are called on every get(), left to right, matching the constructor.
    return newInstance(typingNotificationRepositoryProvider.get(), userPreferencesProvider.get(), schedulerProvider.get());
  }

  public static UserTypingUseCase_Factory create(Provider<TypingNotificationRepository> typingNotificationRepositoryProvider, Provider<UserPreferences> userPreferencesProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new UserTypingUseCase_Factory(typingNotificationRepositoryProvider, userPreferencesProvider, schedulerProvider);
  }

  /**
   * Builds the use case from ready values; get() goes through here, so both paths construct it the
   * same way.
   */
  public static UserTypingUseCase newInstance(TypingNotificationRepository typingNotificationRepository, UserPreferences userPreferences, SchedulerProvider scheduler) {
    return new UserTypingUseCase(typingNotificationRepository, userPreferences, scheduler);
  }
}
