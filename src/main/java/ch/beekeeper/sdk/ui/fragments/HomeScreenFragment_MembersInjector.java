/*
 * Writes the analytics field that HomeScreenFragment adds. The fields it inherits from
 * InternalBrowserFragment and BaseFragment are not set here.
 */
package ch.beekeeper.sdk.ui.fragments;

import ch.beekeeper.sdk.core.analytics.domains.HomeScreenAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a HomeScreenFragment that Android or its parent created, by writing its fields.
 */
public final class HomeScreenFragment_MembersInjector implements MembersInjector<HomeScreenFragment> {
  private final Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider;

  public HomeScreenFragment_MembersInjector(Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider) {
    this.homeScreenAnalyticsProvider = homeScreenAnalyticsProvider;
  }

  public static MembersInjector<HomeScreenFragment> create(Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider) {
    return new HomeScreenFragment_MembersInjector(homeScreenAnalyticsProvider);
  }

  @Override
  public void injectMembers(HomeScreenFragment instance) {
    // Asks the provider on each call, so every injected fragment gets whatever the analytics
    // binding yields at that moment.
    injectHomeScreenAnalytics(instance, homeScreenAnalyticsProvider.get());
  }

  /**
   * Public and static, so the value can be set directly without a provider; a second call
   * overwrites the first.
   */
  public static void injectHomeScreenAnalytics(HomeScreenFragment instance, HomeScreenAnalytics homeScreenAnalytics) {
    instance.homeScreenAnalytics = homeScreenAnalytics;
  }
}
