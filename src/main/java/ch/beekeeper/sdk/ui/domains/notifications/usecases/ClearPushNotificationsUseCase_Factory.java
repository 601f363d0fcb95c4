/*
 * Gives Dagger a way to build ClearPushNotificationsUseCase. create wraps a provider of the
 * PushNotificationHandler, and get resolves that provider and passes the handler to newInstance,
 * which calls the constructor directly.
 */
package ch.beekeeper.sdk.ui.domains.notifications.usecases;

import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearPushNotificationsUseCase_Factory implements Factory<ClearPushNotificationsUseCase> {
  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  public ClearPushNotificationsUseCase_Factory(Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
  }

  @Override
  public ClearPushNotificationsUseCase get() {
    // Each call builds a new use case; whether those use cases share one handler depends on how
    // the provider is bound.
    return newInstance(pushNotificationHandlerProvider.get());
  }

  public static ClearPushNotificationsUseCase_Factory create(Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    return new ClearPushNotificationsUseCase_Factory(pushNotificationHandlerProvider);
  }

  public static ClearPushNotificationsUseCase newInstance(PushNotificationHandler pushNotificationHandler) {
    return new ClearPushNotificationsUseCase(pushNotificationHandler);
  }
}
