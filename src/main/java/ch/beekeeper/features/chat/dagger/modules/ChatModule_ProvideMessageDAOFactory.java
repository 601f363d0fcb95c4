/*
 * Supplies a MessageDAO by resolving a Realm factory, a transaction handler and a scheduler
 * provider and calling ChatModule.provideMessageDAO with them. Each get() repeats both steps, so
 * instance reuse comes only from the providers given to create(). The static method offers the
 * same construction from values the caller already has.
 */
package ch.beekeeper.features.chat.dagger.modules;

import ch.beekeeper.features.chat.data.daos.MessageDAO;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatModule_ProvideMessageDAOFactory implements Factory<MessageDAO> {
  // Stored as providers so that creating the factory costs nothing until a DAO is requested.
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvideMessageDAOFactory(Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MessageDAO get() {
    // All three providers are queried on every call, in declaration order; a throwing provider
    // stops the rest.
    return provideMessageDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProvider.get());
  }

  public static ChatModule_ProvideMessageDAOFactory create(
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Stores the providers as given, without resolving them.
    return new ChatModule_ProvideMessageDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
  }

  public static MessageDAO provideMessageDAO(RealmFactory realmFactory,
      RealmTransactionHandler realmTransactionHandler, SchedulerProvider schedulerProvider) {
    // A null from the module method is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(ChatModule.provideMessageDAO(realmFactory, realmTransactionHandler, schedulerProvider));
  }
}
