/*
 * Creates ClientConfigObserver objects by resolving a RealmFileManager, a ConfigRepository and a
 * SchedulerProvider and passing them to its constructor. The constructor and create() only keep
 * the providers; resolution happens in get(), and newInstance() offers the same construction to
 * callers that already hold the three objects.
 */
package ch.beekeeper.sdk.core.domains.config;

import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientConfigObserver_Factory implements Factory<ClientConfigObserver> {
  private final Provider<RealmFileManager> realmFileManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ClientConfigObserver_Factory(Provider<RealmFileManager> realmFileManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.realmFileManagerProvider = realmFileManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ClientConfigObserver get() {
    // Providers are resolved in argument order, RealmFileManager first, on every call, so each
    // get() builds a separate observer.
    return newInstance(realmFileManagerProvider.get(), configRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ClientConfigObserver_Factory create(
      Provider<RealmFileManager> realmFileManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ClientConfigObserver_Factory(realmFileManagerProvider, configRepositoryProvider, schedulerProvider);
  }

  public static ClientConfigObserver newInstance(RealmFileManager realmFileManager,
      ConfigRepository configRepository, SchedulerProvider schedulerProvider) {
    // No null check is needed on the result, because a constructor cannot return null.
    return new ClientConfigObserver(realmFileManager, configRepository, schedulerProvider);
  }
}
