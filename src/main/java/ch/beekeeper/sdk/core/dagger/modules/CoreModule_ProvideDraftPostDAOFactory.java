/*
 * Produces the PostDraftDAO through CoreModule.provideDraftPostDAO from a Realm factory, a
 * transaction handler and a scheduler provider; the instance get() path reads the three providers
 * each time, and the static path takes values the caller already has, both ending in the same null
 * check.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PostDraftDAO from CoreModule.provideDraftPostDAO. Nothing is cached here: every get()
 * asks the module again.
 */
public final class CoreModule_ProvideDraftPostDAOFactory implements Factory<PostDraftDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Stores the three providers without calling them, so construction has no effect on the Realm or
   * scheduler objects.
   */
  public CoreModule_ProvideDraftPostDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PostDraftDAO get() {
    // The providers are read left to right: Realm factory, then transaction handler, then
    // scheduler provider; a throwing provider stops the call before the module runs.
    return provideDraftPostDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  public static CoreModule_ProvideDraftPostDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CoreModule_ProvideDraftPostDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProviderProvider);
  }

  public static PostDraftDAO provideDraftPostDAO(RealmFactory realmFactory, RealmTransactionHandler realmTransactionHandler, SchedulerProvider schedulerProvider) {
    // NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideDraftPostDAO(realmFactory, realmTransactionHandler, schedulerProvider));
  }
}
