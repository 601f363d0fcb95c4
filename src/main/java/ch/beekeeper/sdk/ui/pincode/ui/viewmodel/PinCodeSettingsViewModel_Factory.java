/*
 * Creates the PIN settings view model for the dependency graph. create() stores one provider per
 * constructor argument, and each get() resolves them and builds a new view model through
 * newInstance(), so two calls never share one.
 */
package ch.beekeeper.sdk.ui.pincode.ui.viewmodel;

import android.app.Application;

import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.ui.pincode.AppLockController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The view model it builds reads isPinCodeSet from the lock controller while being constructed, so
 * get() already touches that controller.
 */
public final class PinCodeSettingsViewModel_Factory implements Factory<PinCodeSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  private final Provider<AppLockController> appLockControllerProvider;

  public PinCodeSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<AppLockController> appLockControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.clientConfigObserverProvider = clientConfigObserverProvider;
    this.appLockControllerProvider = appLockControllerProvider;
  }

  @Override
  public PinCodeSettingsViewModel get() {
    // Arguments are evaluated left to right: application, then client config observer, then lock
    // controller.
    return newInstance(applicationProvider.get(), clientConfigObserverProvider.get(), appLockControllerProvider.get());
  }

  public static PinCodeSettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<AppLockController> appLockControllerProvider) {
    return new PinCodeSettingsViewModel_Factory(applicationProvider, clientConfigObserverProvider, appLockControllerProvider);
  }

  /**
   * Static so code holding the three values can skip the providers.
   */
  public static PinCodeSettingsViewModel newInstance(Application application,
      ClientConfigObserver clientConfigObserver, AppLockController appLockController) {
    return new PinCodeSettingsViewModel(application, clientConfigObserver, appLockController);
  }
}
