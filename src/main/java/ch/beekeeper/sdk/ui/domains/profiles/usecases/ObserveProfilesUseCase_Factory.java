/*
 * Lets Dagger build the ObserveProfilesUseCase of this package, which holds only a
 * ProfileRepository. It is not the shared SDK interface of the same name that
 * SimpleProfileLookupUseCase.Provider builds. create wraps the provider, get resolves it, and
 * newInstance calls the constructor.
 */
package ch.beekeeper.sdk.ui.domains.profiles.usecases;

import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ObserveProfilesUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ObserveProfilesUseCase_Factory implements Factory<ObserveProfilesUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ObserveProfilesUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ObserveProfilesUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static ObserveProfilesUseCase_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new ObserveProfilesUseCase_Factory(profileRepositoryProvider);
  }

  public static ObserveProfilesUseCase newInstance(ProfileRepository profileRepository) {
    return new ObserveProfilesUseCase(profileRepository);
  }
}
