/*
 * Supplies VideoDAO objects by resolving a RealmFactory, a RealmTransactionHandler and a
 * SchedulerProvider and delegating construction to CoreModule.provideVideoDAO. The providers are
 * stored at construction and read only in get(), while the static provideVideoDAO lets code that
 * already holds the three dependencies build the DAO directly.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.videos.VideoDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideVideoDAOFactory implements Factory<VideoDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CoreModule_ProvideVideoDAOFactory(Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoDAO get() {
    // Providers are read left to right on every call; this factory holds no cached VideoDAO.
    return provideVideoDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProvider.get());
  }

  public static CoreModule_ProvideVideoDAOFactory create(
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CoreModule_ProvideVideoDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
  }

  public static VideoDAO provideVideoDAO(RealmFactory realmFactory,
      RealmTransactionHandler transactionHandler, SchedulerProvider schedulerProvider) {
    // If CoreModule yields null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideVideoDAO(realmFactory, transactionHandler, schedulerProvider));
  }
}
