/*
 * Fills every injectable field of a StreamPostActivity from twenty javax.inject Providers that are
 * captured at construction. injectMembers resolves each provider once per call and writes the
 * results in three groups. Three fields go through Activity_MembersInjector, eleven through
 * BaseActivity_MembersInjector, and six stream-post fields through this class's own static
 * setters. The constructor and create only store providers, so no dependency is obtained until
 * injectMembers runs. The static setters assign package-visible fields directly and can be used
 * one at a time without the rest.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider.Factory;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.DraftsDatabase;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.posts.BlockedPostIdsProvider;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.authentication.usecases.GetLoginConfirmationPromptMessageUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamPostActivity_MembersInjector implements MembersInjector<StreamPostActivity> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Factory> viewModelFactoryProvider;

  /**
   * The eleven providers from here through getLoginConfirmationPromptMessageUseCaseProvider feed
   * the BaseActivity_MembersInjector setters, in the same order in which injectMembers calls them.
   */
  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ConnectivityService that injectMembers passes to
   * BaseActivity_MembersInjector.injectNetwork, so the field name does not match the type it
   * provides.
   */
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RealmFactory> realmFactoryProvider;

  /**
   * This is a Provider of SchedulerProvider, so injectMembers calls get on it and hands over the
   * resulting SchedulerProvider, not this field.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider;

  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  private final Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider;

  /**
   * The six providers from here to the end feed this class's own static setters and are the last
   * values written by injectMembers.
   */
  private final Provider<DraftsDatabase> draftsProvider;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  /**
   * Yields a ProfileServiceProvider, which ends up in the activity's profileService field; the
   * Provider wrapper itself is never stored.
   */
  private final Provider<ProfileServiceProvider> profileServiceProvider;

  private final Provider<StreamsAnalytics> streamsAnalyticsProvider;

  /**
   * This field and the next share their names with the activity fields they fill, but
   * injectMembers stores the result of get, not these Provider objects.
   */
  private final Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider;

  private final Provider<BlockedPostIdsProvider> blockedPostIdsProvider;

  /**
   * Each argument is stored as given; because all twenty Provider types differ, passing them in
   * the wrong order fails to compile rather than crossing dependencies.
   */
  public StreamPostActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider, Provider<Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ConnectivityService> networkProvider,
      Provider<UserSession> userSessionProvider, Provider<RealmFactory> realmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider,
      Provider<DraftsDatabase> draftsProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<ProfileServiceProvider> profileServiceProvider,
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider,
      Provider<BlockedPostIdsProvider> blockedPostIdsProvider) {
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
    this.draftsProvider = draftsProvider;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.streamsAnalyticsProvider = streamsAnalyticsProvider;
    this.blockedProfileIdsProvider = blockedProfileIdsProvider;
    this.blockedPostIdsProvider = blockedPostIdsProvider;
  }

  /**
   * Delegates to the constructor with the arguments in the same order and exposes only the
   * MembersInjector interface.
   */
  public static MembersInjector<StreamPostActivity> create(
      Provider<BeekeeperColors> colorsProvider, Provider<Analytics> analyticsProvider,
      Provider<Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ConnectivityService> networkProvider,
      Provider<UserSession> userSessionProvider, Provider<RealmFactory> realmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider,
      Provider<DraftsDatabase> draftsProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<ProfileServiceProvider> profileServiceProvider,
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<BlockedProfileIdsProvider> blockedProfileIdsProvider,
      Provider<BlockedPostIdsProvider> blockedPostIdsProvider) {
    return new StreamPostActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, preferencesProvider, featureFlagsProvider, errorHandlerProvider, networkProvider, userSessionProvider, realmFactoryProvider, schedulerProvider, logOutAccountUseCaseProvider, clientConfigObserverProvider, getLoginConfirmationPromptMessageUseCaseProvider, draftsProvider, pushNotificationHandlerProvider, profileServiceProvider, streamsAnalyticsProvider, blockedProfileIdsProvider, blockedPostIdsProvider);
  }

  @Override
  public void injectMembers(StreamPostActivity instance) {
    Activity_MembersInjector.injectColors(instance, colorsProvider.get());
    Activity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    Activity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The userSession and network fields are filled through BaseActivity_MembersInjector, so this
    // class has no setters of its own for them.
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
    // None of these setters reads other fields, so their order only decides which fields are
    // already set if a get throws partway.
    injectDrafts(instance, draftsProvider.get());
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectStreamsAnalytics(instance, streamsAnalyticsProvider.get());
    injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider.get());
    injectBlockedPostIdsProvider(instance, blockedPostIdsProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null drafts value is stored as it is; a null
   * instance throws NullPointerException.
   */
  public static void injectDrafts(StreamPostActivity instance, DraftsDatabase drafts) {
    instance.drafts = drafts;
  }

  public static void injectPushNotificationHandler(StreamPostActivity instance,
      PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }

  /**
   * The parameter and the target field are both named profileService, although the value's type is
   * ProfileServiceProvider.
   */
  public static void injectProfileService(StreamPostActivity instance,
      ProfileServiceProvider profileService) {
    instance.profileService = profileService;
  }

  public static void injectStreamsAnalytics(StreamPostActivity instance,
      StreamsAnalytics streamsAnalytics) {
    instance.streamsAnalytics = streamsAnalytics;
  }

  /**
   * Stores the given BlockedProfileIdsProvider itself, not a value obtained from it; no method on
   * it is called here.
   */
  public static void injectBlockedProfileIdsProvider(StreamPostActivity instance,
      BlockedProfileIdsProvider blockedProfileIdsProvider) {
    instance.blockedProfileIdsProvider = blockedProfileIdsProvider;
  }

  /**
   * Mirrors the profile-ids setter for blocked post ids and writes the final field that
   * injectMembers fills.
   */
  public static void injectBlockedPostIdsProvider(StreamPostActivity instance,
      BlockedPostIdsProvider blockedPostIdsProvider) {
    instance.blockedPostIdsProvider = blockedPostIdsProvider;
  }
}
