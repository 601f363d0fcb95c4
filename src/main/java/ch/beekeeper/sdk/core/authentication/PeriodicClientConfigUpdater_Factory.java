/*
 * Lets the dependency graph build PeriodicClientConfigUpdater. create() stores six providers, and
 * get() resolves five of them but passes the sixth on unresolved. newInstance() then calls the
 * constructor.
 */
package ch.beekeeper.sdk.core.authentication;

import android.content.Context;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PeriodicClientConfigUpdater from its 6 providers, asked in constructor order. Nothing is
 * cached here, so every get() returns a new instance unless the component wraps this factory in a
 * scope.
 */
public final class PeriodicClientConfigUpdater_Factory implements Factory<PeriodicClientConfigUpdater> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  /**
   * Stays a provider all the way into the updater, which calls get() on it in each update, so the
   * use case is resolved when a refresh runs rather than when the updater is built.
   */
  private final Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider;

  public PeriodicClientConfigUpdater_Factory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<UserSession> userSessionProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.userSessionProvider = userSessionProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.fetchAndStoreClientConfigUseCaseProvider = fetchAndStoreClientConfigUseCaseProvider;
  }

  @Override
  public PeriodicClientConfigUpdater get() {
    // Context, dispatcher, feature flags, session and connectivity service are resolved at this
    // moment, once per built updater; the use case provider goes through as is.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), featureFlagsProvider.get(), userSessionProvider.get(), connectivityServiceProvider.get(), fetchAndStoreClientConfigUseCaseProvider);
  }

  public static PeriodicClientConfigUpdater_Factory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<UserSession> userSessionProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider) {
    return new PeriodicClientConfigUpdater_Factory(contextProvider, ioDispatcherProvider, featureFlagsProvider, userSessionProvider, connectivityServiceProvider, fetchAndStoreClientConfigUseCaseProvider);
  }

  /**
   * Takes resolved values for every argument except the use case, because the updater's
   * constructor itself declares that one as a Provider.
   */
  public static PeriodicClientConfigUpdater newInstance(Context context, CoroutineDispatcher ioDispatcher, FeatureFlags featureFlags, UserSession userSession, ConnectivityService connectivityService, Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCase) {
    return new PeriodicClientConfigUpdater(context, ioDispatcher, featureFlags, userSession, connectivityService, fetchAndStoreClientConfigUseCase);
  }
}
