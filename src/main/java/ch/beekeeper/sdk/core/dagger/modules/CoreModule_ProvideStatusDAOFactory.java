/*
 * Builds a StatusDAO from a RealmFactory, a RealmTransactionHandler and a SchedulerProvider, each
 * taken from its own provider when get() runs and passed to CoreModule.provideStatusDAO. The
 * constructor and create() only store the three providers, so no dependency is resolved until
 * get() is called.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.status.StatusDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideStatusDAOFactory implements Factory<StatusDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CoreModule_ProvideStatusDAOFactory(Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatusDAO get() {
    // The three providers are resolved in argument order on each call, and nothing is cached here,
    // so any reuse of one DAO depends on the providers and CoreModule.
    return provideStatusDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProvider.get());
  }

  public static CoreModule_ProvideStatusDAOFactory create(
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CoreModule_ProvideStatusDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
  }

  public static StatusDAO provideStatusDAO(RealmFactory realmFactory,
      RealmTransactionHandler transactionHandler, SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws NullPointerException if CoreModule returns null, so get()
    // never hands out a null StatusDAO.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideStatusDAO(realmFactory, transactionHandler, schedulerProvider));
  }
}
