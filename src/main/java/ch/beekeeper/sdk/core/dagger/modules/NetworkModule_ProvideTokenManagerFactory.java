/*
 * Supplies a TokenManager by asking for a Retrofit and wrapping it in a TokenManagerImpl through
 * NetworkModule.provideTokenManager.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.client.v2.TokenManager;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TokenManager from NetworkModule.provideTokenManager. Nothing is cached here: every
 * get() asks the module again.
 */
public final class NetworkModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTokenManagerFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenManager get() {
    return provideTokenManager(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTokenManagerFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTokenManagerFactory(retrofitProvider);
  }

  public static TokenManager provideTokenManager(Retrofit retrofit) {
    // A null TokenManager from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideTokenManager(retrofit));
  }
}
