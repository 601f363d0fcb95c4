/*
 * Creates the biometrics screen's view model for the dependency graph: the graph hands create()
 * one provider per constructor argument, and get() resolves them and passes the results to
 * newInstance().
 */
package ch.beekeeper.sdk.ui.pincode.ui.viewmodel;

import android.app.Application;
import ch.beekeeper.sdk.ui.pincode.AppLockController;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds EnableBiometricsViewModel from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class EnableBiometricsViewModel_Factory implements Factory<EnableBiometricsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppLockController> appLockControllerProvider;

  public EnableBiometricsViewModel_Factory(Provider<Application> applicationProvider, Provider<AppLockController> appLockControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.appLockControllerProvider = appLockControllerProvider;
  }

  @Override
  public EnableBiometricsViewModel get() {
    // Java evaluates arguments left to right, so the application is resolved before the app lock
    // controller; a provider that throws stops the call before any view model exists.
    return newInstance(applicationProvider.get(), appLockControllerProvider.get());
  }

  public static EnableBiometricsViewModel_Factory create(Provider<Application> applicationProvider, Provider<AppLockController> appLockControllerProvider) {
    return new EnableBiometricsViewModel_Factory(applicationProvider, appLockControllerProvider);
  }

  /**
   * Static so code that already holds both values can build the view model without providers.
   */
  public static EnableBiometricsViewModel newInstance(Application application, AppLockController appLockController) {
    return new EnableBiometricsViewModel(application, appLockController);
  }
}
