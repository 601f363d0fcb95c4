/*
 * Fills the router, featureFlags and userSession fields of a LinkHandler from Dagger providers.
 * LinkHandler.handle reads router and userSession, so this injection has to run before handle is
 * called, or the lateinit read throws. create wraps the providers, and injectMembers writes one
 * value from each through the static setters.
 */
package ch.beekeeper.sdk.ui.utils;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkHandler_MembersInjector implements MembersInjector<LinkHandler> {
  private final Provider<BeekeeperRouter> routerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<UserSession> userSessionProvider;

  public LinkHandler_MembersInjector(Provider<BeekeeperRouter> routerProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<UserSession> userSessionProvider) {
    this.routerProvider = routerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<LinkHandler> create(Provider<BeekeeperRouter> routerProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<UserSession> userSessionProvider) {
    return new LinkHandler_MembersInjector(routerProvider, featureFlagsProvider, userSessionProvider);
  }

  /**
   * The providers are asked once per field on every call, in declaration order; a repeated
   * injection overwrites the earlier values.
   */
  @Override
  public void injectMembers(LinkHandler instance) {
    injectRouter(instance, routerProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * The static setters assign one field directly, for a caller that already holds the value.
   */
  public static void injectRouter(LinkHandler instance, BeekeeperRouter router) {
    instance.router = router;
  }

  public static void injectFeatureFlags(LinkHandler instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectUserSession(LinkHandler instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
