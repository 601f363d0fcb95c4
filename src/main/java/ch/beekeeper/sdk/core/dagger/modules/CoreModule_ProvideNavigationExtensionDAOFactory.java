/*
 * Supplies NavigationExtensionDAO by giving CoreModule.provideNavigationExtensionDAO a Realm
 * factory, a transaction handler and a scheduler provider; the get() path fetches these from the
 * stored providers every time, and the static provideNavigationExtensionDAO takes them already
 * resolved, both returning whatever the module builds once it passes the null check.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NavigationExtensionDAO from CoreModule.provideNavigationExtensionDAO. Nothing is cached
 * here: every get() asks the module again.
 */
public final class CoreModule_ProvideNavigationExtensionDAOFactory implements Factory<NavigationExtensionDAO> {
  /**
   * The three provider fields are final and set once in the constructor; they are read only inside
   * get().
   */
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CoreModule_ProvideNavigationExtensionDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public NavigationExtensionDAO get() {
    // Order of requests is Realm factory, transaction handler, scheduler provider; an exception
    // from any of them propagates out of get() before the module is called.
    return provideNavigationExtensionDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  public static CoreModule_ProvideNavigationExtensionDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CoreModule_ProvideNavigationExtensionDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProviderProvider);
  }

  public static NavigationExtensionDAO provideNavigationExtensionDAO(RealmFactory realmFactory, RealmTransactionHandler realmTransactionHandler, SchedulerProvider schedulerProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideNavigationExtensionDAO(realmFactory, realmTransactionHandler, schedulerProvider));
  }
}
