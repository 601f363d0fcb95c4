/*
 * Supplies an InboxSyncInfoDAO by passing a Realm factory, a transaction handler and a scheduler
 * provider to ChatModule.provideInboxSyncInfoDao. Each get() resolves all three afresh and makes a
 * new module call, with no memoisation here. Callers holding the values can use the static method
 * without providers.
 */
package ch.beekeeper.features.chat.dagger.modules;

import ch.beekeeper.features.chat.data.daos.InboxSyncInfoDAO;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatModule_ProvideInboxSyncInfoDaoFactory implements Factory<InboxSyncInfoDAO> {
  // Unresolved providers, so no Realm or scheduler object is touched until get() runs.
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvideInboxSyncInfoDaoFactory(Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InboxSyncInfoDAO get() {
    // Argument order is fixed as Realm factory, transaction handler, scheduler; an exception from
    // an earlier provider skips the later ones.
    return provideInboxSyncInfoDao(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProvider.get());
  }

  public static ChatModule_ProvideInboxSyncInfoDaoFactory create(
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The factory only captures the providers; the DAO is created per get() call.
    return new ChatModule_ProvideInboxSyncInfoDaoFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
  }

  public static InboxSyncInfoDAO provideInboxSyncInfoDao(RealmFactory realmFactory,
      RealmTransactionHandler realmTransactionHandler, SchedulerProvider schedulerProvider) {
    // A null from the module method turns into a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(ChatModule.provideInboxSyncInfoDao(realmFactory, realmTransactionHandler, schedulerProvider));
  }
}
