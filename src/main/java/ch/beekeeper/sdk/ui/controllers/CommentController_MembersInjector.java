/*
 * Injects a CommentController in two steps. First it writes the five fields inherited from
 * BaseController through BaseController_MembersInjector's static helpers, then its own
 * StreamsAnalytics field. injectMembers reads each of the six providers once per call, in that
 * order. Because the inherited writes are shared helpers, a change to BaseController's injected
 * fields needs the matching change here and in the Profile, Stream and Translation controller
 * injectors.
 */
package ch.beekeeper.sdk.ui.controllers;

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.network.ConnectivityService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentController_MembersInjector implements MembersInjector<CommentController> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  /**
   * The only dependency beyond BaseController's. It is kept as a provider, so it is looked up at
   * injection time rather than when the injector is built.
   */
  private final Provider<StreamsAnalytics> streamsAnalyticsProvider;

  public CommentController_MembersInjector(Provider<APIManager> apiManagerProvider,
      Provider<BeekeeperClient> clientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<StreamsAnalytics> streamsAnalyticsProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.streamsAnalyticsProvider = streamsAnalyticsProvider;
  }

  public static MembersInjector<CommentController> create(Provider<APIManager> apiManagerProvider,
      Provider<BeekeeperClient> clientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<StreamsAnalytics> streamsAnalyticsProvider) {
    return new CommentController_MembersInjector(apiManagerProvider, clientProvider, connectivityServiceProvider, realmFactoryProvider, realmTransactionHandlerProvider, streamsAnalyticsProvider);
  }

  @Override
  public void injectMembers(CommentController instance) {
    // The base fields are written before the subclass field. None of these helpers reads another
    // field, so the order does not change the result.
    BaseController_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    BaseController_MembersInjector.injectClient(instance, clientProvider.get());
    BaseController_MembersInjector.injectConnectivityService(instance, connectivityServiceProvider.get());
    BaseController_MembersInjector.injectRealmFactory(instance, realmFactoryProvider.get());
    BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandlerProvider.get());
    injectStreamsAnalytics(instance, streamsAnalyticsProvider.get());
  }

  public static void injectStreamsAnalytics(CommentController instance,
      StreamsAnalytics streamsAnalytics) {
    // Writes the Kotlin lateinit field directly. Until this runs, reading streamsAnalytics throws
    // UninitializedPropertyAccessException.
    instance.streamsAnalytics = streamsAnalytics;
  }
}
