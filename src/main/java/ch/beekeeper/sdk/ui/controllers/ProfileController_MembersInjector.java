package ch.beekeeper.sdk.ui.controllers;

import ch.beekeeper.sdk.core.domains.profiles.ProfileDAO;
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a ProfileController that Android or its parent created, by writing its fields.
 */
public final class ProfileController_MembersInjector implements MembersInjector<ProfileController> {
  private final Provider<ProfileServiceProvider> profileServiceProvider;

  private final Provider<ProfileDAO> profileDAOProvider;

  public ProfileController_MembersInjector(Provider<ProfileServiceProvider> profileServiceProvider, Provider<ProfileDAO> profileDAOProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.profileDAOProvider = profileDAOProvider;
  }

  public static MembersInjector<ProfileController> create(Provider<ProfileServiceProvider> profileServiceProvider, Provider<ProfileDAO> profileDAOProvider) {
    return new ProfileController_MembersInjector(profileServiceProvider, profileDAOProvider);
  }

  @Override
  public void injectMembers(ProfileController instance) {
    injectProfileService(instance, profileServiceProvider.get());
    injectProfileDAO(instance, profileDAOProvider.get());
  }

  public static void injectProfileService(ProfileController instance, ProfileServiceProvider profileService) {
    instance.profileService = profileService;
  }

  public static void injectProfileDAO(ProfileController instance, ProfileDAO profileDAO) {
    instance.profileDAO = profileDAO;
  }
}
