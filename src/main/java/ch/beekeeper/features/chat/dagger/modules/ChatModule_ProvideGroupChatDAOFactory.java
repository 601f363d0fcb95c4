/*
 * Supplies a GroupChatDAO by resolving a Realm factory, a transaction handler and a scheduler
 * provider and handing them to ChatModule.provideGroupChatDAO. Each get() repeats that resolution
 * and the module call; the static method is the direct route for callers that already have the
 * values.
 */
package ch.beekeeper.features.chat.dagger.modules;

import ch.beekeeper.features.chat.data.daos.GroupChatDAO;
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
public final class ChatModule_ProvideGroupChatDAOFactory implements Factory<GroupChatDAO> {
  // Holds the providers unresolved, so building this factory triggers no database setup.
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvideGroupChatDAOFactory(Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GroupChatDAO get() {
    // Each call asks all three providers again, in the order Realm factory, transaction handler,
    // scheduler; a failure stops the later ones.
    return provideGroupChatDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProvider.get());
  }

  public static ChatModule_ProvideGroupChatDAOFactory create(
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Only stores the providers; the DAO is built later, when get() is called.
    return new ChatModule_ProvideGroupChatDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
  }

  public static GroupChatDAO provideGroupChatDAO(RealmFactory realmFactory,
      RealmTransactionHandler realmTransactionHandler, SchedulerProvider schedulerProvider) {
    // A null DAO from the module method is reported as a NullPointerException at this point rather
    // than further downstream.
    return Preconditions.checkNotNullFromProvides(ChatModule.provideGroupChatDAO(realmFactory, realmTransactionHandler, schedulerProvider));
  }
}
