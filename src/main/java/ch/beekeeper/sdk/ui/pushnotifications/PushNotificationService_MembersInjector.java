/*
 * Fills seven fields of an existing PushNotificationService: user and app preferences, a
 * BeekeeperClient, the UserSession, push notification analytics, a Clock and a
 * PushNotificationTokenManager. The providers are stored at construction and resolved only inside
 * injectMembers, which passes each value to a matching static setter that assigns the field. The
 * service must already exist, and injection has to run before the service reads any of these
 * fields.
 */
package ch.beekeeper.sdk.ui.pushnotifications;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.ui.analytics.PushNotificationsAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<BeekeeperClient> clientProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PushNotificationsAnalytics> pushNotificationsAnalyticsProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The PushNotificationTokenManager obtained here is a type that
   * PushNotificationTokenManager_Factory in this package can build.
   */
  private final Provider<PushNotificationTokenManager> pushNotificationTokenManagerProvider;

  /**
   * Stores the seven providers without resolving them or checking them for null, so a missing
   * provider only shows up when injectMembers calls get() on it.
   */
  public PushNotificationService_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<BeekeeperClient> clientProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PushNotificationsAnalytics> pushNotificationsAnalyticsProvider,
      Provider<Clock> clockProvider,
      Provider<PushNotificationTokenManager> pushNotificationTokenManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.clientProvider = clientProvider;
    this.userSessionProvider = userSessionProvider;
    this.pushNotificationsAnalyticsProvider = pushNotificationsAnalyticsProvider;
    this.clockProvider = clockProvider;
    this.pushNotificationTokenManagerProvider = pushNotificationTokenManagerProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector so callers depend only on that
   * interface.
   */
  public static MembersInjector<PushNotificationService> create(
      Provider<UserPreferences> preferencesProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<BeekeeperClient> clientProvider, Provider<UserSession> userSessionProvider,
      Provider<PushNotificationsAnalytics> pushNotificationsAnalyticsProvider,
      Provider<Clock> clockProvider,
      Provider<PushNotificationTokenManager> pushNotificationTokenManagerProvider) {
    return new PushNotificationService_MembersInjector(preferencesProvider, appPreferencesProvider, clientProvider, userSessionProvider, pushNotificationsAnalyticsProvider, clockProvider, pushNotificationTokenManagerProvider);
  }

  /**
   * Resolves the providers one by one in the listed order and writes each value before resolving
   * the next. An exception from any get() leaves the earlier fields set and the later ones
   * unchanged. Repeat calls overwrite all seven fields.
   */
  @Override
  public void injectMembers(PushNotificationService instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectClient(instance, clientProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectPushNotificationsAnalytics(instance, pushNotificationsAnalyticsProvider.get());
    injectClock(instance, clockProvider.get());
    injectPushNotificationTokenManager(instance, pushNotificationTokenManagerProvider.get());
  }

  /**
   * Each static setter below is a plain field assignment that can be used without a provider. A
   * null value is stored as is, and a null instance throws NullPointerException.
   */
  public static void injectPreferences(PushNotificationService instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppPreferences(PushNotificationService instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectClient(PushNotificationService instance, BeekeeperClient client) {
    instance.client = client;
  }

  public static void injectUserSession(PushNotificationService instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectPushNotificationsAnalytics(PushNotificationService instance,
      PushNotificationsAnalytics pushNotificationsAnalytics) {
    instance.pushNotificationsAnalytics = pushNotificationsAnalytics;
  }

  public static void injectClock(PushNotificationService instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectPushNotificationTokenManager(PushNotificationService instance,
      PushNotificationTokenManager pushNotificationTokenManager) {
    instance.pushNotificationTokenManager = pushNotificationTokenManager;
  }
}
