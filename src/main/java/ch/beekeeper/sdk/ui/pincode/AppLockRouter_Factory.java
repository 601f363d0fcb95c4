/*
 * Builds an AppLockRouter, asking the controller provider only inside get(). Each get() wraps
 * whatever controller that provider returns, and newInstance serves callers that already hold one.
 */
package ch.beekeeper.sdk.ui.pincode;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppLockRouter_Factory implements Factory<AppLockRouter> {
  private final Provider<AppLockController> appLockControllerProvider;

  public AppLockRouter_Factory(Provider<AppLockController> appLockControllerProvider) {
    this.appLockControllerProvider = appLockControllerProvider;
  }

  @Override
  public AppLockRouter get() {
    return newInstance(appLockControllerProvider.get());
  }

  public static AppLockRouter_Factory create(Provider<AppLockController> appLockControllerProvider) {
    return new AppLockRouter_Factory(appLockControllerProvider);
  }

  public static AppLockRouter newInstance(AppLockController appLockController) {
    return new AppLockRouter(appLockController);
  }
}
