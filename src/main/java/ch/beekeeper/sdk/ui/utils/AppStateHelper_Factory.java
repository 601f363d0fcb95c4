/*
 * Builds AppStateHelper instances for Dagger's object graph from eight providers, one for each
 * constructor argument. Both the constructor and the static create method only store the
 * providers. Each get call asks every provider for a value, in constructor-argument order, and
 * passes them to newInstance, which calls the AppStateHelper constructor directly. Nothing is
 * cached here, so two get calls produce two distinct helpers; whether their dependencies are
 * shared depends on the providers.
 */
package ch.beekeeper.sdk.ui.utils;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.PendoWrapper;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppStateHelper_Factory implements Factory<AppStateHelper> {
  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PendoWrapper> pendoWrapperProvider;

  private final Provider<UpdateAccountCredentialsUseCase> updateAccountCredentialsUseCaseProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  public AppStateHelper_Factory(Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<UserSession> userSessionProvider,
      Provider<UserPreferences> preferencesProvider, Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider, Provider<PendoWrapper> pendoWrapperProvider,
      Provider<UpdateAccountCredentialsUseCase> updateAccountCredentialsUseCaseProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    // Providers are only stored at this point; none is invoked until get, so creating the factory
    // builds no dependency.
    this.clientConfigObserverProvider = clientConfigObserverProvider;
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.colorsProvider = colorsProvider;
    this.analyticsProvider = analyticsProvider;
    this.pendoWrapperProvider = pendoWrapperProvider;
    this.updateAccountCredentialsUseCaseProvider = updateAccountCredentialsUseCaseProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public AppStateHelper get() {
    // Every provider is queried on each call. If any provider throws, the exception propagates and
    // no helper is created. The eight argument types are all different, so a swapped argument
    // fails to compile rather than silently misrouting a value.
    return newInstance(clientConfigObserverProvider.get(), userSessionProvider.get(), preferencesProvider.get(), colorsProvider.get(), analyticsProvider.get(), pendoWrapperProvider.get(), updateAccountCredentialsUseCaseProvider.get(), ioScopeProvider.get());
  }

  /**
   * Static entry point used by the object graph; it does the same as the constructor with the same
   * providers.
   */
  public static AppStateHelper_Factory create(
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<UserSession> userSessionProvider,
      Provider<UserPreferences> preferencesProvider, Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider, Provider<PendoWrapper> pendoWrapperProvider,
      Provider<UpdateAccountCredentialsUseCase> updateAccountCredentialsUseCaseProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new AppStateHelper_Factory(clientConfigObserverProvider, userSessionProvider, preferencesProvider, colorsProvider, analyticsProvider, pendoWrapperProvider, updateAccountCredentialsUseCaseProvider, ioScopeProvider);
  }

  /**
   * Builds a helper from dependencies already resolved, with no provider involved, for callers
   * that hold the values themselves. The argument order must track the AppStateHelper constructor,
   * because this call forwards them positionally.
   */
  public static AppStateHelper newInstance(ClientConfigObserver clientConfigObserver,
      UserSession userSession, UserPreferences preferences, BeekeeperColors colors,
      Analytics analytics, PendoWrapper pendoWrapper,
      UpdateAccountCredentialsUseCase updateAccountCredentialsUseCase, CoroutineScope ioScope) {
    return new AppStateHelper(clientConfigObserver, userSession, preferences, colors, analytics, pendoWrapper, updateAccountCredentialsUseCase, ioScope);
  }
}
