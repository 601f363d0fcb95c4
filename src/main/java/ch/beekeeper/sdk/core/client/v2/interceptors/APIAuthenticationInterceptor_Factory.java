package ch.beekeeper.sdk.core.client.v2.interceptors;

import android.content.Context;
import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds APIAuthenticationInterceptor from its 2 providers, asked in constructor order. Nothing is
 * cached here, so every get() returns a new instance unless the component wraps this factory in a
 * scope.
 */
public final class APIAuthenticationInterceptor_Factory implements Factory<APIAuthenticationInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  public APIAuthenticationInterceptor_Factory(Provider<Context> contextProvider, Provider<UserSession> userSessionProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public APIAuthenticationInterceptor get() {
    return newInstance(contextProvider.get(), userSessionProvider.get());
  }

  public static APIAuthenticationInterceptor_Factory create(Provider<Context> contextProvider, Provider<UserSession> userSessionProvider) {
    return new APIAuthenticationInterceptor_Factory(contextProvider, userSessionProvider);
  }

  public static APIAuthenticationInterceptor newInstance(Context context, UserSession userSession) {
    return new APIAuthenticationInterceptor(context, userSession);
  }
}
