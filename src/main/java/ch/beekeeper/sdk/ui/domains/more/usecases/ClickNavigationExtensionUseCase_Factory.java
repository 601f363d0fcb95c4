/*
 * Dagger factory for ClickNavigationExtensionUseCase: create() keeps the repository and analytics
 * providers, and get() resolves them in constructor order and passes them to newInstance(), which
 * calls the constructor. Each get() therefore yields a new use case.
 */
package ch.beekeeper.sdk.ui.domains.more.usecases;

import ch.beekeeper.sdk.core.analytics.domains.NavigationExtensionsAnalytics;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickNavigationExtensionUseCase_Factory implements Factory<ClickNavigationExtensionUseCase> {
  /**
   * Source of the repository that the use case reads the extension list from.
   */
  private final Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider;

  private final Provider<NavigationExtensionsAnalytics> navigationExtensionsAnalyticsProvider;

  /**
   * Keeps both providers without calling them; resolution waits for get().
   */
  public ClickNavigationExtensionUseCase_Factory(Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider,
      Provider<NavigationExtensionsAnalytics> navigationExtensionsAnalyticsProvider) {
    this.navigationExtensionRepositoryProvider = navigationExtensionRepositoryProvider;
    this.navigationExtensionsAnalyticsProvider = navigationExtensionsAnalyticsProvider;
  }

  @Override
  public ClickNavigationExtensionUseCase get() {
    // Repository first, then analytics, matching the constructor; each provider is asked once per
    // call.
    return newInstance(navigationExtensionRepositoryProvider.get(), navigationExtensionsAnalyticsProvider.get());
  }

  public static ClickNavigationExtensionUseCase_Factory create(Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider,
      Provider<NavigationExtensionsAnalytics> navigationExtensionsAnalyticsProvider) {
    return new ClickNavigationExtensionUseCase_Factory(navigationExtensionRepositoryProvider, navigationExtensionsAnalyticsProvider);
  }

  /**
   * For callers that already hold both dependencies; no providers are touched.
   */
  public static ClickNavigationExtensionUseCase newInstance(NavigationExtensionRepository navigationExtensionRepository,
      NavigationExtensionsAnalytics navigationExtensionsAnalytics) {
    return new ClickNavigationExtensionUseCase(navigationExtensionRepository, navigationExtensionsAnalytics);
  }
}
