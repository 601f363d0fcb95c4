/*
 * Fills the two injected fields of PushNotificationAvailabilityChecker on an instance that was
 * built without them. injectMembers resolves each provider in turn and writes through the static
 * injectors, which the graph may also call directly with values it already has.
 */
package ch.beekeeper.sdk.ui.pushnotifications;

import ch.beekeeper.sdk.core.preferences.UserPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PushNotificationAvailabilityChecker_MembersInjector implements MembersInjector<PushNotificationAvailabilityChecker> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

  public PushNotificationAvailabilityChecker_MembersInjector(Provider<UserPreferences> preferencesProvider, Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.notificationPermissionRepositoryProvider = notificationPermissionRepositoryProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<PushNotificationAvailabilityChecker> create(Provider<UserPreferences> preferencesProvider, Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    return new PushNotificationAvailabilityChecker_MembersInjector(preferencesProvider, notificationPermissionRepositoryProvider);
  }

  @Override
  public void injectMembers(PushNotificationAvailabilityChecker instance) {
    injectPreferences(instance, preferencesProvider.get());
    // Preferences are written first, then the repository; if the second provider throws, the
    // instance is left with only its preferences set.
    injectNotificationPermissionRepository(instance, notificationPermissionRepositoryProvider.get());
  }

  public static void injectPreferences(PushNotificationAvailabilityChecker instance, UserPreferences preferences) {
    // Both fields are lateinit properties, so reading either before its injector runs throws.
    instance.preferences = preferences;
  }

  public static void injectNotificationPermissionRepository(PushNotificationAvailabilityChecker instance, NotificationPermissionRepository notificationPermissionRepository) {
    instance.notificationPermissionRepository = notificationPermissionRepository;
  }
}
