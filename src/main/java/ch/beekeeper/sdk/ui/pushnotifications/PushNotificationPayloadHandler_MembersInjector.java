/*
 * Writes two fields of an existing PushNotificationPayloadHandler, a PushNotificationHandler and a
 * RealmTransactionHandler, under Dagger's MembersInjector contract. injectMembers resolves both
 * providers and routes each value through a static helper that assigns the field directly.
 */
package ch.beekeeper.sdk.ui.pushnotifications;

import ch.beekeeper.sdk.core.database.RealmTransactionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationPayloadHandler_MembersInjector implements MembersInjector<PushNotificationPayloadHandler> {
  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  public PushNotificationPayloadHandler_MembersInjector(
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider) {
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
  }

  public static MembersInjector<PushNotificationPayloadHandler> create(
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider) {
    return new PushNotificationPayloadHandler_MembersInjector(pushNotificationHandlerProvider, realmTransactionHandlerProvider);
  }

  /**
   * Resolves the handler first and the transaction handler second; if the second get() throws, the
   * first field has already been replaced.
   */
  @Override
  public void injectMembers(PushNotificationPayloadHandler instance) {
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
    injectRealmTransactionHandler(instance, realmTransactionHandlerProvider.get());
  }

  /**
   * Both static setters can be called without providers and store null arguments unchanged. The
   * target fields must be visible from this package.
   */
  public static void injectPushNotificationHandler(PushNotificationPayloadHandler instance,
      PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }

  public static void injectRealmTransactionHandler(PushNotificationPayloadHandler instance,
      RealmTransactionHandler realmTransactionHandler) {
    instance.realmTransactionHandler = realmTransactionHandler;
  }
}
