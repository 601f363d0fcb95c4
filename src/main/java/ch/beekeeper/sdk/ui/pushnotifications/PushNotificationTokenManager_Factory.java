/*
 * Builds PushNotificationTokenManager objects from five providers: a Context, the AppPreferences,
 * the UserSession, a PushNotificationServiceProvider and a SchedulerProvider. The providers are
 * held unresolved until get(), which pulls one value from each in constructor order and hands them
 * to newInstance. Each get() call returns a new manager, so any sharing between managers comes
 * from how the providers are bound.
 */
package ch.beekeeper.sdk.ui.pushnotifications;

import android.content.Context;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.push_notifications.PushNotificationServiceProvider;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationTokenManager_Factory implements Factory<PushNotificationTokenManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Holds a Provider of PushNotificationServiceProvider. get() unwraps it, and the resulting
   * object reaches newInstance as its pushNotificationsService argument.
   */
  private final Provider<PushNotificationServiceProvider> pushNotificationsServiceProvider;

  /**
   * A Provider wrapping a SchedulerProvider, so one get() call yields the SchedulerProvider the
   * manager receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public PushNotificationTokenManager_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PushNotificationServiceProvider> pushNotificationsServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
    this.pushNotificationsServiceProvider = pushNotificationsServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PushNotificationTokenManager get() {
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), userSessionProvider.get(), pushNotificationsServiceProvider.get(), schedulerProvider.get());
  }

  public static PushNotificationTokenManager_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PushNotificationServiceProvider> pushNotificationsServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PushNotificationTokenManager_Factory(contextProvider, appPreferencesProvider, userSessionProvider, pushNotificationsServiceProvider, schedulerProvider);
  }

  /**
   * Argument order follows the manager's constructor; callers with ready values can call this
   * directly and skip the providers.
   */
  public static PushNotificationTokenManager newInstance(Context context,
      AppPreferences appPreferences, UserSession userSession,
      PushNotificationServiceProvider pushNotificationsService, SchedulerProvider schedulerProvider) {
    return new PushNotificationTokenManager(context, appPreferences, userSession, pushNotificationsService, schedulerProvider);
  }
}
