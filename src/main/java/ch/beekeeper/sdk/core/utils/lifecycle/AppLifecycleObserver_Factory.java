package ch.beekeeper.sdk.core.utils.lifecycle;

import dagger.internal.Factory;

/**
 * Builds AppLifecycleObserver, which takes no arguments, by calling its constructor directly, which makes a new
 * object on each get().
 */
public final class AppLifecycleObserver_Factory implements Factory<AppLifecycleObserver> {
  @Override
  public AppLifecycleObserver get() {
    return newInstance();
  }

  public static AppLifecycleObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLifecycleObserver newInstance() {
    return new AppLifecycleObserver();
  }

  private static final class InstanceHolder {
    private static final AppLifecycleObserver_Factory INSTANCE = new AppLifecycleObserver_Factory();
  }
}
