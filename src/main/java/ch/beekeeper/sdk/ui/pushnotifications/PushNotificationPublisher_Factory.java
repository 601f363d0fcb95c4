/*
 * Constructs PushNotificationPublisher objects from a Context, the BeekeeperColors and a
 * PushNotificationHelper, each taken from its own provider at the time get() runs.
 */
package ch.beekeeper.sdk.ui.pushnotifications;

import android.content.Context;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationPublisher_Factory implements Factory<PushNotificationPublisher> {
  private final Provider<Context> contextProvider;

  private final Provider<BeekeeperColors> beekeeperColorsProvider;

  /**
   * Resolved only in get(). PushNotificationHelper is a type that PushNotificationHelper_Factory
   * in this package can build, though which provider backs this field is decided where this
   * factory is created.
   */
  private final Provider<PushNotificationHelper> pushNotificationsHelperProvider;

  public PushNotificationPublisher_Factory(Provider<Context> contextProvider,
      Provider<BeekeeperColors> beekeeperColorsProvider,
      Provider<PushNotificationHelper> pushNotificationsHelperProvider) {
    this.contextProvider = contextProvider;
    this.beekeeperColorsProvider = beekeeperColorsProvider;
    this.pushNotificationsHelperProvider = pushNotificationsHelperProvider;
  }

  @Override
  public PushNotificationPublisher get() {
    return newInstance(contextProvider.get(), beekeeperColorsProvider.get(), pushNotificationsHelperProvider.get());
  }

  public static PushNotificationPublisher_Factory create(Provider<Context> contextProvider,
      Provider<BeekeeperColors> beekeeperColorsProvider,
      Provider<PushNotificationHelper> pushNotificationsHelperProvider) {
    return new PushNotificationPublisher_Factory(contextProvider, beekeeperColorsProvider, pushNotificationsHelperProvider);
  }

  /**
   * Direct construction path used by get(); callers holding all three values can use it without
   * any providers.
   */
  public static PushNotificationPublisher newInstance(Context context,
      BeekeeperColors beekeeperColors, PushNotificationHelper pushNotificationsHelper) {
    return new PushNotificationPublisher(context, beekeeperColors, pushNotificationsHelper);
  }
}
