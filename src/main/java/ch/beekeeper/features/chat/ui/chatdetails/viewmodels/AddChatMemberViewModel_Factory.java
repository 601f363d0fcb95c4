/*
 * Supplies AddChatMemberViewModel to Dagger from four providers: the application, the user
 * preferences, the profile paginator factory and the profile repository.
 */
package ch.beekeeper.features.chat.ui.chatdetails.viewmodels;

import android.app.Application;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AddChatMemberViewModel from its 4 providers, asked in constructor order; a new instance on every get().
 */
public final class AddChatMemberViewModel_Factory implements Factory<AddChatMemberViewModel> {
  /**
   * Supplies the Application passed on to the base view model.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the preferences whose user id is excluded from the search and from picking.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Supplies the factory that creates the view model's user search.
   */
  private final Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider;

  /**
   * Supplies the profile repository that the constructor takes.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public AddChatMemberViewModel_Factory(Provider<Application> applicationProvider, Provider<UserPreferences> userPreferencesProvider, Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.profilePaginatorFactoryProvider = profilePaginatorFactoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public AddChatMemberViewModel get() {
    // A provider that throws aborts the build here, before the view model creates its search.
    return newInstance(applicationProvider.get(), userPreferencesProvider.get(), profilePaginatorFactoryProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same four providers.
   */
  public static AddChatMemberViewModel_Factory create(Provider<Application> applicationProvider, Provider<UserPreferences> userPreferencesProvider, Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    return new AddChatMemberViewModel_Factory(applicationProvider, userPreferencesProvider, profilePaginatorFactoryProvider, profileRepositoryProvider);
  }

  /**
   * Builds the view model from ready values; the four arguments must stay in constructor order.
   */
  public static AddChatMemberViewModel newInstance(Application application, UserPreferences userPreferences, ProfilePaginatorFactory profilePaginatorFactory, ProfileRepository profileRepository) {
    return new AddChatMemberViewModel(application, userPreferences, profilePaginatorFactory, profileRepository);
  }
}
