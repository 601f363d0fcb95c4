/*
 * Creates ChatCreationViewModel instances for dependency injection. The constructor and the static
 * create only store the six providers, and nothing is resolved until get(). get() asks each
 * provider once and hands the results to newInstance. newInstance calls the view model's
 * constructor directly, so it can also be used with dependencies already at hand, without
 * providers.
 */
package ch.beekeeper.features.chat.ui.creation.viewmodels;

import android.app.Application;
import ch.beekeeper.features.chat.usecases.featureFlags.CanCreateGroupChatUseCase;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatCreationViewModel from its 6 providers, asked in constructor order; a new instance on every get().
 */
public final class ChatCreationViewModel_Factory implements Factory<ChatCreationViewModel> {
  /**
   * Each provider is asked only inside get(), so whether it returns a shared or a fresh object on
   * each call depends on the binding behind it.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider;

  private final Provider<CanCreateGroupChatUseCase> canCreateGroupChatUseCaseProvider;

  private final Provider<ProfileListItemsMapper> profileListItemsMapperProvider;

  /**
   * Only stores the providers. Their order matches the view model's constructor parameters, which
   * get() passes on in the same order.
   */
  public ChatCreationViewModel_Factory(Provider<Application> applicationProvider, Provider<UserPreferences> userPreferencesProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider, Provider<CanCreateGroupChatUseCase> canCreateGroupChatUseCaseProvider, Provider<ProfileListItemsMapper> profileListItemsMapperProvider) {
    this.applicationProvider = applicationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profilePaginatorFactoryProvider = profilePaginatorFactoryProvider;
    this.canCreateGroupChatUseCaseProvider = canCreateGroupChatUseCaseProvider;
    this.profileListItemsMapperProvider = profileListItemsMapperProvider;
  }

  @Override
  public ChatCreationViewModel get() {
    // The providers are asked here rather than in the constructor, so the dependencies are
    // resolved anew for each view model built.
    return newInstance(applicationProvider.get(), userPreferencesProvider.get(), profileRepositoryProvider.get(), profilePaginatorFactoryProvider.get(), canCreateGroupChatUseCaseProvider.get(), profileListItemsMapperProvider.get());
  }

  /**
   * Static form of the constructor, with the same parameters in the same order.
   */
  public static ChatCreationViewModel_Factory create(Provider<Application> applicationProvider, Provider<UserPreferences> userPreferencesProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider, Provider<CanCreateGroupChatUseCase> canCreateGroupChatUseCaseProvider, Provider<ProfileListItemsMapper> profileListItemsMapperProvider) {
    return new ChatCreationViewModel_Factory(applicationProvider, userPreferencesProvider, profileRepositoryProvider, profilePaginatorFactoryProvider, canCreateGroupChatUseCaseProvider, profileListItemsMapperProvider);
  }

  /**
   * The argument order must follow ChatCreationViewModel's constructor, so a change there needs
   * the same change here and in get().
   */
  public static ChatCreationViewModel newInstance(Application application, UserPreferences userPreferences, ProfileRepository profileRepository, ProfilePaginatorFactory profilePaginatorFactory, CanCreateGroupChatUseCase canCreateGroupChatUseCase, ProfileListItemsMapper profileListItemsMapper) {
    return new ChatCreationViewModel(application, userPreferences, profileRepository, profilePaginatorFactory, canCreateGroupChatUseCase, profileListItemsMapper);
  }
}
