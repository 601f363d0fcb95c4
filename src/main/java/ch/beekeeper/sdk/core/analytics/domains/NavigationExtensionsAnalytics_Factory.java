package ch.beekeeper.sdk.core.analytics.domains;

import dagger.internal.Factory;

/**
 * NavigationExtensionsAnalytics takes no dependencies, so one shared factory serves every create(); each get() still builds
 * a new instance.
 */
public final class NavigationExtensionsAnalytics_Factory implements Factory<NavigationExtensionsAnalytics> {
  @Override
  public NavigationExtensionsAnalytics get() {
    return newInstance();
  }

  public static NavigationExtensionsAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationExtensionsAnalytics newInstance() {
    return new NavigationExtensionsAnalytics();
  }

  private static final class InstanceHolder {
    private static final NavigationExtensionsAnalytics_Factory INSTANCE = new NavigationExtensionsAnalytics_Factory();
  }
}
