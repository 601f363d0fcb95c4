/*
 * The provider is held from construction and asked only inside injectMembers, once per call. The
 * static setter writes the lateinit backing field the activity exposes, and a caller that already
 * holds a PinCodeAnalytics can use it without any provider.
 */
package ch.beekeeper.sdk.ui.pincode.ui.activities;

import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a EnableBiometricsActivity that Android or its parent created, by writing its fields.
 */
public final class EnableBiometricsActivity_MembersInjector implements MembersInjector<EnableBiometricsActivity> {
  private final Provider<PinCodeAnalytics> pinCodeAnalyticsProvider;

  public EnableBiometricsActivity_MembersInjector(Provider<PinCodeAnalytics> pinCodeAnalyticsProvider) {
    this.pinCodeAnalyticsProvider = pinCodeAnalyticsProvider;
  }

  public static MembersInjector<EnableBiometricsActivity> create(Provider<PinCodeAnalytics> pinCodeAnalyticsProvider) {
    return new EnableBiometricsActivity_MembersInjector(pinCodeAnalyticsProvider);
  }

  @Override
  public void injectMembers(EnableBiometricsActivity instance) {
    injectPinCodeAnalytics(instance, pinCodeAnalyticsProvider.get());
  }

  /**
   * Until this runs, reading pinCodeAnalytics in the activity throws
   * UninitializedPropertyAccessException.
   */
  public static void injectPinCodeAnalytics(EnableBiometricsActivity instance, PinCodeAnalytics pinCodeAnalytics) {
    instance.pinCodeAnalytics = pinCodeAnalytics;
  }
}
