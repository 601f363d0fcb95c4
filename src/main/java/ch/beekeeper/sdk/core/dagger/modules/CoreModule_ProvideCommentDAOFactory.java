/*
 * Produces the CommentDAO by giving CoreModule.provideCommentDAO a Realm factory, a transaction
 * handler and a scheduler provider; get() draws all three from the held providers on each call,
 * while the static provideCommentDAO accepts them already built, so both paths end in the same
 * module method and null check.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CommentDAO from CoreModule.provideCommentDAO. Nothing is cached here: every get() asks
 * the module again.
 */
public final class CoreModule_ProvideCommentDAOFactory implements Factory<CommentDAO> {
  /**
   * The three providers are kept as given and only read inside get(); none is called during
   * construction, so building this factory asks none of them for a value.
   */
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CoreModule_ProvideCommentDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CommentDAO get() {
    // Arguments are evaluated left to right, so the Realm factory is requested before the
    // transaction handler and the scheduler provider.
    return provideCommentDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  public static CoreModule_ProvideCommentDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<RealmTransactionHandler> realmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CoreModule_ProvideCommentDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProviderProvider);
  }

  public static CommentDAO provideCommentDAO(RealmFactory realmFactory, RealmTransactionHandler realmTransactionHandler, SchedulerProvider schedulerProvider) {
    // Null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideCommentDAO(realmFactory, realmTransactionHandler, schedulerProvider));
  }
}
