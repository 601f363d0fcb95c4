/*
 * Produces the ConfigDAO from the Realm factory, the transaction handler and the scheduler
 * provider by way of CoreModule.provideConfigDAO; get() pulls the three from its providers per
 * call, and the static provideConfigDAO takes them as plain values for a caller that already holds
 * them.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConfigDAO from CoreModule.provideConfigDAO. Nothing is cached here: every get() asks
 * the module again.
 */
public final class CoreModule_ProvideConfigDAOFactory implements Factory<ConfigDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the providers; none is asked for a value until get() runs, so constructing this
   * triggers no provider.
   */
  public CoreModule_ProvideConfigDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ConfigDAO get() {
    // Each call fetches values from the three providers in the order the parameters are declared
    // and hands them to the module.
    return provideConfigDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  public static CoreModule_ProvideConfigDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CoreModule_ProvideConfigDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProviderProvider);
  }

  public static ConfigDAO provideConfigDAO(RealmFactory realmFactory, RealmTransactionHandler realmTransactionHandler, SchedulerProvider schedulerProvider) {
    // If CoreModule.provideConfigDAO returns null, this throws NullPointerException instead of
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideConfigDAO(realmFactory, realmTransactionHandler, schedulerProvider));
  }
}
