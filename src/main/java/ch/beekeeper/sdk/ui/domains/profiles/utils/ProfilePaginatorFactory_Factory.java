/*
 * Supplies ProfilePaginatorFactory, whose only dependency is the profile repository. get() asks
 * the repository provider on each call and wraps the result in a new factory, so two factories
 * share a repository only if the provider hands back the same one. create and newInstance are the
 * static entry points, one taking a provider and one taking a repository.
 */
package ch.beekeeper.sdk.ui.domains.profiles.utils;

import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ProfilePaginatorFactory from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ProfilePaginatorFactory_Factory implements Factory<ProfilePaginatorFactory> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfilePaginatorFactory_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfilePaginatorFactory get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static ProfilePaginatorFactory_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfilePaginatorFactory_Factory(profileRepositoryProvider);
  }

  public static ProfilePaginatorFactory newInstance(ProfileRepository profileRepository) {
    return new ProfilePaginatorFactory(profileRepository);
  }
}
