/*
 * Sets the onboardingAnalytics, appPreferences and colors fields of an OnboardingManager from
 * Dagger providers. The constructor only stores the providers; nothing is fetched until
 * injectMembers runs, which reads each provider once and writes the result through the matching
 * static setter. Until then, reading any of the three lateinit fields throws
 * UninitializedPropertyAccessException.
 */
package ch.beekeeper.sdk.ui.utils;

import ch.beekeeper.sdk.core.analytics.domains.OnboardingAnalytics;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingManager_MembersInjector implements MembersInjector<OnboardingManager> {
  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<BeekeeperColors> colorsProvider;

  public OnboardingManager_MembersInjector(Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<AppPreferences> appPreferencesProvider, Provider<BeekeeperColors> colorsProvider) {
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<OnboardingManager> create(Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<AppPreferences> appPreferencesProvider, Provider<BeekeeperColors> colorsProvider) {
    return new OnboardingManager_MembersInjector(onboardingAnalyticsProvider, appPreferencesProvider, colorsProvider);
  }

  /**
   * A value is fetched from each provider at the moment of this call, in field order, so injecting
   * the same manager again replaces all three fields.
   */
  @Override
  public void injectMembers(OnboardingManager instance) {
    injectOnboardingAnalytics(instance, onboardingAnalyticsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectColors(instance, colorsProvider.get());
  }

  /**
   * The static setters write a single field, for a caller that holds the value and does not go
   * through a provider.
   */
  public static void injectOnboardingAnalytics(OnboardingManager instance, OnboardingAnalytics onboardingAnalytics) {
    instance.onboardingAnalytics = onboardingAnalytics;
  }

  public static void injectAppPreferences(OnboardingManager instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectColors(OnboardingManager instance, BeekeeperColors colors) {
    instance.colors = colors;
  }
}
