/*
 * Fills the dependency fields of a BaseActivity from fourteen javax.inject Providers. The
 * constructor or create only captures the Providers and calls none of them. Each injectMembers
 * call then asks every Provider for a value with get() and writes it into the activity. The first
 * three values go through Activity_MembersInjector and the other eleven through the static inject
 * methods below, which HomeActivity_MembersInjector also calls directly with its own Providers.
 * Nothing here checks for null, so a null Provider only surfaces as a NullPointerException once
 * injectMembers runs.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.authentication.usecases.GetLoginConfirmationPromptMessageUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of activities, because it keeps no per-activity state, only
 * fourteen final Provider references that are never reassigned.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ConnectivityService> networkProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RealmFactory> realmFactoryProvider;

  /**
   * Despite the name, this field is a Provider of SchedulerProvider; the activity receives the
   * result of get(), not this field.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider;

  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  private final Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider;

  /**
   * Only stores the references, so no dependency is requested until injectMembers runs. Every
   * parameter has a different Provider type, so arguments passed in the wrong order fail to
   * compile rather than wiring a field to the wrong dependency.
   */
  public BaseActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ConnectivityService> networkProvider,
      Provider<UserSession> userSessionProvider, Provider<RealmFactory> realmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider) {
    this.colorsProvider = colorsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.beekeeperConfigProvider = beekeeperConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.networkProvider = networkProvider;
    this.userSessionProvider = userSessionProvider;
    this.realmFactoryProvider = realmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.logOutAccountUseCaseProvider = logOutAccountUseCaseProvider;
    this.clientConfigObserverProvider = clientConfigObserverProvider;
    this.getLoginConfirmationPromptMessageUseCaseProvider = getLoginConfirmationPromptMessageUseCaseProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor, returned as the
   * MembersInjector interface so callers need not name this class.
   */
  public static MembersInjector<BaseActivity> create(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ConnectivityService> networkProvider,
      Provider<UserSession> userSessionProvider, Provider<RealmFactory> realmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider) {
    return new BaseActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, preferencesProvider, featureFlagsProvider, errorHandlerProvider, networkProvider, userSessionProvider, realmFactoryProvider, schedulerProvider, logOutAccountUseCaseProvider, clientConfigObserverProvider, getLoginConfirmationPromptMessageUseCaseProvider);
  }

  /**
   * Calls get() in a fixed order: the three fields handled by Activity_MembersInjector first, then
   * the eleven BaseActivity fields. Each call asks its Provider again, so whether two activities
   * share a value depends on how that Provider is scoped. If any get() throws, the fields before
   * it are already set and the ones after it stay unset.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // These three assignments go to Activity_MembersInjector's static methods instead of being
    // written here.
    Activity_MembersInjector.injectColors(instance, colorsProvider.get());
    Activity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    Activity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on the values are written by this class's own static methods, the same ones
    // HomeActivity_MembersInjector calls.
    injectBeekeeperConfig(instance, beekeeperConfigProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectRealmFactory(instance, realmFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectLogOutAccountUseCase(instance, logOutAccountUseCaseProvider.get());
    injectClientConfigObserver(instance, clientConfigObserverProvider.get());
    injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so BaseActivity.beekeeperConfig cannot be private and must stay
   * visible to this class's package. Like every inject method here, it assigns the argument
   * unchanged, null included, and throws NullPointerException only if instance is null.
   */
  public static void injectBeekeeperConfig(BaseActivity instance,
      BeekeeperConfig beekeeperConfig) {
    instance.beekeeperConfig = beekeeperConfig;
  }

  public static void injectPreferences(BaseActivity instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFeatureFlags(BaseActivity instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectErrorHandler(BaseActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectNetwork(BaseActivity instance, ConnectivityService network) {
    instance.network = network;
  }

  public static void injectUserSession(BaseActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectRealmFactory(BaseActivity instance, RealmFactory realmFactory) {
    instance.realmFactory = realmFactory;
  }

  /**
   * Public static like the others, so an injector for a subclass can set this base field without
   * holding a BaseActivity_MembersInjector.
   */
  public static void injectSchedulerProvider(BaseActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectLogOutAccountUseCase(BaseActivity instance,
      LogOutAccountUseCase logOutAccountUseCase) {
    instance.logOutAccountUseCase = logOutAccountUseCase;
  }

  public static void injectClientConfigObserver(BaseActivity instance,
      ClientConfigObserver clientConfigObserver) {
    instance.clientConfigObserver = clientConfigObserver;
  }

  /**
   * Last field injected. A field added to BaseActivity's injected set needs a Provider field, a
   * constructor and create parameter, and a line in injectMembers here. It also needs the matching
   * line in HomeActivity_MembersInjector.injectMembers, or HomeActivity instances leave it unset.
   */
  public static void injectGetLoginConfirmationPromptMessageUseCase(BaseActivity instance,
      GetLoginConfirmationPromptMessageUseCase getLoginConfirmationPromptMessageUseCase) {
    instance.getLoginConfirmationPromptMessageUseCase = getLoginConfirmationPromptMessageUseCase;
  }
}
