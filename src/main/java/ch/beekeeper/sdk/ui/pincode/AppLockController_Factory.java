/*
 * Builds an AppLockController for the dependency graph. The four providers are stored on
 * construction and asked only inside get(), left to right in constructor order, and the values go
 * through newInstance, the plain constructor call for code that already holds them. Each get()
 * yields a new controller whose locked flag starts true. AppLockRouter and the PIN code screens
 * therefore share one lock state only when the graph hands all of them the same instance.
 */
package ch.beekeeper.sdk.ui.pincode;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppLockController_Factory implements Factory<AppLockController> {
  private final Provider<DeviceBiometrics> deviceBiometricsProvider;

  private final Provider<AppLockStorage> appLockStorageProvider;

  private final Provider<PinCodeAnalytics> pinCodeAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppLockController_Factory(Provider<DeviceBiometrics> deviceBiometricsProvider, Provider<AppLockStorage> appLockStorageProvider, Provider<PinCodeAnalytics> pinCodeAnalyticsProvider, Provider<Analytics> analyticsProvider) {
    this.deviceBiometricsProvider = deviceBiometricsProvider;
    this.appLockStorageProvider = appLockStorageProvider;
    this.pinCodeAnalyticsProvider = pinCodeAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Nothing is cached here: two get() calls return two separate controllers, each locked until its
   * own unlock succeeds.
   */
  @Override
  public AppLockController get() {
    return newInstance(deviceBiometricsProvider.get(), appLockStorageProvider.get(), pinCodeAnalyticsProvider.get(), analyticsProvider.get());
  }

  public static AppLockController_Factory create(Provider<DeviceBiometrics> deviceBiometricsProvider, Provider<AppLockStorage> appLockStorageProvider, Provider<PinCodeAnalytics> pinCodeAnalyticsProvider, Provider<Analytics> analyticsProvider) {
    return new AppLockController_Factory(deviceBiometricsProvider, appLockStorageProvider, pinCodeAnalyticsProvider, analyticsProvider);
  }

  public static AppLockController newInstance(DeviceBiometrics deviceBiometrics, AppLockStorage appLockStorage, PinCodeAnalytics pinCodeAnalytics, Analytics analytics) {
    return new AppLockController(deviceBiometrics, appLockStorage, pinCodeAnalytics, analytics);
  }
}
