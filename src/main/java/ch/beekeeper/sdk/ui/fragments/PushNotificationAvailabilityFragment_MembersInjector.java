/*
 * Writes two dependencies, a colors object and a notification-permission repository, into a
 * PushNotificationAvailabilityFragment. The constructor and create both keep one Provider per
 * dependency. injectMembers then asks each Provider for a value, colors first, and passes each
 * value to a public static setter that assigns the fragment's field directly.
 */
package ch.beekeeper.sdk.ui.fragments;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a PushNotificationAvailabilityFragment that Android or its parent created, by writing its fields.
 */
public final class PushNotificationAvailabilityFragment_MembersInjector implements MembersInjector<PushNotificationAvailabilityFragment> {
  /**
   * Asked once per injectMembers call, and the value it returns goes to injectColors.
   */
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

  public PushNotificationAvailabilityFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider, Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    this.colorsProvider = colorsProvider;
    this.notificationPermissionRepositoryProvider = notificationPermissionRepositoryProvider;
  }

  public static MembersInjector<PushNotificationAvailabilityFragment> create(Provider<BeekeeperColors> colorsProvider, Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider) {
    return new PushNotificationAvailabilityFragment_MembersInjector(colorsProvider, notificationPermissionRepositoryProvider);
  }

  @Override
  public void injectMembers(PushNotificationAvailabilityFragment instance) {
    // Providers are read at injection time, not at construction, so each fragment gets whatever
    // its Provider yields at that moment.
    injectColors(instance, colorsProvider.get());
    injectNotificationPermissionRepository(instance, notificationPermissionRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the plain assignment needs the
   * field to be visible from this package.
   */
  public static void injectColors(PushNotificationAvailabilityFragment instance, BeekeeperColors colors) {
    instance.colors = colors;
  }

  public static void injectNotificationPermissionRepository(PushNotificationAvailabilityFragment instance, NotificationPermissionRepository notificationPermissionRepository) {
    instance.notificationPermissionRepository = notificationPermissionRepository;
  }
}
