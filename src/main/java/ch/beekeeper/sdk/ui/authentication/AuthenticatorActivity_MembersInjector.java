package ch.beekeeper.sdk.ui.authentication;

import androidx.lifecycle.ViewModelProvider.Factory;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.activities.Activity_MembersInjector;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadLastLoggedInAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.StoreAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAccountAddedUseCase;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills an AuthenticatorActivity's sixteen injected fields after the activity already exists.
 * Android instantiates activities itself, so their dependencies arrive through field assignments
 * rather than a constructor. The constructor, or create, stores one Provider per field.
 * injectMembers then asks every provider for a value and assigns it: the first three through
 * Activity_MembersInjector's static setters, the other thirteen through this class's own. Adding a
 * dependency therefore needs a field here, a matching constructor and create parameter, and a line
 * in injectMembers.
 */
public final class AuthenticatorActivity_MembersInjector implements MembersInjector<AuthenticatorActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches again; whether that
   * yields a shared object or a new one is the provider's choice.
   */
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Factory here is androidx's ViewModelProvider.Factory, imported by its short name. Its value
   * goes to Activity_MembersInjector, not to a setter in this class.
   */
  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * The field it fills is named preferences and the one for AppStateHelper is appState, so field
   * names don't always follow type names; the setters show each target.
   */
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<AppStateHelper> appStateProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<StoreAccountUseCase> storeAccountUseCaseProvider;

  private final Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  private final Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider;

  private final Provider<TrackMultiLoginAccountAddedUseCase> trackMultiLoginAccountAddedUseCaseProvider;

  private final Provider<SwitchAccountUseCase> switchAccountUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * Every Provider has a distinct type argument, so swapping any two parameters here or in create
   * fails to compile rather than mixing up fields.
   */
  public AuthenticatorActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider, Provider<Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider, Provider<UserSession> userSessionProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<AppStateHelper> appStateProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<StoreAccountUseCase> storeAccountUseCaseProvider,
      Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider,
      Provider<TrackMultiLoginAccountAddedUseCase> trackMultiLoginAccountAddedUseCaseProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    // These assignments only store the providers; no provider is called until injectMembers.
    this.colorsProvider = colorsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.beekeeperConfigProvider = beekeeperConfigProvider;
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.appStateProvider = appStateProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.storeAccountUseCaseProvider = storeAccountUseCaseProvider;
    this.loadUserSessionUseCaseProvider = loadUserSessionUseCaseProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
    this.loadLastLoggedInAccountUseCaseProvider = loadLastLoggedInAccountUseCaseProvider;
    this.trackMultiLoginAccountAddedUseCaseProvider = trackMultiLoginAccountAddedUseCaseProvider;
    this.switchAccountUseCaseProvider = switchAccountUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  /**
   * A static equivalent of the constructor, taking the same parameters in the same order.
   */
  public static MembersInjector<AuthenticatorActivity> create(
      Provider<BeekeeperColors> colorsProvider, Provider<Analytics> analyticsProvider,
      Provider<Factory> viewModelFactoryProvider, Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserSession> userSessionProvider, Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<AppStateHelper> appStateProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<StoreAccountUseCase> storeAccountUseCaseProvider,
      Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider,
      Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider,
      Provider<TrackMultiLoginAccountAddedUseCase> trackMultiLoginAccountAddedUseCaseProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    // Passes the arguments straight through, in order.
    return new AuthenticatorActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, userSessionProvider, preferencesProvider, featureFlagsProvider, appStateProvider, connectivityServiceProvider, storeAccountUseCaseProvider, loadUserSessionUseCaseProvider, realmTransactionHandlerProvider, loadLastLoggedInAccountUseCaseProvider, trackMultiLoginAccountAddedUseCaseProvider, switchAccountUseCaseProvider, deleteAccountUseCaseProvider);
  }

  @Override
  public void injectMembers(AuthenticatorActivity instance) {
    // The first three values go through Activity_MembersInjector's static setters instead of
    // setters in this class. Each get() runs right before its assignment, so a provider that
    // throws leaves every later field unset.
    Activity_MembersInjector.injectColors(instance, colorsProvider.get());
    Activity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    Activity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, each field has its own static setter in this class, called in the same order
    // as the fields are declared.
    injectBeekeeperConfig(instance, beekeeperConfigProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectStoreAccountUseCase(instance, storeAccountUseCaseProvider.get());
    injectLoadUserSessionUseCase(instance, loadUserSessionUseCaseProvider.get());
    injectRealmTransactionHandler(instance, realmTransactionHandlerProvider.get());
    injectLoadLastLoggedInAccountUseCase(instance, loadLastLoggedInAccountUseCaseProvider.get());
    injectTrackMultiLoginAccountAddedUseCase(instance, trackMultiLoginAccountAddedUseCaseProvider.get());
    injectSwitchAccountUseCase(instance, switchAccountUseCaseProvider.get());
    // This is the last step; once it returns, all sixteen fields are set.
    injectDeleteAccountUseCase(instance, deleteAccountUseCaseProvider.get());
  }

  /**
   * The static setters take the value directly, so code with no providers can set a single field.
   * Each one only assigns, with no null check, and the field must be reachable from this package.
   */
  public static void injectBeekeeperConfig(AuthenticatorActivity instance,
      BeekeeperConfig beekeeperConfig) {
    instance.beekeeperConfig = beekeeperConfig;
  }

  public static void injectUserSession(AuthenticatorActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectPreferences(AuthenticatorActivity instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFeatureFlags(AuthenticatorActivity instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectAppState(AuthenticatorActivity instance, AppStateHelper appState) {
    instance.appState = appState;
  }

  public static void injectConnectivityService(AuthenticatorActivity instance,
      ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  public static void injectStoreAccountUseCase(AuthenticatorActivity instance,
      StoreAccountUseCase storeAccountUseCase) {
    instance.storeAccountUseCase = storeAccountUseCase;
  }

  public static void injectLoadUserSessionUseCase(AuthenticatorActivity instance,
      LoadUserSessionUseCase loadUserSessionUseCase) {
    instance.loadUserSessionUseCase = loadUserSessionUseCase;
  }

  public static void injectRealmTransactionHandler(AuthenticatorActivity instance,
      RealmTransactionHandler realmTransactionHandler) {
    // The handler is stored as is; this class does not call it.
    instance.realmTransactionHandler = realmTransactionHandler;
  }

  public static void injectLoadLastLoggedInAccountUseCase(AuthenticatorActivity instance,
      LoadLastLoggedInAccountUseCase loadLastLoggedInAccountUseCase) {
    instance.loadLastLoggedInAccountUseCase = loadLastLoggedInAccountUseCase;
  }

  public static void injectTrackMultiLoginAccountAddedUseCase(AuthenticatorActivity instance,
      TrackMultiLoginAccountAddedUseCase trackMultiLoginAccountAddedUseCase) {
    instance.trackMultiLoginAccountAddedUseCase = trackMultiLoginAccountAddedUseCase;
  }

  public static void injectSwitchAccountUseCase(AuthenticatorActivity instance,
      SwitchAccountUseCase switchAccountUseCase) {
    instance.switchAccountUseCase = switchAccountUseCase;
  }

  public static void injectDeleteAccountUseCase(AuthenticatorActivity instance,
      DeleteAccountUseCase deleteAccountUseCase) {
    // Like the other setters, this overwrites any earlier value, so calling injectMembers twice
    // replaces every field.
    instance.deleteAccountUseCase = deleteAccountUseCase;
  }
}
