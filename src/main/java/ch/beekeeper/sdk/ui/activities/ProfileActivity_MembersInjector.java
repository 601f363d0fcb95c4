/*
 * Fills the injectable fields of a ProfileActivity with values taken from eighteen javax.inject
 * Provider objects, implementing Dagger's MembersInjector contract. The providers are captured at
 * construction, either directly or through create, and are not read until injectMembers runs, so
 * nothing is resolved before an activity is actually injected. injectMembers hands three values to
 * Activity_MembersInjector, then eleven to BaseActivity_MembersInjector, then sets the four fields
 * ProfileActivity declares itself through the static inject methods at the bottom. Those static
 * methods can also be called on their own, without an injector instance.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.MiscAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.ProfilesAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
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
 * The only state is the final provider references, so one injector can be applied to any number of
 * ProfileActivity objects, and each injectMembers call asks every provider again through get().
 */
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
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
   * Despite its name this is a Provider of SchedulerProvider: get() yields the SchedulerProvider
   * that is handed to the activity, not this wrapper.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider;

  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  private final Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider;

  private final Provider<ProfilesAnalytics> profilesAnalyticsProvider;

  private final Provider<MiscAnalytics> miscAnalyticsProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Same pattern as above: the activity's blockedProfileIdsProvider field receives the
   * BlockedProfileIdsProvider returned by get(), never this Provider itself.
   */
  private final Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider;

  /**
   * Only stores the references and calls no get(), so a provider that throws is only noticed when
   * injectMembers runs; a null provider is accepted here and fails later with a
   * NullPointerException at its get() call.
   */
  public ProfileActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ConnectivityService> networkProvider,
      Provider<UserSession> userSessionProvider, Provider<RealmFactory> realmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider,
      Provider<ProfilesAnalytics> profilesAnalyticsProvider,
      Provider<MiscAnalytics> miscAnalyticsProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider) {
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
    this.profilesAnalyticsProvider = profilesAnalyticsProvider;
    this.miscAnalyticsProvider = miscAnalyticsProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.blockedProfileIdsProvider = blockedProfileIdsProvider;
  }

  /**
   * Static factory that takes the same parameter list as the constructor, forwards every argument
   * in the same order, and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<ProfileActivity> create(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ConnectivityService> networkProvider,
      Provider<UserSession> userSessionProvider, Provider<RealmFactory> realmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider,
      Provider<ProfilesAnalytics> profilesAnalyticsProvider,
      Provider<MiscAnalytics> miscAnalyticsProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider) {
    // Arguments are positional, so a parameter added or moved here has to be mirrored in the
    // constructor; because all eighteen Provider type arguments differ, a swapped pair fails to
    // compile rather than injecting the wrong value.
    return new ProfileActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, preferencesProvider, featureFlagsProvider, errorHandlerProvider, networkProvider, userSessionProvider, realmFactoryProvider, schedulerProvider, logOutAccountUseCaseProvider, clientConfigObserverProvider, getLoginConfirmationPromptMessageUseCaseProvider, profilesAnalyticsProvider, miscAnalyticsProvider, profileRepositoryProvider, blockedProfileIdsProvider);
  }

  /**
   * A null instance ends in a NullPointerException at the latest when injectProfilesAnalytics
   * writes to it.
   */
  @Override
  public void injectMembers(ProfileActivity instance) {
    // Each get() runs right before its own assignment, so if one provider throws, every field set
    // above it stays set and every field below it is left unset.
    Activity_MembersInjector.injectColors(instance, colorsProvider.get());
    Activity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    Activity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectBeekeeperConfig(instance, beekeeperConfigProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, networkProvider.get());
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectRealmFactory(instance, realmFactoryProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, logOutAccountUseCaseProvider.get());
    BaseActivity_MembersInjector.injectClientConfigObserver(instance, clientConfigObserverProvider.get());
    BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCaseProvider.get());
    // The last four values go straight into ProfileActivity fields; these direct writes compile
    // only because ProfileActivity sits in the same package and the fields are not private.
    injectProfilesAnalytics(instance, profilesAnalyticsProvider.get());
    injectMiscAnalytics(instance, miscAnalyticsProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider.get());
  }

  /**
   * Overwrites the field with the given value, with no null check; being public and static, it can
   * be used without an injector, the same way injectMembers calls the helpers of the other two
   * injectors.
   */
  public static void injectProfilesAnalytics(ProfileActivity instance,
      ProfilesAnalytics profilesAnalytics) {
    instance.profilesAnalytics = profilesAnalytics;
  }

  /**
   * Direct assignment, same rules as injectProfilesAnalytics: no check, and a second call simply
   * replaces the earlier value.
   */
  public static void injectMiscAnalytics(ProfileActivity instance, MiscAnalytics miscAnalytics) {
    instance.miscAnalytics = miscAnalytics;
  }

  /**
   * Same direct write; the repository ends up in the activity exactly as the caller passes it.
   */
  public static void injectProfileRepository(ProfileActivity instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectBlockedProfileIdsProvider(ProfileActivity instance,
      BlockedProfileIdsProvider blockedProfileIdsProvider) {
    // Stores the BlockedProfileIdsProvider object itself, which in injectMembers is the result of
    // blockedProfileIdsProvider.get().
    instance.blockedProfileIdsProvider = blockedProfileIdsProvider;
  }
}
