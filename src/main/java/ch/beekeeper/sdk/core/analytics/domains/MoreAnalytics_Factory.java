package ch.beekeeper.sdk.core.analytics.domains;

import dagger.internal.Factory;

/**
 * MoreAnalytics takes no dependencies, so one shared factory serves every create(); each get() still builds
 * a new instance.
 */
public final class MoreAnalytics_Factory implements Factory<MoreAnalytics> {
  @Override
  public MoreAnalytics get() {
    return newInstance();
  }

  public static MoreAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoreAnalytics newInstance() {
    return new MoreAnalytics();
  }

  private static final class InstanceHolder {
    private static final MoreAnalytics_Factory INSTANCE = new MoreAnalytics_Factory();
  }
}
