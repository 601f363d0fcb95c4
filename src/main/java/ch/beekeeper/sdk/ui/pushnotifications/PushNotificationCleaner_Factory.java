/*
 * Supplies PushNotificationCleaner instances by resolving a Context from its provider and passing
 * it to the cleaner's constructor.
 */
package ch.beekeeper.sdk.ui.pushnotifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationCleaner_Factory implements Factory<PushNotificationCleaner> {
  private final Provider<Context> contextProvider;

  public PushNotificationCleaner_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context anew on every call and returns a newly built cleaner; get() and
   * newInstance share one construction path.
   */
  @Override
  public PushNotificationCleaner get() {
    return newInstance(contextProvider.get());
  }

  public static PushNotificationCleaner_Factory create(Provider<Context> contextProvider) {
    return new PushNotificationCleaner_Factory(contextProvider);
  }

  public static PushNotificationCleaner newInstance(Context context) {
    return new PushNotificationCleaner(context);
  }
}
