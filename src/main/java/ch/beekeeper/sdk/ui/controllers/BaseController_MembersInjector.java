/*
 * Fills the five injected fields of a BaseController: API manager, client, connectivity service,
 * Realm factory and Realm transaction handler. injectMembers reads each provider once and writes
 * the fields in that order through static helpers. The subclass injectors call these same helpers
 * for their inherited fields before setting their own. Because the writes go straight to the
 * fields, those fields must be visible from this package, and no setter logic runs.
 */
package ch.beekeeper.sdk.ui.controllers;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.network.ConnectivityService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseController_MembersInjector implements MembersInjector<BaseController> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  public BaseController_MembersInjector(Provider<APIManager> apiManagerProvider,
      Provider<BeekeeperClient> clientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers only see injectMembers; the static
   * helpers stay reachable by class name.
   */
  public static MembersInjector<BaseController> create(Provider<APIManager> apiManagerProvider,
      Provider<BeekeeperClient> clientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider) {
    return new BaseController_MembersInjector(apiManagerProvider, clientProvider, connectivityServiceProvider, realmFactoryProvider, realmTransactionHandlerProvider);
  }

  @Override
  public void injectMembers(BaseController instance) {
    // Providers are asked only when injectMembers runs. An object injected twice gets values from
    // two lookups, and the later values overwrite the earlier ones.
    injectApiManager(instance, apiManagerProvider.get());
    injectClient(instance, clientProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectRealmFactory(instance, realmFactoryProvider.get());
    injectRealmTransactionHandler(instance, realmTransactionHandlerProvider.get());
  }

  public static void injectApiManager(BaseController instance, APIManager apiManager) {
    // A plain field write: the value is not checked, and whatever the field held before is
    // replaced.
    instance.apiManager = apiManager;
  }

  public static void injectClient(BaseController instance, BeekeeperClient client) {
    instance.client = client;
  }

  public static void injectConnectivityService(BaseController instance,
      ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  public static void injectRealmFactory(BaseController instance, RealmFactory realmFactory) {
    instance.realmFactory = realmFactory;
  }

  public static void injectRealmTransactionHandler(BaseController instance,
      RealmTransactionHandler realmTransactionHandler) {
    // PostController commits every local post change through this handler, so it must be set
    // before any of its actions run.
    instance.realmTransactionHandler = realmTransactionHandler;
  }
}
