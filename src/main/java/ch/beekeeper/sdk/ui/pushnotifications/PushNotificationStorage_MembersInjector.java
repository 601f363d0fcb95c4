/*
 * Dagger's members injector for PushNotificationStorage: injectMembers takes a RealmFactory from
 * the provider and writes it straight into the lateinit realmFactory field, which therefore can't
 * be private. The storage reads that field on its first realm access, so injection has to come
 * before that.
 */
package ch.beekeeper.sdk.ui.pushnotifications;

import ch.beekeeper.sdk.core.database.RealmFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PushNotificationStorage_MembersInjector implements MembersInjector<PushNotificationStorage> {
  private final Provider<RealmFactory> realmFactoryProvider;

  public PushNotificationStorage_MembersInjector(Provider<RealmFactory> realmFactoryProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
  }

  public static MembersInjector<PushNotificationStorage> create(Provider<RealmFactory> realmFactoryProvider) {
    return new PushNotificationStorage_MembersInjector(realmFactoryProvider);
  }

  @Override
  public void injectMembers(PushNotificationStorage instance) {
    injectRealmFactory(instance, realmFactoryProvider.get());
  }

  public static void injectRealmFactory(PushNotificationStorage instance, RealmFactory realmFactory) {
    instance.realmFactory = realmFactory;
  }
}
