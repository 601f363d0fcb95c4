package ch.beekeeper.sdk.core.services.realtime;

import ch.beekeeper.sdk.core.database.RealmFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the dependencies of a RealTimeUpdateService that Android or WorkManager created, by writing
 * its fields directly, so every target field must stay non-private.
 */
public final class RealTimeUpdateService_MembersInjector implements MembersInjector<RealTimeUpdateService> {
  private final Provider<RealmFactory> realmFactoryProvider;

  public RealTimeUpdateService_MembersInjector(Provider<RealmFactory> realmFactoryProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
  }

  public static MembersInjector<RealTimeUpdateService> create(Provider<RealmFactory> realmFactoryProvider) {
    return new RealTimeUpdateService_MembersInjector(realmFactoryProvider);
  }

  @Override
  public void injectMembers(RealTimeUpdateService instance) {
    injectRealmFactory(instance, realmFactoryProvider.get());
  }

  public static void injectRealmFactory(RealTimeUpdateService instance, RealmFactory realmFactory) {
    instance.realmFactory = realmFactory;
  }
}
