/*
 * Supplies an InboxDAO from a Realm factory, a transaction handler and a scheduler provider via
 * ChatModule.provideInboxDAO. Nothing is cached: every get() resolves the three providers and
 * calls the module method again. The static method builds the DAO directly from values that are
 * already resolved.
 */
package ch.beekeeper.features.chat.dagger.modules;

import ch.beekeeper.features.chat.data.daos.InboxDAO;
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
public final class ChatModule_ProvideInboxDAOFactory implements Factory<InboxDAO> {
  // Provider references are kept instead of instances, so the dependencies are only created on
  // demand in get().
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvideInboxDAOFactory(Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InboxDAO get() {
    // The three providers are resolved left to right; if one throws, the ones after it are never
    // called.
    return provideInboxDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProvider.get());
  }

  public static ChatModule_ProvideInboxDAOFactory create(
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Wraps the given providers without resolving them.
    return new ChatModule_ProvideInboxDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
  }

  public static InboxDAO provideInboxDAO(RealmFactory realmFactory,
      RealmTransactionHandler realmTransactionHandler, SchedulerProvider schedulerProvider) {
    // A null result from the module method raises a NullPointerException instead of being handed
    // back.
    return Preconditions.checkNotNullFromProvides(ChatModule.provideInboxDAO(realmFactory, realmTransactionHandler, schedulerProvider));
  }
}
