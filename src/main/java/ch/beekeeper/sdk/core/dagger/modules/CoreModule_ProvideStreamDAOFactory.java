/*
 * Produces StreamDAO objects through CoreModule.provideStreamDAO, feeding it a RealmFactory, a
 * RealmTransactionHandler and a SchedulerProvider drawn from providers. Creating this class
 * resolves nothing; the three dependencies are fetched only inside get(), and the static
 * provideStreamDAO offers the same path to callers that already have the objects.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.streams.StreamDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideStreamDAOFactory implements Factory<StreamDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CoreModule_ProvideStreamDAOFactory(Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StreamDAO get() {
    // Each call fetches fresh values from all three providers, RealmFactory first, and keeps no
    // reference to the resulting DAO.
    return provideStreamDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProvider.get());
  }

  public static CoreModule_ProvideStreamDAOFactory create(
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CoreModule_ProvideStreamDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
  }

  public static StreamDAO provideStreamDAO(RealmFactory realmFactory,
      RealmTransactionHandler transactionHandler, SchedulerProvider schedulerProvider) {
    // A null StreamDAO from the module is rejected with NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideStreamDAO(realmFactory, transactionHandler, schedulerProvider));
  }
}
