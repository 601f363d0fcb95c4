/*
 * Creates the forgot-PIN screen's view model for the dependency graph. create() keeps one provider
 * per constructor argument; each get() resolves all four and hands them to newInstance(), which
 * calls the constructor, so no view model is shared between calls.
 */
package ch.beekeeper.sdk.ui.pincode.ui.viewmodel;

import android.app.Application;
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase;
import ch.beekeeper.sdk.ui.pincode.AppLockController;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ForgotPinCodeViewModel from its 4 providers, asked in constructor order; a new instance on every get().
 */
public final class ForgotPinCodeViewModel_Factory implements Factory<ForgotPinCodeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppLockController> appLockControllerProvider;

  private final Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public ForgotPinCodeViewModel_Factory(Provider<Application> applicationProvider, Provider<AppLockController> appLockControllerProvider, Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.appLockControllerProvider = appLockControllerProvider;
    this.logOutAccountUseCaseProvider = logOutAccountUseCaseProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public ForgotPinCodeViewModel get() {
    // The providers are asked in parameter order (application, lock controller, log-out use case,
    // dispatcher), since Java evaluates arguments left to right; an exception from any of them
    // leaves no view model built.
    return newInstance(applicationProvider.get(), appLockControllerProvider.get(), logOutAccountUseCaseProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ForgotPinCodeViewModel_Factory create(Provider<Application> applicationProvider, Provider<AppLockController> appLockControllerProvider, Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new ForgotPinCodeViewModel_Factory(applicationProvider, appLockControllerProvider, logOutAccountUseCaseProvider, mainDispatcherProvider);
  }

  /**
   * Static so a caller that already holds the four values can build the view model without going
   * through providers.
   */
  public static ForgotPinCodeViewModel newInstance(Application application, AppLockController appLockController, LogOutAccountUseCase logOutAccountUseCase, CoroutineDispatcher mainDispatcher) {
    return new ForgotPinCodeViewModel(application, appLockController, logOutAccountUseCase, mainDispatcher);
  }
}
