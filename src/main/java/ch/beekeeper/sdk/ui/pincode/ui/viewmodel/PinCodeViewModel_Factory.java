/*
 * Builds PinCodeViewModel objects by pulling an Application, a ClientConfigObserver and an
 * AppLockController from providers and passing them to the view model's constructor, following
 * Dagger's Factory contract.
 */
package ch.beekeeper.sdk.ui.pincode.ui.viewmodel;

import android.app.Application;

import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.ui.pincode.AppLockController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  private final Provider<AppLockController> appLockControllerProvider;

  public PinCodeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<AppLockController> appLockControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.clientConfigObserverProvider = clientConfigObserverProvider;
    this.appLockControllerProvider = appLockControllerProvider;
  }

  /**
   * Each call resolves the three providers in constructor order and constructs a new
   * PinCodeViewModel, so the factory itself keeps no instance between calls.
   */
  @Override
  public PinCodeViewModel get() {
    return newInstance(applicationProvider.get(), clientConfigObserverProvider.get(), appLockControllerProvider.get());
  }

  public static PinCodeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<AppLockController> appLockControllerProvider) {
    return new PinCodeViewModel_Factory(applicationProvider, clientConfigObserverProvider, appLockControllerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model directly, skipping
   * the providers; get() delegates here.
   */
  public static PinCodeViewModel newInstance(Application application,
      ClientConfigObserver clientConfigObserver, AppLockController appLockController) {
    return new PinCodeViewModel(application, clientConfigObserver, appLockController);
  }
}
