/*
 * Creates RequestNewCredentialsUseCase objects for Dagger from a BeekeeperClient provider and a
 * CoroutineDispatcher provider. get reads both providers once per call and hands the values to
 * newInstance. create is a static form of the constructor, which only stores the providers.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestNewCredentialsUseCase_Factory implements Factory<RequestNewCredentialsUseCase> {
  private final Provider<BeekeeperClient> clientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RequestNewCredentialsUseCase_Factory(Provider<BeekeeperClient> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RequestNewCredentialsUseCase get() {
    // Every call builds a new use case, and nothing is cached here.
    return newInstance(clientProvider.get(), dispatcherProvider.get());
  }

  public static RequestNewCredentialsUseCase_Factory create(
      Provider<BeekeeperClient> clientProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RequestNewCredentialsUseCase_Factory(clientProvider, dispatcherProvider);
  }

  public static RequestNewCredentialsUseCase newInstance(BeekeeperClient client,
      CoroutineDispatcher dispatcher) {
    return new RequestNewCredentialsUseCase(client, dispatcher);
  }
}
