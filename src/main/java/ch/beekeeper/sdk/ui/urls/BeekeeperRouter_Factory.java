/*
 * Dagger's factory for BeekeeperRouter: each get() builds a new router from the current
 * UserSession. Routes are registered into one router's own list, so callers that need them must
 * share that instance instead of calling get() again.
 */
package ch.beekeeper.sdk.ui.urls;

import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeekeeperRouter_Factory implements Factory<BeekeeperRouter> {
  private final Provider<UserSession> userSessionProvider;

  public BeekeeperRouter_Factory(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public BeekeeperRouter get() {
    return newInstance(userSessionProvider.get());
  }

  public static BeekeeperRouter_Factory create(Provider<UserSession> userSessionProvider) {
    return new BeekeeperRouter_Factory(userSessionProvider);
  }

  public static BeekeeperRouter newInstance(UserSession userSession) {
    return new BeekeeperRouter(userSession);
  }
}
