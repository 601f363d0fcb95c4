package ch.beekeeper.sdk.core.pushnotifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SystemNotificationsCreator from its 1 provider, asked in constructor order. Nothing is
 * cached here, so every get() returns a new instance unless the component wraps this factory in a
 * scope.
 */
public final class SystemNotificationsCreator_Factory implements Factory<SystemNotificationsCreator> {
  private final Provider<Context> contextProvider;

  public SystemNotificationsCreator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemNotificationsCreator get() {
    return newInstance(contextProvider.get());
  }

  public static SystemNotificationsCreator_Factory create(Provider<Context> contextProvider) {
    return new SystemNotificationsCreator_Factory(contextProvider);
  }

  public static SystemNotificationsCreator newInstance(Context context) {
    return new SystemNotificationsCreator(context);
  }
}
