/*
 * Creates PushNotificationHelper objects from four providers: an Android Context, the UserSession,
 * a LoadUserSessionUseCase and a kotlinx CoroutineScope. The providers are held unresolved until
 * get() is called. Their values are then passed in the constructor's order to newInstance, which
 * callers that already have the values can also use.
 */
package ch.beekeeper.sdk.ui.pushnotifications;

import android.content.Context;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PushNotificationHelper_Factory implements Factory<PushNotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public PushNotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider,
      Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.loadUserSessionUseCaseProvider = loadUserSessionUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Every call constructs a new helper. Whether the four arguments are shared between helpers
   * depends only on how each provider was bound.
   */
  @Override
  public PushNotificationHelper get() {
    return newInstance(contextProvider.get(), userSessionProvider.get(), loadUserSessionUseCaseProvider.get(), scopeProvider.get());
  }

  public static PushNotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider,
      Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new PushNotificationHelper_Factory(contextProvider, userSessionProvider, loadUserSessionUseCaseProvider, scopeProvider);
  }

  /**
   * The CoroutineScope is handed over as received, so the helper runs in whatever scope the caller
   * or provider chose.
   */
  public static PushNotificationHelper newInstance(Context context, UserSession userSession,
      LoadUserSessionUseCase loadUserSessionUseCase, CoroutineScope scope) {
    return new PushNotificationHelper(context, userSession, loadUserSessionUseCase, scope);
  }
}
