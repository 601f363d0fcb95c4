/*
 * App Startup constructs a TabRegistrator with no arguments, so its HomeTabProvider and
 * NavigationAnalytics can only arrive after construction. The two providers are stored when the
 * injector is built, and injectMembers asks each one once and hands the value to the matching
 * static setter.
 */
package ch.beekeeper.sdk.ui.initialization;

import ch.beekeeper.sdk.core.analytics.domains.NavigationAnalytics;
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabRegistrator_MembersInjector implements MembersInjector<TabRegistrator> {
  private final Provider<HomeTabProvider> homeTabProvider;

  private final Provider<NavigationAnalytics> navigationAnalyticsProvider;

  public TabRegistrator_MembersInjector(Provider<HomeTabProvider> homeTabProvider,
      Provider<NavigationAnalytics> navigationAnalyticsProvider) {
    this.homeTabProvider = homeTabProvider;
    this.navigationAnalyticsProvider = navigationAnalyticsProvider;
  }

  public static MembersInjector<TabRegistrator> create(Provider<HomeTabProvider> homeTabProvider,
      Provider<NavigationAnalytics> navigationAnalyticsProvider) {
    return new TabRegistrator_MembersInjector(homeTabProvider, navigationAnalyticsProvider);
  }

  @Override
  public void injectMembers(TabRegistrator instance) {
    // Neither setter reads the other field, so one call leaves both properties set and the order
    // between them has no effect on the result.
    injectHomeTabProvider(instance, homeTabProvider.get());
    injectNavigationAnalytics(instance, navigationAnalyticsProvider.get());
  }

  // Each setter writes a lateinit backing field directly. Reading that property before this runs
  // throws UninitializedPropertyAccessException.
  public static void injectHomeTabProvider(TabRegistrator instance, HomeTabProvider homeTabProvider) {
    instance.homeTabProvider = homeTabProvider;
  }

  public static void injectNavigationAnalytics(TabRegistrator instance,
      NavigationAnalytics navigationAnalytics) {
    instance.navigationAnalytics = navigationAnalytics;
  }
}
