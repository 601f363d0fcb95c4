package ch.beekeeper.sdk.ui.analytics;

import dagger.internal.Factory;

/**
 * SharingAnalytics takes no dependencies, so one shared factory serves every create(); each get() still builds
 * a new instance.
 */
public final class SharingAnalytics_Factory implements Factory<SharingAnalytics> {
  @Override
  public SharingAnalytics get() {
    return newInstance();
  }

  public static SharingAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharingAnalytics newInstance() {
    return new SharingAnalytics();
  }

  private static final class InstanceHolder {
    private static final SharingAnalytics_Factory INSTANCE = new SharingAnalytics_Factory();
  }
}
