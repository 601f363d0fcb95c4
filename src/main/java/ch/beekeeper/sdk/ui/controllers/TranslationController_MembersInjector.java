/*
 * Writes the dependencies of a TranslationController: first the five BaseController fields through
 * BaseController_MembersInjector's static helpers, then its languageUtils field. Each
 * injectMembers call asks all six providers once, in field order, and replaces whatever the fields
 * held. create is a static form of the constructor, which only stores the providers.
 */
package ch.beekeeper.sdk.ui.controllers;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.utils.LanguageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslationController_MembersInjector implements MembersInjector<TranslationController> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  /**
   * The one dependency beyond BaseController's; its provider is read only inside injectMembers.
   */
  private final Provider<LanguageUtils> languageUtilsProvider;

  public TranslationController_MembersInjector(Provider<APIManager> apiManagerProvider,
      Provider<BeekeeperClient> clientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  public static MembersInjector<TranslationController> create(
      Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    return new TranslationController_MembersInjector(apiManagerProvider, clientProvider, connectivityServiceProvider, realmFactoryProvider, realmTransactionHandlerProvider, languageUtilsProvider);
  }

  @Override
  public void injectMembers(TranslationController instance) {
    // Reusing the base helpers keeps the inherited writes in step with
    // BaseController_MembersInjector. They read no other field, so their order does not change the
    // outcome.
    BaseController_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    BaseController_MembersInjector.injectClient(instance, clientProvider.get());
    BaseController_MembersInjector.injectConnectivityService(instance, connectivityServiceProvider.get());
    BaseController_MembersInjector.injectRealmFactory(instance, realmFactoryProvider.get());
    BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandlerProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  public static void injectLanguageUtils(TranslationController instance, LanguageUtils languageUtils) {
    // A direct field write, so languageUtils must be reachable from this package and no setter
    // logic runs. A second injection overwrites the first value.
    instance.languageUtils = languageUtils;
  }
}
