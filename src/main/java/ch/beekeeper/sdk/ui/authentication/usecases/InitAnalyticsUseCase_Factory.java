/*
 * Builds InitAnalyticsUseCase objects for Dagger by holding one javax.inject.Provider per
 * constructor dependency and resolving all eight only when get() is called. create wraps the
 * providers in a factory. get pulls one value from each provider and hands them to newInstance,
 * which calls the constructor directly. No dependency is touched until get runs, because the
 * providers are stored rather than resolved, and every get call yields a new use-case object.
 * Since Factory extends Provider, an instance can serve as the Provider<InitAnalyticsUseCase> that
 * LoadUserSessionUseCase_Factory takes.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import android.content.Context;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.pincode.AppLockController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitAnalyticsUseCase_Factory implements Factory<InitAnalyticsUseCase> {
  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<AppLockController> appLockControllerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only stores the providers and validates nothing, so a null provider fails with a
  // NullPointerException when get() dereferences it, not here.
  public InitAnalyticsUseCase_Factory(Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<UserSession> sessionProvider, Provider<AppLockController> appLockControllerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.beekeeperConfigProvider = beekeeperConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.appLockControllerProvider = appLockControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InitAnalyticsUseCase get() {
    // The argument order must match newInstance's parameter list exactly. Java evaluates these
    // calls left to right, so beekeeperConfig is resolved first and dispatcher last, and an
    // exception from one provider stops the rest from being queried.
    return newInstance(beekeeperConfigProvider.get(), analyticsProvider.get(), contextProvider.get(), featureFlagsProvider.get(), getCurrentUserUseCaseProvider.get(), sessionProvider.get(), appLockControllerProvider.get(), dispatcherProvider.get());
  }

  public static InitAnalyticsUseCase_Factory create(
      Provider<BeekeeperConfig> beekeeperConfigProvider, Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<UserSession> sessionProvider, Provider<AppLockController> appLockControllerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InitAnalyticsUseCase_Factory(beekeeperConfigProvider, analyticsProvider, contextProvider, featureFlagsProvider, getCurrentUserUseCaseProvider, sessionProvider, appLockControllerProvider, dispatcherProvider);
  }

  // Skips the providers entirely, so code that already holds the eight dependencies can build the
  // use case directly, and each call constructs a new object.
  public static InitAnalyticsUseCase newInstance(BeekeeperConfig beekeeperConfig,
      Analytics analytics, Context context, FeatureFlags featureFlags,
      GetCurrentUserUseCase getCurrentUserUseCase, UserSession session,
      AppLockController appLockController, CoroutineDispatcher dispatcher) {
    return new InitAnalyticsUseCase(beekeeperConfig, analytics, context, featureFlags, getCurrentUserUseCase, session, appLockController, dispatcher);
  }
}
