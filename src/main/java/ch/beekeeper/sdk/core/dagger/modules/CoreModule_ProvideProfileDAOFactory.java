/*
 * Builds a ProfileDAO for the dependency graph. Each get() asks five providers, for a realm
 * factory, a transaction handler, app preferences, the blocked profile ids source and a scheduler
 * provider, and passes them in that order to CoreModule.provideProfileDAO. create() wraps
 * providers in a new factory, and provideProfileDAO() runs the module method with instances
 * already in hand.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAO;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileDAO from CoreModule.provideProfileDAO. Nothing is cached here: every get() asks
 * the module again.
 */
public final class CoreModule_ProvideProfileDAOFactory implements Factory<ProfileDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The doubled name comes from wrapping a type whose name already ends in Provider. get() unwraps
   * one level to reach the BlockedProfileIdsProvider itself.
   */
  private final Provider<BlockedProfileIdsProvider> blockedProfileIdsProviderProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the five providers, so no dependency is created until the first get().
   */
  public CoreModule_ProvideProfileDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<BlockedProfileIdsProvider> blockedProfileIdsProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.blockedProfileIdsProviderProvider = blockedProfileIdsProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ProfileDAO get() {
    // The argument order must match the parameters of CoreModule.provideProfileDAO. AppPreferences
    // and BlockedProfileIdsProvider are distinct types, so a swap would not compile, but each
    // provider is still asked anew on every call.
    return provideProfileDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), appPreferencesProvider.get(), blockedProfileIdsProviderProvider.get(), schedulerProviderProvider.get());
  }

  public static CoreModule_ProvideProfileDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<BlockedProfileIdsProvider> blockedProfileIdsProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CoreModule_ProvideProfileDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, appPreferencesProvider, blockedProfileIdsProviderProvider, schedulerProviderProvider);
  }

  public static ProfileDAO provideProfileDAO(RealmFactory realmFactory, RealmTransactionHandler realmTransactionHandler, AppPreferences appPreferences, BlockedProfileIdsProvider blockedProfileIdsProvider, SchedulerProvider schedulerProvider) {
    // A null ProfileDAO from the module throws a NullPointerException here rather than reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideProfileDAO(realmFactory, realmTransactionHandler, appPreferences, blockedProfileIdsProvider, schedulerProvider));
  }
}
