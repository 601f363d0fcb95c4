/*
 * Writes the dependencies shared by every BaseFragment into its fields after the fragment exists.
 * injectMembers takes one value from each of the seven providers and passes it to the matching
 * static setter. Each setter is a single field assignment, so BaseFragment's fields must be
 * assignable from this package. The constructor and create only store the providers; no value is
 * fetched until injectMembers runs.
 */
package ch.beekeeper.sdk.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseFragment's seven injected fields. Subclass injectors call the static setters below
 * before setting their own fields.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Each field holds a provider, not a value, so every injectMembers call asks again; whether two
   * fragments share one object depends on how the binding is scoped.
   */
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Feeds the field named network, which has the type ConnectivityService.
   */
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> userSessionProvider;

  public BaseFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider) {
    this.colorsProvider = colorsProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.networkProvider = networkProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Works like the constructor, but returns the interface type so callers hold it as a
   * MembersInjector of BaseFragment.
   */
  public static MembersInjector<BaseFragment> create(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider) {
    return new BaseFragment_MembersInjector(colorsProvider, preferencesProvider, featureFlagsProvider, networkProvider, errorHandlerProvider, viewModelFactoryProvider, userSessionProvider);
  }

  /**
   * Sets the fields in declaration order: colors, preferences, feature flags, network, error
   * handler, view model factory, user session. If a provider throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectColors(instance, colorsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Overwrites any earlier value, so if a setter is called twice the last call wins.
   */
  public static void injectColors(BaseFragment instance, BeekeeperColors colors) {
    instance.colors = colors;
  }

  public static void injectPreferences(BaseFragment instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFeatureFlags(BaseFragment instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectNetwork(BaseFragment instance, ConnectivityService network) {
    instance.network = network;
  }

  public static void injectErrorHandler(BaseFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserSession(BaseFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
