/*
 * Injects a StreamsTabFragment: the constructor or create stores eight Providers, and
 * injectMembers reads each one and writes its value into a field. Seven values go to
 * BaseFragment's fields through the static setters of BaseFragment_MembersInjector, in the order
 * colors, preferences, feature flags, network, error handler, view model factory and user session.
 * The push notification handler is written last, by this class's own setter.
 */
package ch.beekeeper.sdk.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamsTabFragment_MembersInjector implements MembersInjector<StreamsTabFragment> {
  /**
   * The fields keep Providers rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ConnectivityService> networkProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * The only Provider for a field declared on StreamsTabFragment itself.
   */
  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  /**
   * The parameter types all differ, so passing Providers in the wrong order does not compile.
   */
  public StreamsTabFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider,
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
   * Only forwards to the constructor with the same arguments.
   */
  public static MembersInjector<StreamsTabFragment> create(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    return new StreamsTabFragment_MembersInjector(colorsProvider, preferencesProvider, featureFlagsProvider, networkProvider, errorHandlerProvider, viewModelFactoryProvider, userSessionProvider, pushNotificationHandlerProvider);
  }

  /**
   * Makes one get per Provider per call; whether a second fragment gets the same objects depends
   * on how each Provider is bound.
   */
  @Override
  public void injectMembers(StreamsTabFragment instance) {
    // Base setters come first, so the subclass field is the last one written and the base fields
    // are already in place when it is.
    BaseFragment_MembersInjector.injectColors(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, networkProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so it can be called on its own to set only this field with a ready
   * handler.
   */
  public static void injectPushNotificationHandler(StreamsTabFragment instance, PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }
}
