/*
 * Creates RealmTransactionHandler objects from a RealmFactory provider and a SchedulerProvider.
 */
package ch.beekeeper.sdk.core.database;

import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmTransactionHandler_Factory implements Factory<RealmTransactionHandler> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RealmTransactionHandler_Factory(Provider<RealmFactory> realmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RealmTransactionHandler get() {
    // Only the SchedulerProvider is resolved here; the RealmFactory provider itself is passed
    // through, so the handler decides when and how often to obtain a RealmFactory, and none is
    // created while the handler is built.
    return newInstance(realmFactoryProvider, schedulerProvider.get());
  }

  public static RealmTransactionHandler_Factory create(
      Provider<RealmFactory> realmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RealmTransactionHandler_Factory(realmFactoryProvider, schedulerProvider);
  }

  /**
   * The first parameter is a Provider rather than a RealmFactory, so a caller holding a plain
   * RealmFactory must wrap it in a Provider first.
   */
  public static RealmTransactionHandler newInstance(Provider<RealmFactory> realmFactoryProvider,
      SchedulerProvider schedulerProvider) {
    return new RealmTransactionHandler(realmFactoryProvider, schedulerProvider);
  }
}
