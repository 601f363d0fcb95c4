package ch.beekeeper.sdk.core.analytics.domains;

import dagger.internal.Factory;

/**
 * NotificationsAnalytics takes no dependencies, so one shared factory serves every create(); each get() still builds
 * a new instance.
 */
public final class NotificationsAnalytics_Factory implements Factory<NotificationsAnalytics> {
  @Override
  public NotificationsAnalytics get() {
    return newInstance();
  }

  public static NotificationsAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsAnalytics newInstance() {
    return new NotificationsAnalytics();
  }

  private static final class InstanceHolder {
    private static final NotificationsAnalytics_Factory INSTANCE = new NotificationsAnalytics_Factory();
  }
}
