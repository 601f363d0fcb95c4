/*
 * Supplies MediumWrapperDAO through CoreModule.provideMediumWrapperDAO, which takes a Realm
 * factory, a transaction handler and a scheduler provider; get() draws them from providers on each
 * call, while the static provideMediumWrapperDAO receives them as values and applies the same null
 * check.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MediumWrapperDAO from CoreModule.provideMediumWrapperDAO. Nothing is cached here: every
 * get() asks the module again.
 */
public final class CoreModule_ProvideMediumWrapperDAOFactory implements Factory<MediumWrapperDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only assigns the providers; nothing is requested from them here, so making this factory does
   * not make its dependencies.
   */
  public CoreModule_ProvideMediumWrapperDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public MediumWrapperDAO get() {
    // Provider values are fetched left to right and passed straight through; whether repeated
    // calls share one Realm factory or scheduler provider depends on those providers, not on this
    // class.
    return provideMediumWrapperDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  public static CoreModule_ProvideMediumWrapperDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CoreModule_ProvideMediumWrapperDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProviderProvider);
  }

  public static MediumWrapperDAO provideMediumWrapperDAO(RealmFactory realmFactory, RealmTransactionHandler realmTransactionHandler, SchedulerProvider schedulerProvider) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideMediumWrapperDAO(realmFactory, realmTransactionHandler, schedulerProvider));
  }
}
