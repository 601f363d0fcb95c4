package ch.beekeeper.sdk.core.analytics.domains;

import dagger.internal.Factory;

/**
 * PinCodeAnalytics takes no dependencies, so one shared factory serves every create(); each get() still builds
 * a new instance.
 */
public final class PinCodeAnalytics_Factory implements Factory<PinCodeAnalytics> {
  @Override
  public PinCodeAnalytics get() {
    return newInstance();
  }

  public static PinCodeAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PinCodeAnalytics newInstance() {
    return new PinCodeAnalytics();
  }

  private static final class InstanceHolder {
    private static final PinCodeAnalytics_Factory INSTANCE = new PinCodeAnalytics_Factory();
  }
}
