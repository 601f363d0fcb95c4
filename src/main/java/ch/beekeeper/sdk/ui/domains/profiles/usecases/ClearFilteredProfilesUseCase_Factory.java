/*
 * Lets Dagger build the use case that clears the repository's filtered profiles. create wraps the
 * ProfileRepository provider, and get resolves it and passes it to newInstance. newInstance calls
 * the constructor directly, so callers that already hold a repository can skip the provider
 * altogether.
 */
package ch.beekeeper.sdk.ui.domains.profiles.usecases;

import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ClearFilteredProfilesUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ClearFilteredProfilesUseCase_Factory implements Factory<ClearFilteredProfilesUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ClearFilteredProfilesUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ClearFilteredProfilesUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static ClearFilteredProfilesUseCase_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new ClearFilteredProfilesUseCase_Factory(profileRepositoryProvider);
  }

  public static ClearFilteredProfilesUseCase newInstance(ProfileRepository profileRepository) {
    return new ClearFilteredProfilesUseCase(profileRepository);
  }
}
