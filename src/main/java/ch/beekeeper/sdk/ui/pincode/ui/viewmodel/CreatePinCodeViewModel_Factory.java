/*
 * Builds a CreatePinCodeViewModel for the dependency graph. It passes the Application that
 * AndroidViewModel needs, together with the client config observer, the app lock controller and
 * PIN code analytics. create wraps the constructor, and newInstance is the direct constructor call
 * for code that already holds all four values.
 */
package ch.beekeeper.sdk.ui.pincode.ui.viewmodel;

import android.app.Application;
import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.ui.pincode.AppLockController;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CreatePinCodeViewModel from its 4 providers, asked in constructor order; a new instance on every get().
 */
public final class CreatePinCodeViewModel_Factory implements Factory<CreatePinCodeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  /**
   * The view model acts on whichever AppLockController this provider returns. It works on the same
   * lock as AppLockRouter only if both receive that one instance.
   */
  private final Provider<AppLockController> appLockControllerProvider;

  private final Provider<PinCodeAnalytics> pinCodeAnalyticsProvider;

  public CreatePinCodeViewModel_Factory(Provider<Application> applicationProvider, Provider<ClientConfigObserver> clientConfigObserverProvider, Provider<AppLockController> appLockControllerProvider, Provider<PinCodeAnalytics> pinCodeAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.clientConfigObserverProvider = clientConfigObserverProvider;
    this.appLockControllerProvider = appLockControllerProvider;
    this.pinCodeAnalyticsProvider = pinCodeAnalyticsProvider;
  }

  @Override
  public CreatePinCodeViewModel get() {
    return newInstance(applicationProvider.get(), clientConfigObserverProvider.get(), appLockControllerProvider.get(), pinCodeAnalyticsProvider.get());
  }

  public static CreatePinCodeViewModel_Factory create(Provider<Application> applicationProvider, Provider<ClientConfigObserver> clientConfigObserverProvider, Provider<AppLockController> appLockControllerProvider, Provider<PinCodeAnalytics> pinCodeAnalyticsProvider) {
    return new CreatePinCodeViewModel_Factory(applicationProvider, clientConfigObserverProvider, appLockControllerProvider, pinCodeAnalyticsProvider);
  }

  /**
   * Each parameter has a distinct type, so passing the values in the wrong order fails to compile
   * instead of swapping them.
   */
  public static CreatePinCodeViewModel newInstance(Application application, ClientConfigObserver clientConfigObserver, AppLockController appLockController, PinCodeAnalytics pinCodeAnalytics) {
    return new CreatePinCodeViewModel(application, clientConfigObserver, appLockController, pinCodeAnalytics);
  }
}
