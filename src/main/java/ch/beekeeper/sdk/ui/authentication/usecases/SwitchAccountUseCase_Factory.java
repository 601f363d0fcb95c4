/*
 * Builds SwitchAccountUseCase objects for Dagger. It holds one javax.inject Provider for each of
 * the use case's nine constructor dependencies and resolves them only when an instance is
 * requested. The constructor and the static create method just store the providers. get() pulls
 * one value from each provider, in declaration order, and hands them to newInstance, which calls
 * the use case constructor directly. Whether a dependency is new or shared across calls depends on
 * the binding behind its provider, not on this class.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationTokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SwitchAccountUseCase_Factory implements Factory<SwitchAccountUseCase> {
  /**
   * Each field keeps a provider rather than a resolved value, so nothing is built while the object
   * graph is being wired; the first real lookup happens in get().
   */
  private final Provider<UpdateAccountLoginTimestampUseCase> updateAccountLoginTimestampUseCaseProvider;

  private final Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider;

  private final Provider<PushNotificationTokenManager> pushNotificationTokenManagerProvider;

  private final Provider<GetAccountSessionDetailsUseCase> getAccountSessionDetailsUseCaseProvider;

  private final Provider<TrackAccountSwitchUseCase> trackAccountSwitchUseCaseProvider;

  private final Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider;

  private final Provider<InitAnalyticsUseCase> initAnalyticsUseCaseProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Arguments must arrive in the same order as the fields they fill; all nine provider types
   * differ, so a swapped argument fails to compile rather than silently mixing dependencies.
   */
  public SwitchAccountUseCase_Factory(
      Provider<UpdateAccountLoginTimestampUseCase> updateAccountLoginTimestampUseCaseProvider,
 Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider,
 Provider<PushNotificationTokenManager> pushNotificationTokenManagerProvider,
 Provider<GetAccountSessionDetailsUseCase> getAccountSessionDetailsUseCaseProvider,
 Provider<TrackAccountSwitchUseCase> trackAccountSwitchUseCaseProvider,
 Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider,
 Provider<InitAnalyticsUseCase> initAnalyticsUseCaseProvider,
 Provider<UserSession> userSessionProvider,
 Provider<CoroutineDispatcher> dispatcherProvider) {
    // No null checks are made; a null provider is stored as is and only fails with a
    // NullPointerException when get() dereferences it.
    this.updateAccountLoginTimestampUseCaseProvider = updateAccountLoginTimestampUseCaseProvider;
    this.accountExitCleanUpUseCaseProvider = accountExitCleanUpUseCaseProvider;
    this.pushNotificationTokenManagerProvider = pushNotificationTokenManagerProvider;
    this.getAccountSessionDetailsUseCaseProvider = getAccountSessionDetailsUseCaseProvider;
    this.trackAccountSwitchUseCaseProvider = trackAccountSwitchUseCaseProvider;
    this.storeClientConfigUseCaseProvider = storeClientConfigUseCaseProvider;
    this.initAnalyticsUseCaseProvider = initAnalyticsUseCaseProvider;
    this.userSessionProvider = userSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SwitchAccountUseCase get() {
    // Calls every provider's get() exactly once per invocation, in parameter order, so a provider
    // that creates new objects yields a new dependency for each SwitchAccountUseCase returned; for
    // example, two get() calls on this factory trigger eighteen provider lookups.
    return newInstance(updateAccountLoginTimestampUseCaseProvider.get(), accountExitCleanUpUseCaseProvider.get(), pushNotificationTokenManagerProvider.get(), getAccountSessionDetailsUseCaseProvider.get(), trackAccountSwitchUseCaseProvider.get(), storeClientConfigUseCaseProvider.get(), initAnalyticsUseCaseProvider.get(), userSessionProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call, with no
   * caching.
   */
  public static SwitchAccountUseCase_Factory create(
      Provider<UpdateAccountLoginTimestampUseCase> updateAccountLoginTimestampUseCaseProvider,
 Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider,
 Provider<PushNotificationTokenManager> pushNotificationTokenManagerProvider,
 Provider<GetAccountSessionDetailsUseCase> getAccountSessionDetailsUseCaseProvider,
 Provider<TrackAccountSwitchUseCase> trackAccountSwitchUseCaseProvider,
 Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider,
 Provider<InitAnalyticsUseCase> initAnalyticsUseCaseProvider,
 Provider<UserSession> userSessionProvider,
 Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SwitchAccountUseCase_Factory(updateAccountLoginTimestampUseCaseProvider, accountExitCleanUpUseCaseProvider, pushNotificationTokenManagerProvider, getAccountSessionDetailsUseCaseProvider, trackAccountSwitchUseCaseProvider, storeClientConfigUseCaseProvider, initAnalyticsUseCaseProvider, userSessionProvider, dispatcherProvider);
  }

  /**
   * A caller that already holds the nine dependencies can use this to skip the providers; get()
   * also goes through it, so both paths construct the use case identically.
   */
  public static SwitchAccountUseCase newInstance(
      UpdateAccountLoginTimestampUseCase updateAccountLoginTimestampUseCase,
      AccountExitCleanUpUseCase accountExitCleanUpUseCase,
      PushNotificationTokenManager pushNotificationTokenManager,
      GetAccountSessionDetailsUseCase getAccountSessionDetailsUseCase,
      TrackAccountSwitchUseCase trackAccountSwitchUseCase,
      StoreClientConfigUseCase storeClientConfigUseCase,
      InitAnalyticsUseCase initAnalyticsUseCase, UserSession userSession,
      CoroutineDispatcher dispatcher) {
    return new SwitchAccountUseCase(updateAccountLoginTimestampUseCase, accountExitCleanUpUseCase, pushNotificationTokenManager, getAccountSessionDetailsUseCase, trackAccountSwitchUseCase, storeClientConfigUseCase, initAnalyticsUseCase, userSession, dispatcher);
  }
}
