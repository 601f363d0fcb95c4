/*
 * Dagger factory for UpdateNavigationExtensionsIfNeededUseCase: create() keeps the repository and
 * ConnectivityService providers, and get() resolves both and passes them to newInstance(), which
 * calls the constructor. Each get() gives a new use case.
 */
package ch.beekeeper.sdk.ui.domains.more.usecases;

import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNavigationExtensionsIfNeededUseCase_Factory implements Factory<UpdateNavigationExtensionsIfNeededUseCase> {
  private final Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider;

  /**
   * Despite its name, this holds the ConnectivityService provider; it fills the constructor's
   * second argument, network.
   */
  private final Provider<ConnectivityService> networkProvider;

  /**
   * Stores the providers without calling them.
   */
  public UpdateNavigationExtensionsIfNeededUseCase_Factory(Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider,
      Provider<ConnectivityService> networkProvider) {
    this.navigationExtensionRepositoryProvider = navigationExtensionRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public UpdateNavigationExtensionsIfNeededUseCase get() {
    // Repository first, then connectivity, in the constructor's order; both are asked once per
    // call.
    return newInstance(navigationExtensionRepositoryProvider.get(), networkProvider.get());
  }

  public static UpdateNavigationExtensionsIfNeededUseCase_Factory create(Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider,
      Provider<ConnectivityService> networkProvider) {
    return new UpdateNavigationExtensionsIfNeededUseCase_Factory(navigationExtensionRepositoryProvider, networkProvider);
  }

  /**
   * Skips the providers, for callers that already hold both values.
   */
  public static UpdateNavigationExtensionsIfNeededUseCase newInstance(NavigationExtensionRepository navigationExtensionRepository,
      ConnectivityService network) {
    return new UpdateNavigationExtensionsIfNeededUseCase(navigationExtensionRepository, network);
  }
}
