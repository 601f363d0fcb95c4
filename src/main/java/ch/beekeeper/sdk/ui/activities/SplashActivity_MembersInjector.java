/*
 * Fills the injectable fields of a SplashActivity from eight javax.inject Providers that are
 * stored at construction. injectMembers asks each provider for a value and writes it into the
 * activity. The three fields handled by Activity_MembersInjector are written first, then the five
 * splash-screen fields through this class's own static setters. No provider is consulted until
 * injectMembers runs, so whether each call gets fresh or shared objects depends on how the
 * providers are bound. The static setters can also be called on their own to set one field without
 * touching the others.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider.Factory;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.intent.NotAuthenticatedIntentHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each provider stays unresolved until injectMembers; neither the constructor nor create calls
   * get, so building the injector obtains no dependencies.
   */
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider;

  private final Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider;

  private final Provider<NotAuthenticatedIntentHandler> notAuthenticatedIntentHandlerProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  /**
   * Parameter order must match the call in create; every parameter has a different Provider type,
   * so a swapped pair fails to compile rather than wiring the wrong dependency.
   */
  public SplashActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider, Provider<Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<NotAuthenticatedIntentHandler> notAuthenticatedIntentHandlerProvider,
      Provider<ConnectivityService> connectivityServiceProvider) {
    this.colorsProvider = colorsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.loadUserSessionUseCaseProvider = loadUserSessionUseCaseProvider;
    this.logOutAccountUseCaseProvider = logOutAccountUseCaseProvider;
    this.notAuthenticatedIntentHandlerProvider = notAuthenticatedIntentHandlerProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  /**
   * Only wraps the constructor and returns the MembersInjector interface, so callers need not name
   * this concrete class.
   */
  public static MembersInjector<SplashActivity> create(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider, Provider<Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<NotAuthenticatedIntentHandler> notAuthenticatedIntentHandlerProvider,
      Provider<ConnectivityService> connectivityServiceProvider) {
    return new SplashActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, userSessionProvider, loadUserSessionUseCaseProvider, logOutAccountUseCaseProvider, notAuthenticatedIntentHandlerProvider, connectivityServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    Activity_MembersInjector.injectColors(instance, colorsProvider.get());
    Activity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    Activity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectLoadUserSessionUseCase(instance, loadUserSessionUseCaseProvider.get());
    injectLogOutAccountUseCase(instance, logOutAccountUseCaseProvider.get());
    injectNotAuthenticatedIntentHandler(instance, notAuthenticatedIntentHandlerProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
  }

  /**
   * Assigns the field directly, so SplashActivity must keep userSession non-private and reachable
   * from this package; a null instance throws NullPointerException here.
   */
  public static void injectUserSession(SplashActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectLoadUserSessionUseCase(SplashActivity instance,
      LoadUserSessionUseCase loadUserSessionUseCase) {
    instance.loadUserSessionUseCase = loadUserSessionUseCase;
  }

  public static void injectLogOutAccountUseCase(SplashActivity instance,
      LogOutAccountUseCase logOutAccountUseCase) {
    instance.logOutAccountUseCase = logOutAccountUseCase;
  }

  public static void injectNotAuthenticatedIntentHandler(SplashActivity instance,
      NotAuthenticatedIntentHandler notAuthenticatedIntentHandler) {
    instance.notAuthenticatedIntentHandler = notAuthenticatedIntentHandler;
  }

  /**
   * The last setter that injectMembers reaches; like the others it stores the value as given,
   * including null, with no check.
   */
  public static void injectConnectivityService(SplashActivity instance,
      ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }
}
