/*
 * Injects the eight dependencies of a ChatsTabFragment after the fragment has been constructed.
 * Seven values go through the static setters of BaseFragment_MembersInjector, and only the push
 * notification handler uses this class's own setter. Providers are stored at construction and
 * resolved one at a time inside injectMembers, in field order.
 */
package ch.beekeeper.features.chat.ui.inbox;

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
 * Keeps one provider per dependency. The constructor and create take them in the same positional
 * order, so callers must match that order.
 */
public final class ChatsTabFragment_MembersInjector implements MembersInjector<ChatsTabFragment> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ConnectivityService> networkProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ViewModelProvider.Factory that the fragment receives through the base setter; it
   * is resolved only when injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  public ChatsTabFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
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
   * Static entry point equivalent to the constructor; it returns the injector typed as its
   * MembersInjector interface.
   */
  public static MembersInjector<ChatsTabFragment> create(
      Provider<BeekeeperColors> colorsProvider, Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    return new ChatsTabFragment_MembersInjector(colorsProvider, preferencesProvider, featureFlagsProvider, networkProvider, errorHandlerProvider, viewModelFactoryProvider, userSessionProvider, pushNotificationHandlerProvider);}

  @Override
  public void injectMembers(ChatsTabFragment instance) {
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
   * Plain field assignment with no null check. A null handler is stored as given, and the field
   * must not be private for this line to compile.
   */
  public static void injectPushNotificationHandler(ChatsTabFragment instance,
      PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }
}
