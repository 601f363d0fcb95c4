/*
 * Builds a NotificationDAO for the dependency graph by asking each of its three providers once per
 * get() and passing the results, in constructor order, to the module method. The static create()
 * builds the factory from providers, and provideNotificationDAO() runs the module method with
 * instances the caller already holds.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.notifications.NotificationDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationDAO from CoreModule.provideNotificationDAO. Nothing is cached here: every
 * get() asks the module again.
 */
public final class CoreModule_ProvideNotificationDAOFactory implements Factory<NotificationDAO> {
  /**
   * The providers are stored and only read inside get(), so building the factory never creates a
   * realm factory, transaction handler or scheduler provider.
   */
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CoreModule_ProvideNotificationDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public NotificationDAO get() {
    return provideNotificationDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  public static CoreModule_ProvideNotificationDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CoreModule_ProvideNotificationDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProviderProvider);
  }

  public static NotificationDAO provideNotificationDAO(RealmFactory realmFactory, RealmTransactionHandler realmTransactionHandler, SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws a NullPointerException when
    // CoreModule.provideNotificationDAO returns null, so a null DAO never enters the graph.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideNotificationDAO(realmFactory, realmTransactionHandler, schedulerProvider));
  }
}
