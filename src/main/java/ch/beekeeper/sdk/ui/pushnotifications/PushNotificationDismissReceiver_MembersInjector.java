/*
 * Sets the handler field of a PushNotificationDismissReceiver, which the receiver requests at the
 * start of onReceive; injectMembers resolves the provider on each call and writes through
 * injectPushNotificationHandler.
 */
package ch.beekeeper.sdk.ui.pushnotifications;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PushNotificationDismissReceiver_MembersInjector implements MembersInjector<PushNotificationDismissReceiver> {
  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  public PushNotificationDismissReceiver_MembersInjector(Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
  }

  public static MembersInjector<PushNotificationDismissReceiver> create(Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    return new PushNotificationDismissReceiver_MembersInjector(pushNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(PushNotificationDismissReceiver instance) {
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
  }

  public static void injectPushNotificationHandler(PushNotificationDismissReceiver instance, PushNotificationHandler pushNotificationHandler) {
    // The field is lateinit, so onReceive must inject before it reaches the handler; calling this
    // again replaces the handler.
    instance.pushNotificationHandler = pushNotificationHandler;
  }
}
