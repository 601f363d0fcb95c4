package ch.beekeeper.sdk.core.analytics.domains;

import dagger.internal.Factory;

/**
 * StreamsAnalytics takes no dependencies, so one shared factory serves every create(); each get() still builds
 * a new instance.
 */
public final class StreamsAnalytics_Factory implements Factory<StreamsAnalytics> {
  @Override
  public StreamsAnalytics get() {
    return newInstance();
  }

  public static StreamsAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreamsAnalytics newInstance() {
    return new StreamsAnalytics();
  }

  private static final class InstanceHolder {
    private static final StreamsAnalytics_Factory INSTANCE = new StreamsAnalytics_Factory();
  }
}
