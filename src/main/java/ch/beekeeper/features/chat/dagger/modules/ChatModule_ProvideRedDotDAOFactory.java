/*
 * Supplies a RedDotDAO by resolving a Realm factory, a transaction handler and a scheduler
 * provider and passing them to ChatModule.provideRedDotDAO. Every get() resolves them again and
 * makes a new module call, keeping no instance. The static method is the provider-free path for
 * values already at hand.
 */
package ch.beekeeper.features.chat.dagger.modules;

import ch.beekeeper.features.chat.data.daos.RedDotDAO;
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
public final class ChatModule_ProvideRedDotDAOFactory implements Factory<RedDotDAO> {
  // The providers are held as they are, so no dependency is created before get().
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvideRedDotDAOFactory(Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RedDotDAO get() {
    // The three providers are resolved left to right each time; if the Realm factory provider
    // fails, the other two are skipped.
    return provideRedDotDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProvider.get());
  }

  public static ChatModule_ProvideRedDotDAOFactory create(
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Stores the providers; the DAO itself is built lazily in get().
    return new ChatModule_ProvideRedDotDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
  }

  public static RedDotDAO provideRedDotDAO(RealmFactory realmFactory,
      RealmTransactionHandler realmTransactionHandler, SchedulerProvider schedulerProvider) {
    // A null from the module method surfaces as a NullPointerException instead of being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(ChatModule.provideRedDotDAO(realmFactory, realmTransactionHandler, schedulerProvider));
  }
}
