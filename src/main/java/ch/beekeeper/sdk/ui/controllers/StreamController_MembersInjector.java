/*
 * Writes the dependencies of a StreamController: first the five BaseController fields through the
 * shared static helpers, then streamRepository. injectMembers asks each of the six providers once
 * per call, in field order. create and the constructor only keep the providers, so nothing is
 * looked up until injection.
 */
package ch.beekeeper.sdk.ui.controllers;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.streams.StreamRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamController_MembersInjector implements MembersInjector<StreamController> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  /**
   * The only dependency beyond BaseController's, looked up at injection time.
   */
  private final Provider<StreamRepository> streamRepositoryProvider;

  public StreamController_MembersInjector(Provider<APIManager> apiManagerProvider,
      Provider<BeekeeperClient> clientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  public static MembersInjector<StreamController> create(Provider<APIManager> apiManagerProvider,
      Provider<BeekeeperClient> clientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    // Equivalent to the constructor; the arguments pass through in the same order.
    return new StreamController_MembersInjector(apiManagerProvider, clientProvider, connectivityServiceProvider, realmFactoryProvider, realmTransactionHandlerProvider, streamRepositoryProvider);
  }

  @Override
  public void injectMembers(StreamController instance) {
    // The five base writes share BaseController_MembersInjector's helpers, so they match the other
    // controller injectors exactly. The repository is written after them.
    BaseController_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    BaseController_MembersInjector.injectClient(instance, clientProvider.get());
    BaseController_MembersInjector.injectConnectivityService(instance, connectivityServiceProvider.get());
    BaseController_MembersInjector.injectRealmFactory(instance, realmFactoryProvider.get());
    BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandlerProvider.get());
    injectStreamRepository(instance, streamRepositoryProvider.get());
  }

  public static void injectStreamRepository(StreamController instance,
      StreamRepository streamRepository) {
    // Direct write to the Kotlin lateinit field. Reading streamRepository before this has run
    // throws UninitializedPropertyAccessException.
    instance.streamRepository = streamRepository;
  }
}
