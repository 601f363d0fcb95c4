/*
 * Injects a UrlPromptFragment through three levels of setters. Seven values go to BaseFragment
 * fields through BaseFragment_MembersInjector, three go to WebViewFragment fields through
 * WebViewFragment_MembersInjector, and the prompt-event use case goes to this class's own field.
 * injectMembers follows that order, base fields first and its own field last, and reads each of
 * the eleven Providers once per call. The constructor and create take the Providers in the same
 * order and only store them.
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
import ch.beekeeper.sdk.ui.domains.prompts.usecases.AddPromptEventUseCase;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlPromptFragment_MembersInjector implements MembersInjector<UrlPromptFragment> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * networkProvider and connectivityServiceProvider both yield a ConnectivityService. The first
   * goes to BaseFragment's injectNetwork and the second to WebViewFragment's
   * injectConnectivityService.
   */
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  /**
   * Whether it returns the same object as networkProvider depends on how ConnectivityService is
   * bound, not on this class.
   */
  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AddPromptEventUseCase> addPromptEventUseCaseProvider;

  /**
   * Two parameters share the type Provider<ConnectivityService>, so swapping networkProvider and
   * connectivityServiceProvider still compiles and silently crosses those two fields. Mixing up
   * any other two parameters is a type error.
   */
  public UrlPromptFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AddPromptEventUseCase> addPromptEventUseCaseProvider) {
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
    this.addPromptEventUseCaseProvider = addPromptEventUseCaseProvider;
  }

  /**
   * Only calls the constructor with the same eleven arguments, in the same order.
   */
  public static MembersInjector<UrlPromptFragment> create(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AddPromptEventUseCase> addPromptEventUseCaseProvider) {
    return new UrlPromptFragment_MembersInjector(colorsProvider, preferencesProvider, featureFlagsProvider, networkProvider, errorHandlerProvider, viewModelFactoryProvider, userSessionProvider, beekeeperConfigProvider, connectivityServiceProvider, analyticsProvider, addPromptEventUseCaseProvider);
  }

  /**
   * Each call reads every Provider again, so two injected fragments may get different or shared
   * objects, depending on each binding.
   */
  @Override
  public void injectMembers(UrlPromptFragment instance) {
    BaseFragment_MembersInjector.injectColors(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, networkProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // These three setters run after the base setters and before this class's own.
    WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, beekeeperConfigProvider.get());
    WebViewFragment_MembersInjector.injectConnectivityService(instance, connectivityServiceProvider.get());
    WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectAddPromptEventUseCase(instance, addPromptEventUseCaseProvider.get());
  }

  /**
   * Static and public, so this one field can be set with a ready use case without the other ten
   * Providers.
   */
  public static void injectAddPromptEventUseCase(UrlPromptFragment instance, AddPromptEventUseCase addPromptEventUseCase) {
    instance.addPromptEventUseCase = addPromptEventUseCase;
  }
}
