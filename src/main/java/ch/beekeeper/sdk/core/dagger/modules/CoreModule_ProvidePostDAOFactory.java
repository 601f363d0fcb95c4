/*
 * Builds a PostDAO for the dependency graph. Each get() asks its four providers for a realm
 * factory, a transaction handler, app preferences and a scheduler provider, and hands them in that
 * order to the module method. create() wraps the providers in a new factory, while
 * providePostDAO() runs the module method with instances the caller already holds.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PostDAO from CoreModule.providePostDAO. Nothing is cached here: every get() asks the
 * module again.
 */
public final class CoreModule_ProvidePostDAOFactory implements Factory<PostDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * its dependencies.
   */
  public CoreModule_ProvidePostDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PostDAO get() {
    // The providers are read left to right on each call, so an unscoped provider hands a fresh
    // instance to every new PostDAO.
    return providePostDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), appPreferencesProvider.get(), schedulerProviderProvider.get());
  }

  public static CoreModule_ProvidePostDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CoreModule_ProvidePostDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, appPreferencesProvider, schedulerProviderProvider);
  }

  public static PostDAO providePostDAO(RealmFactory realmFactory, RealmTransactionHandler realmTransactionHandler, AppPreferences appPreferences, SchedulerProvider schedulerProvider) {
    // A null result from CoreModule.providePostDAO fails here with a NullPointerException instead
    // of entering the graph.
    return Preconditions.checkNotNullFromProvides(CoreModule.providePostDAO(realmFactory, realmTransactionHandler, appPreferences, schedulerProvider));
  }
}
