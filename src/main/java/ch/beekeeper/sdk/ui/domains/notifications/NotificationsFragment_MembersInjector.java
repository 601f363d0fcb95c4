/*
 * Fills the injectable fields of a NotificationsFragment for Dagger. The injector holds eight
 * providers, and injectMembers reads each one once. It writes the first seven values through the
 * shared BaseFragment_MembersInjector setters, so the base-class fields are set the same way they
 * are for other fragments. It then sets the fragment's own push notification handler. That last
 * setter is public and static, so it can also be used with a handler obtained elsewhere.
 */
package ch.beekeeper.sdk.ui.domains.notifications;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can fill any number of fragments; it keeps no per-fragment state.
 */
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ConnectivityService> networkProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  public NotificationsFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    this.colorsProvider = colorsProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.networkProvider = networkProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
  }

  /**
   * Static entry matching the constructor; it returns the injector typed as MembersInjector, so
   * callers depend only on that interface.
   */
  public static MembersInjector<NotificationsFragment> create(
      Provider<BeekeeperColors> colorsProvider, Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    return new NotificationsFragment_MembersInjector(colorsProvider, preferencesProvider, featureFlagsProvider, networkProvider, errorHandlerProvider, viewModelFactoryProvider, userSessionProvider, pushNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Base-class members are injected first, in a fixed order: colors, preferences, feature flags,
    // network, error handler, view-model factory, user session. Each provider is read on every
    // injection, so a repeated injectMembers call on the same fragment overwrites the fields with
    // newly provided values.
    BaseFragment_MembersInjector.injectColors(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, networkProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // The subclass member is set last, after every base-class field has been assigned.
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
  }

  /**
   * Writes the field directly, which needs pushNotificationHandler to be visible within this
   * package; a null argument is stored as given.
   */
  public static void injectPushNotificationHandler(NotificationsFragment instance,
      PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }
}
