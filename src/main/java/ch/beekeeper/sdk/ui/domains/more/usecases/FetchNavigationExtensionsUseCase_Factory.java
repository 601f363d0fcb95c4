/*
 * Dagger factory for FetchNavigationExtensionsUseCase: create() keeps the repository provider, and
 * get() resolves it and passes it to newInstance(), which calls the constructor.
 */
package ch.beekeeper.sdk.ui.domains.more.usecases;

import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchNavigationExtensionsUseCase_Factory implements Factory<FetchNavigationExtensionsUseCase> {
  private final Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider;

  /**
   * Stores the provider only; it is first asked in get().
   */
  public FetchNavigationExtensionsUseCase_Factory(Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider) {
    this.navigationExtensionRepositoryProvider = navigationExtensionRepositoryProvider;
  }

  @Override
  public FetchNavigationExtensionsUseCase get() {
    // The provider is asked on every call, so each new use case holds whatever repository the
    // provider returns then.
    return newInstance(navigationExtensionRepositoryProvider.get());
  }

  public static FetchNavigationExtensionsUseCase_Factory create(Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider) {
    return new FetchNavigationExtensionsUseCase_Factory(navigationExtensionRepositoryProvider);
  }

  /**
   * Builds straight from a repository already in hand.
   */
  public static FetchNavigationExtensionsUseCase newInstance(NavigationExtensionRepository navigationExtensionRepository) {
    return new FetchNavigationExtensionsUseCase(navigationExtensionRepository);
  }
}
