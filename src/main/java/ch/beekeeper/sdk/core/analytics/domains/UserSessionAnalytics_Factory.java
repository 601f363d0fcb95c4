package ch.beekeeper.sdk.core.analytics.domains;

import dagger.internal.Factory;

/**
 * UserSessionAnalytics takes no dependencies, so one shared factory serves every create(); each get() still builds
 * a new instance.
 */
public final class UserSessionAnalytics_Factory implements Factory<UserSessionAnalytics> {
  @Override
  public UserSessionAnalytics get() {
    return newInstance();
  }

  public static UserSessionAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSessionAnalytics newInstance() {
    return new UserSessionAnalytics();
  }

  private static final class InstanceHolder {
    private static final UserSessionAnalytics_Factory INSTANCE = new UserSessionAnalytics_Factory();
  }
}
