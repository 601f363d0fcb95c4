/*
 * Supplies the FileDAO by passing a Realm factory, a transaction handler and a scheduler provider
 * to CoreModule.provideFileDAO, fetching them from providers in get() or taking them ready-made in
 * the static provideFileDAO.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.files.FileDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FileDAO from CoreModule.provideFileDAO. Nothing is cached here: every get() asks the
 * module again.
 */
public final class CoreModule_ProvideFileDAOFactory implements Factory<FileDAO> {
  /**
   * Held for the factory's lifetime and read only in get(), once per call.
   */
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CoreModule_ProvideFileDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FileDAO get() {
    // Arguments go to the module in the same order as the providers are declared: Realm factory,
    // transaction handler, scheduler provider.
    return provideFileDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  public static CoreModule_ProvideFileDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CoreModule_ProvideFileDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProviderProvider);
  }

  public static FileDAO provideFileDAO(RealmFactory realmFactory, RealmTransactionHandler realmTransactionHandler, SchedulerProvider schedulerProvider) {
    // A null return from the module is turned into a NullPointerException here rather than being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideFileDAO(realmFactory, realmTransactionHandler, schedulerProvider));
  }
}
