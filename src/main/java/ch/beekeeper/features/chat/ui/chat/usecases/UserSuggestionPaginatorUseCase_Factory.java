/*
 * Supplies UserSuggestionPaginatorUseCase to the Dagger graph. The factory stores one
 * ProfileRepository provider, and each get() takes one repository from it and hands it to
 * newInstance, which calls the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UserSuggestionPaginatorUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class UserSuggestionPaginatorUseCase_Factory implements Factory<UserSuggestionPaginatorUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UserSuggestionPaginatorUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UserSuggestionPaginatorUseCase get() {
    // The provider is asked on each get(), not when the factory is built.
    return newInstance(profileRepositoryProvider.get());
  }

  public static UserSuggestionPaginatorUseCase_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new UserSuggestionPaginatorUseCase_Factory(profileRepositoryProvider);
  }

  public static UserSuggestionPaginatorUseCase newInstance(ProfileRepository profileRepository) {
    return new UserSuggestionPaginatorUseCase(profileRepository);
  }
}
