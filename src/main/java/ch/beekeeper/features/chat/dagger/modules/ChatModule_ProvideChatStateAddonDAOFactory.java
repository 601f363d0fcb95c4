/*
 * Supplies a ChatStateAddonDAO by resolving a Realm factory, a transaction handler and a scheduler
 * provider and passing them to ChatModule.provideChatStateAddonDAO. get() resolves all three again
 * on every call and keeps nothing itself, so any reuse of an instance depends on how the providers
 * passed to create() behave. The static method lets a caller that already holds the three values
 * build the DAO without providers.
 */
package ch.beekeeper.features.chat.dagger.modules;

import ch.beekeeper.features.chat.data.daos.ChatStateAddonDAO;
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
public final class ChatModule_ProvideChatStateAddonDAOFactory implements Factory<ChatStateAddonDAO> {
  // Stored as providers, not values, so nothing is created until get() is called.
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvideChatStateAddonDAOFactory(
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChatStateAddonDAO get() {
    // Arguments are resolved left to right, so if the Realm factory provider throws, the other two
    // are never asked.
    return provideChatStateAddonDAO(realmFactoryProvider.get(), realmTransactionHandlerProvider.get(), schedulerProvider.get());
  }

  public static ChatModule_ProvideChatStateAddonDAOFactory create(
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Keeps the passed providers as they are; the same factory can be used for many get() calls.
    return new ChatModule_ProvideChatStateAddonDAOFactory(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
  }

  public static ChatStateAddonDAO provideChatStateAddonDAO(RealmFactory realmFactory,
      RealmTransactionHandler realmTransactionHandler, SchedulerProvider schedulerProvider) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(ChatModule.provideChatStateAddonDAO(realmFactory, realmTransactionHandler, schedulerProvider));
  }
}
