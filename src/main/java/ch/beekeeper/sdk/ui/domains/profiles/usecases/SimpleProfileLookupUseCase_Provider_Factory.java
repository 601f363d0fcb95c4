/*
 * Builds SimpleProfileLookupUseCase.Provider, the use case's nested type, for a Dagger graph. It
 * is handed the Provider of use cases itself rather than one use case, so no use case is built
 * here; the nested type gets whatever that Provider returns whenever it asks.
 */
package ch.beekeeper.sdk.ui.domains.profiles.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleProfileLookupUseCase_Provider_Factory implements Factory<SimpleProfileLookupUseCase.Provider> {
  private final Provider<SimpleProfileLookupUseCase> providerProvider;

  public SimpleProfileLookupUseCase_Provider_Factory(
      Provider<SimpleProfileLookupUseCase> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SimpleProfileLookupUseCase.Provider get() {
    return newInstance(providerProvider);
  }

  public static SimpleProfileLookupUseCase_Provider_Factory create(
      Provider<SimpleProfileLookupUseCase> providerProvider) {
    return new SimpleProfileLookupUseCase_Provider_Factory(providerProvider);
  }

  public static SimpleProfileLookupUseCase.Provider newInstance(
      Provider<SimpleProfileLookupUseCase> provider) {
    return new SimpleProfileLookupUseCase.Provider(provider);
  }
}
