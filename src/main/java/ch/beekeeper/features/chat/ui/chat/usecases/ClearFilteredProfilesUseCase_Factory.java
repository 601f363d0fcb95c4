/*
 * A Dagger factory for ClearFilteredProfilesUseCase. It keeps a provider of the profile repository
 * and builds the use case from it.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearFilteredProfilesUseCase_Factory implements Factory<ClearFilteredProfilesUseCase> {
  /**
   * Asked once per get(). Whether use cases share one repository depends on the repository's own
   * binding.
   */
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

  /**
   * Builds the use case directly from a repository already in hand.
   */
  public static ClearFilteredProfilesUseCase newInstance(ProfileRepository profileRepository) {
    return new ClearFilteredProfilesUseCase(profileRepository);
  }
}
