/*
 * Holds one provider and asks it only when injectMembers runs, once per call. A
 * ForgotPinCodeActivity built by Android therefore gets its PinCodeAnalytics after construction,
 * when its inject() reaches the UI activity subcomponent.
 */
package ch.beekeeper.sdk.ui.pincode.ui.activities;

import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a ForgotPinCodeActivity that Android or its parent created, by writing its fields.
 */
public final class ForgotPinCodeActivity_MembersInjector implements MembersInjector<ForgotPinCodeActivity> {
  private final Provider<PinCodeAnalytics> pinCodeAnalyticsProvider;

  public ForgotPinCodeActivity_MembersInjector(Provider<PinCodeAnalytics> pinCodeAnalyticsProvider) {
    this.pinCodeAnalyticsProvider = pinCodeAnalyticsProvider;
  }

  public static MembersInjector<ForgotPinCodeActivity> create(Provider<PinCodeAnalytics> pinCodeAnalyticsProvider) {
    return new ForgotPinCodeActivity_MembersInjector(pinCodeAnalyticsProvider);
  }

  @Override
  public void injectMembers(ForgotPinCodeActivity instance) {
    injectPinCodeAnalytics(instance, pinCodeAnalyticsProvider.get());
  }

  /**
   * Assigns the lateinit backing field directly; any read of the property before this throws
   * UninitializedPropertyAccessException.
   */
  public static void injectPinCodeAnalytics(ForgotPinCodeActivity instance, PinCodeAnalytics pinCodeAnalytics) {
    instance.pinCodeAnalytics = pinCodeAnalytics;
  }
}
