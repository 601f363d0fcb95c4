/*
 * Sets the four @Inject lateinit fields of an OnboardingUtils (onboardingAnalytics,
 * appPreferences, featureFlags and languageUtils) from Dagger providers. create and the
 * constructor only store the providers. injectMembers then reads each provider once per call and
 * writes the values through the static setters. Any of the fields read before that throws
 * UninitializedPropertyAccessException.
 */
package ch.beekeeper.sdk.ui.utils;

import ch.beekeeper.sdk.core.analytics.domains.OnboardingAnalytics;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.LanguageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingUtils_MembersInjector implements MembersInjector<OnboardingUtils> {
  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * The imported core LanguageUtils is the type the typealias LanguageUtils in this package points
   * to, so both names describe the one provider and the same injected field.
   */
  private final Provider<LanguageUtils> languageUtilsProvider;

  public OnboardingUtils_MembersInjector(Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<AppPreferences> appPreferencesProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<LanguageUtils> languageUtilsProvider) {
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  public static MembersInjector<OnboardingUtils> create(Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<AppPreferences> appPreferencesProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<LanguageUtils> languageUtilsProvider) {
    return new OnboardingUtils_MembersInjector(onboardingAnalyticsProvider, appPreferencesProvider, featureFlagsProvider, languageUtilsProvider);
  }

  /**
   * Values are fetched in field order each time this runs; injecting the same object twice
   * overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(OnboardingUtils instance) {
    injectOnboardingAnalytics(instance, onboardingAnalyticsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  /**
   * The static setters each assign one field directly, for callers that already hold the value.
   */
  public static void injectOnboardingAnalytics(OnboardingUtils instance, OnboardingAnalytics onboardingAnalytics) {
    instance.onboardingAnalytics = onboardingAnalytics;
  }

  public static void injectAppPreferences(OnboardingUtils instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFeatureFlags(OnboardingUtils instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectLanguageUtils(OnboardingUtils instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }
}
