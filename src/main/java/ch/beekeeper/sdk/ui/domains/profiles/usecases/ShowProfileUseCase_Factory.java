/*
 * Lets Dagger build ShowProfileUseCase from a ProfileRepository provider. create wraps it, get
 * resolves it on each call, and newInstance calls the constructor. The repository is resolved even
 * though invoke builds its link from the user id alone.
 */
package ch.beekeeper.sdk.ui.domains.profiles.usecases;

import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowProfileUseCase_Factory implements Factory<ShowProfileUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ShowProfileUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ShowProfileUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static ShowProfileUseCase_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new ShowProfileUseCase_Factory(profileRepositoryProvider);
  }

  public static ShowProfileUseCase newInstance(ProfileRepository profileRepository) {
    return new ShowProfileUseCase(profileRepository);
  }
}
