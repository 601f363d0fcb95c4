package ch.beekeeper.sdk.core.client.v2;

import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds APIManager from its 2 providers, asked in constructor order. Nothing is cached here, so
 * every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class APIManager_Factory implements Factory<APIManager> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  public APIManager_Factory(Provider<TokenManager> tokenManagerProvider, Provider<UserSession> userSessionProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public APIManager get() {
    return newInstance(tokenManagerProvider.get(), userSessionProvider.get());
  }

  public static APIManager_Factory create(Provider<TokenManager> tokenManagerProvider, Provider<UserSession> userSessionProvider) {
    return new APIManager_Factory(tokenManagerProvider, userSessionProvider);
  }

  public static APIManager newInstance(TokenManager tokenManager, UserSession userSession) {
    return new APIManager(tokenManager, userSession);
  }
}
