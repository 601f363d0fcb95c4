/*
 * A Dagger Factory for the mention suggestions view model. The constructor and create() only store
 * one javax.inject.Provider per dependency, and get() resolves them at call time and hands the
 * values to newInstance. newInstance is a plain constructor call for callers that already hold the
 * values.
 */
package ch.beekeeper.features.chat.ui.mentions.viewmodels;

import android.app.Application;
import ch.beekeeper.features.chat.ui.chat.usecases.ClearFilteredProfilesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.UserSuggestionPaginatorUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatMembersUseCase;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MentionSuggestionsChildViewModel from its 10 providers, asked in constructor order; a new instance on every get().
 */
public final class MentionSuggestionsChildViewModel_Factory implements Factory<MentionSuggestionsChildViewModel> {
  /**
   * Goes to the ChildViewModel base class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Yields the provider from which the view model takes a profile lookup bound to its own
   * destroyer.
   */
  private final Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider;

  /**
   * Supplies the user id that is left out of member suggestions and passed to each directory
   * search.
   */
  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Consulted on every directory query to decide whether that search runs in memory.
   */
  private final Provider<ConnectivityService> connectivityServiceProvider;

  /**
   * Gives the io scheduler for the member fetch and the computation scheduler for paginator
   * states.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Refreshes a group chat's members when the view model is initialized.
   */
  private final Provider<FetchAndStoreGroupChatMembersUseCase> fetchAndStoreGroupChatMembersUseCaseProvider;

  /**
   * Streams a group chat's members into the member filter.
   */
  private final Provider<ObserveGroupChatMembersUseCase> observeGroupChatMembersUseCaseProvider;

  /**
   * Builds a new paginator for each directory query.
   */
  private final Provider<UserSuggestionPaginatorUseCase> userSuggestionPaginatorUseCaseProvider;

  /**
   * Run once, when the view model is destroyed.
   */
  private final Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider;

  /**
   * Stores the providers unresolved; they are asked only inside get().
   */
  public MentionSuggestionsChildViewModel_Factory(Provider<Application> applicationProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider, Provider<UserPreferences> preferencesProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<FetchAndStoreGroupChatMembersUseCase> fetchAndStoreGroupChatMembersUseCaseProvider, Provider<ObserveGroupChatMembersUseCase> observeGroupChatMembersUseCaseProvider, Provider<UserSuggestionPaginatorUseCase> userSuggestionPaginatorUseCaseProvider, Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.simpleProfileLookupUseCaseProviderProvider = simpleProfileLookupUseCaseProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.fetchAndStoreGroupChatMembersUseCaseProvider = fetchAndStoreGroupChatMembersUseCaseProvider;
    this.observeGroupChatMembersUseCaseProvider = observeGroupChatMembersUseCaseProvider;
    this.userSuggestionPaginatorUseCaseProvider = userSuggestionPaginatorUseCaseProvider;
    this.clearFilteredProfilesUseCaseProvider = clearFilteredProfilesUseCaseProvider;
  }

  /**
   * Takes values from the providers at the moment of the call, so whether two view models share a
   * dependency depends on that dependency's own binding.
   */
  @Override
  public MentionSuggestionsChildViewModel get() {
    return newInstance(applicationProvider.get(), profileRepositoryProvider.get(), simpleProfileLookupUseCaseProviderProvider.get(), preferencesProvider.get(), connectivityServiceProvider.get(), schedulerProviderProvider.get(), fetchAndStoreGroupChatMembersUseCaseProvider.get(), observeGroupChatMembersUseCaseProvider.get(), userSuggestionPaginatorUseCaseProvider.get(), clearFilteredProfilesUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static MentionSuggestionsChildViewModel_Factory create(Provider<Application> applicationProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider, Provider<UserPreferences> preferencesProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<FetchAndStoreGroupChatMembersUseCase> fetchAndStoreGroupChatMembersUseCaseProvider, Provider<ObserveGroupChatMembersUseCase> observeGroupChatMembersUseCaseProvider, Provider<UserSuggestionPaginatorUseCase> userSuggestionPaginatorUseCaseProvider, Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider) {
    return new MentionSuggestionsChildViewModel_Factory(applicationProvider, profileRepositoryProvider, simpleProfileLookupUseCaseProviderProvider, preferencesProvider, connectivityServiceProvider, schedulerProviderProvider, fetchAndStoreGroupChatMembersUseCaseProvider, observeGroupChatMembersUseCaseProvider, userSuggestionPaginatorUseCaseProvider, clearFilteredProfilesUseCaseProvider);
  }

  /**
   * Passes the arguments to the constructor in the order received; each position has its own type.
   */
  public static MentionSuggestionsChildViewModel newInstance(Application application, ProfileRepository profileRepository, SimpleProfileLookupUseCase.Provider simpleProfileLookupUseCaseProvider, UserPreferences preferences, ConnectivityService connectivityService, SchedulerProvider schedulerProvider, FetchAndStoreGroupChatMembersUseCase fetchAndStoreGroupChatMembersUseCase, ObserveGroupChatMembersUseCase observeGroupChatMembersUseCase, UserSuggestionPaginatorUseCase userSuggestionPaginatorUseCase, ClearFilteredProfilesUseCase clearFilteredProfilesUseCase) {
    return new MentionSuggestionsChildViewModel(application, profileRepository, simpleProfileLookupUseCaseProvider, preferences, connectivityService, schedulerProvider, fetchAndStoreGroupChatMembersUseCase, observeGroupChatMembersUseCase, userSuggestionPaginatorUseCase, clearFilteredProfilesUseCase);
  }
}
