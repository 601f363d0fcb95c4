/*
 * Supplies a PushNotificationPublisher to Dagger by taking a Context, a color configuration and a
 * PushNotificationHelper from their providers on each get() and passing them to
 * UIModule.providePushNotificationPublisher. Callers that already hold the three values can use
 * the static providePushNotificationPublisher directly. That method also rejects a null result
 * from the module method.
 */
package ch.beekeeper.sdk.ui.dagger.modules;

import android.content.Context;

import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHelper;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UIModule_ProvidePushNotificationPublisherFactory implements Factory<PushNotificationPublisher> {
  /**
   * Providers are stored without being resolved, so nothing is looked up until get() runs, and
   * each get() asks all three providers again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BeekeeperColors> beekeeperColorsProvider;

  private final Provider<PushNotificationHelper> pushNotificationsHelperProvider;

  public UIModule_ProvidePushNotificationPublisherFactory(Provider<Context> contextProvider,
      Provider<BeekeeperColors> beekeeperColorsProvider,
      Provider<PushNotificationHelper> pushNotificationsHelperProvider) {
    this.contextProvider = contextProvider;
    this.beekeeperColorsProvider = beekeeperColorsProvider;
    this.pushNotificationsHelperProvider = pushNotificationsHelperProvider;
  }

  @Override
  public PushNotificationPublisher get() {
    // Arguments are fetched in the module method's parameter order: context, colors, then helper.
    return providePushNotificationPublisher(contextProvider.get(), beekeeperColorsProvider.get(), pushNotificationsHelperProvider.get());
  }

  public static UIModule_ProvidePushNotificationPublisherFactory create(
      Provider<Context> contextProvider, Provider<BeekeeperColors> beekeeperColorsProvider,
      Provider<PushNotificationHelper> pushNotificationsHelperProvider) {
    return new UIModule_ProvidePushNotificationPublisherFactory(contextProvider, beekeeperColorsProvider, pushNotificationsHelperProvider);
  }

  public static PushNotificationPublisher providePushNotificationPublisher(Context context,
      BeekeeperColors beekeeperColors, PushNotificationHelper pushNotificationsHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a publisher returned from here is never null.
    return Preconditions.checkNotNullFromProvides(UIModule.providePushNotificationPublisher(context, beekeeperColors, pushNotificationsHelper));
  }
}
