/*
 * Android creates fragments itself, so these dependencies cannot arrive through a constructor;
 * this injector writes them into a WebViewFragment that already exists. The ten providers are
 * stored when the injector is built, through the constructor or create, and are asked for values
 * only inside injectMembers. The static setters at the end write one field each, so other code can
 * fill a single field without holding a provider.
 */
package ch.beekeeper.sdk.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a WebViewFragment: the seven BaseFragment fields through BaseFragment_MembersInjector's
 * static setters, then its own three.
 */
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * Providers for the fields BaseFragment declares; building this injector asks none of them for a
   * value.
   */
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Has the same type as connectivityServiceProvider but feeds BaseFragment's network field. The
   * two providers are asked separately, so whether both fields get one instance depends on how the
   * graph provides ConnectivityService.
   */
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Providers for the three fields WebViewFragment declares itself.
   */
  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  public WebViewFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<Analytics> analyticsProvider) {
    this.colorsProvider = colorsProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.networkProvider = networkProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.beekeeperConfigProvider = beekeeperConfigProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor. Swapping the two ConnectivityService
   * providers would still compile and put each value into the other field.
   */
  public static MembersInjector<WebViewFragment> create(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<Analytics> analyticsProvider) {
    return new WebViewFragment_MembersInjector(colorsProvider, preferencesProvider, featureFlagsProvider, networkProvider, errorHandlerProvider, viewModelFactoryProvider, userSessionProvider, beekeeperConfigProvider, connectivityServiceProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // BaseFragment's fields are written before the subclass's own, and each provider is asked
    // exactly once per call. A provider that returns a new object on every call therefore gives
    // each fragment its own instance.
    BaseFragment_MembersInjector.injectColors(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, networkProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    injectBeekeeperConfig(instance, beekeeperConfigProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the backing field that Kotlin exposes for a lateinit property. Until this runs, reading
   * that property in the fragment throws UninitializedPropertyAccessException.
   */
  public static void injectBeekeeperConfig(WebViewFragment instance,
      BeekeeperConfig beekeeperConfig) {
    instance.beekeeperConfig = beekeeperConfig;
  }

  public static void injectConnectivityService(WebViewFragment instance,
      ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  public static void injectAnalytics(WebViewFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
