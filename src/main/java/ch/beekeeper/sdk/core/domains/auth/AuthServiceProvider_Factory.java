package ch.beekeeper.sdk.core.domains.auth;

import android.content.Context;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AuthServiceProvider from its 4 providers, asked in constructor order. Nothing is cached
 * here, so every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class AuthServiceProvider_Factory implements Factory<AuthServiceProvider> {
  private final Provider<APIManager> aPIManagerProvider;

  private final Provider<BeekeeperClient> beekeeperClientProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  public AuthServiceProvider_Factory(Provider<APIManager> aPIManagerProvider, Provider<BeekeeperClient> beekeeperClientProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    this.aPIManagerProvider = aPIManagerProvider;
    this.beekeeperClientProvider = beekeeperClientProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthServiceProvider get() {
    return newInstance(aPIManagerProvider.get(), beekeeperClientProvider.get(), appPreferencesProvider.get(), contextProvider.get());
  }

  public static AuthServiceProvider_Factory create(Provider<APIManager> aPIManagerProvider, Provider<BeekeeperClient> beekeeperClientProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    return new AuthServiceProvider_Factory(aPIManagerProvider, beekeeperClientProvider, appPreferencesProvider, contextProvider);
  }

  public static AuthServiceProvider newInstance(APIManager aPIManager, BeekeeperClient beekeeperClient, AppPreferences appPreferences, Context context) {
    return new AuthServiceProvider(aPIManager, beekeeperClient, appPreferences, context);
  }
}
