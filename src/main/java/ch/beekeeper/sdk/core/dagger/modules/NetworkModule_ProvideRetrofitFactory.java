/*
 * Supplies the API Retrofit. Each get() asks for the authentication interceptor, and
 * NetworkModule.provideRetrofit builds a new OkHttpClient around it, with the placeholder base URL
 * that the interceptor rewrites on each request.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.client.v2.interceptors.APIAuthenticationInterceptor;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Retrofit from NetworkModule.provideRetrofit. Nothing is cached here: every get() asks
 * the module again.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Asked anew on every get(), so each Retrofit gets whichever interceptor the graph provides at
   * that moment.
   */
  private final Provider<APIAuthenticationInterceptor> apiAuthenticationInterceptorProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<APIAuthenticationInterceptor> apiAuthenticationInterceptorProvider) {
    this.apiAuthenticationInterceptorProvider = apiAuthenticationInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(apiAuthenticationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<APIAuthenticationInterceptor> apiAuthenticationInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitFactory(apiAuthenticationInterceptorProvider);
  }

  public static Retrofit provideRetrofit(APIAuthenticationInterceptor apiAuthenticationInterceptor) {
    // NetworkModule declares provideRetrofit with @JvmStatic, so it is called on the class
    // directly rather than through INSTANCE. A null result throws.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofit(apiAuthenticationInterceptor));
  }
}
