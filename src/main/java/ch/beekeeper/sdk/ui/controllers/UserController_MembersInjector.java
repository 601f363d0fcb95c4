/*
 * Fills the dependencies of an already-built UserController from eight javax.inject providers that
 * it holds as fields. A caller builds it with create or the constructor, then calls injectMembers
 * once for each controller instance. Each call asks every provider for a value with get(). Five of
 * the values go to BaseController_MembersInjector's static methods, and the static methods here
 * write the other three straight into UserController's own fields; other code can also call these
 * methods to set a single field.
 */
package ch.beekeeper.sdk.ui.controllers;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserController_MembersInjector implements MembersInjector<UserController> {
  /**
   * The providers are held, not resolved: get() runs only inside injectMembers, so each injection
   * takes whatever the provider yields at that moment.
   */
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<AppStateHelper> appStateProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<ProfileServiceProvider> profileServiceProvider;

  public UserController_MembersInjector(Provider<APIManager> apiManagerProvider,
      Provider<BeekeeperClient> clientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<AppStateHelper> appStateProvider, Provider<UserPreferences> preferencesProvider,
      Provider<ProfileServiceProvider> profileServiceProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.realmFactoryProvider = realmFactoryProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.appStateProvider = appStateProvider;
    this.preferencesProvider = preferencesProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  /**
   * A static factory with the same parameter order as the constructor; it returns the injector
   * typed as MembersInjector<UserController>.
   */
  public static MembersInjector<UserController> create(Provider<APIManager> apiManagerProvider,
      Provider<BeekeeperClient> clientProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<RealmFactory> realmFactoryProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<AppStateHelper> appStateProvider, Provider<UserPreferences> preferencesProvider,
      Provider<ProfileServiceProvider> profileServiceProvider) {
    return new UserController_MembersInjector(apiManagerProvider, clientProvider, connectivityServiceProvider, realmFactoryProvider, realmTransactionHandlerProvider, appStateProvider, preferencesProvider, profileServiceProvider);
  }

  /**
   * Nothing is cached between calls, so injecting two controllers calls each provider twice.
   */
  @Override
  public void injectMembers(UserController instance) {
    // The five base-class dependencies go to BaseController_MembersInjector first, and the three
    // UserController fields are set after them.
    BaseController_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    BaseController_MembersInjector.injectClient(instance, clientProvider.get());
    BaseController_MembersInjector.injectConnectivityService(instance, connectivityServiceProvider.get());
    BaseController_MembersInjector.injectRealmFactory(instance, realmFactoryProvider.get());
    BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandlerProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  /**
   * Writes the field directly, so UserController must expose appState as a non-private field. No
   * null check is made, so passing null leaves the field null.
   */
  public static void injectAppState(UserController instance, AppStateHelper appState) {
    instance.appState = appState;
  }

  public static void injectPreferences(UserController instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectProfileService(UserController instance,
      ProfileServiceProvider profileService) {
    instance.profileService = profileService;
  }
}
