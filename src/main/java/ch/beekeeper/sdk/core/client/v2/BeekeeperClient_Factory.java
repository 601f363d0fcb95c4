package ch.beekeeper.sdk.core.client.v2;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BeekeeperClient from its 1 provider, asked in constructor order. Nothing is cached here,
 * so every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class BeekeeperClient_Factory implements Factory<BeekeeperClient> {
  private final Provider<Retrofit> retrofitProvider;

  public BeekeeperClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BeekeeperClient get() {
    return newInstance(retrofitProvider.get());
  }

  public static BeekeeperClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new BeekeeperClient_Factory(retrofitProvider);
  }

  public static BeekeeperClient newInstance(Retrofit retrofit) {
    return new BeekeeperClient(retrofit);
  }
}
