/*
 * Writes seven dependencies into a ProfileController. The five inherited fields go through
 * BaseController_MembersInjector's static helpers, followed by the profile service provider and
 * the profile DAO. Each injectMembers call reads every provider once, while create and the
 * constructor only store the providers. Unlike PostController and StreamController,
 * ProfileController has no init block that asks the UI component to inject it, so its caller has
 * to run this injection before touching profileService or profileDAO.
 */
package ch.beekeeper.sdk.ui.controllers;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAO;
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider;
import ch.beekeeper.sdk.core.network.ConnectivityService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a ProfileController that Android or its parent created, by writing its fields: those of
 * BaseController first, then its own.
 */
public final class ProfileController_MembersInjector implements MembersInjector<ProfileController> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  /**
   * Holds a Provider of ProfileServiceProvider; its get yields the object written into
   * profileService.
   */
  private final Provider<ProfileServiceProvider> profileServiceProvider;

  private final Provider<ProfileDAO> profileDAOProvider;

  public ProfileController_MembersInjector(Provider<APIManager> apiManagerProvider,
      Provider<BeekeeperClient> clientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<ProfileServiceProvider> profileServiceProvider, Provider<ProfileDAO> profileDAOProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.profileDAOProvider = profileDAOProvider;
  }

  /**
   * Static form of the constructor, keeping the seven providers in the same order the constructor
   * takes them.
   */
  public static MembersInjector<ProfileController> create(Provider<APIManager> apiManagerProvider,
      Provider<BeekeeperClient> clientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<ProfileServiceProvider> profileServiceProvider, Provider<ProfileDAO> profileDAOProvider) {
    return new ProfileController_MembersInjector(apiManagerProvider, clientProvider, connectivityServiceProvider, realmFactoryProvider, realmTransactionHandlerProvider, profileServiceProvider, profileDAOProvider);
  }

  @Override
  public void injectMembers(ProfileController instance) {
    // These five writes match those in the other controller injectors. A field added to
    // BaseController needs a line here too, or it stays unset for ProfileController.
    BaseController_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    BaseController_MembersInjector.injectClient(instance, clientProvider.get());
    BaseController_MembersInjector.injectConnectivityService(instance, connectivityServiceProvider.get());
    BaseController_MembersInjector.injectRealmFactory(instance, realmFactoryProvider.get());
    BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandlerProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectProfileDAO(instance, profileDAOProvider.get());
  }

  public static void injectProfileService(ProfileController instance, ProfileServiceProvider profileService) {
    // Writes the lateinit field directly; before this, reading profileService throws
    // UninitializedPropertyAccessException.
    instance.profileService = profileService;
  }

  public static void injectProfileDAO(ProfileController instance, ProfileDAO profileDAO) {
    // Same direct write for profileDAO, which comes last, after the service.
    instance.profileDAO = profileDAO;
  }
}
