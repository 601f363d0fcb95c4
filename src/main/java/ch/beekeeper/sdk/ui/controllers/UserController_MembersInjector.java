package ch.beekeeper.sdk.ui.controllers;

import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a UserController that Android or its parent created, by writing its fields.
 */
public final class UserController_MembersInjector implements MembersInjector<UserController> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<AppStateHelper> appStateProvider;

  private final Provider<ProfileServiceProvider> profileServiceProvider;

  public UserController_MembersInjector(Provider<UserPreferences> preferencesProvider, Provider<AppStateHelper> appStateProvider, Provider<ProfileServiceProvider> profileServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appStateProvider = appStateProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<UserController> create(Provider<UserPreferences> preferencesProvider, Provider<AppStateHelper> appStateProvider, Provider<ProfileServiceProvider> profileServiceProvider) {
    return new UserController_MembersInjector(preferencesProvider, appStateProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(UserController instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  public static void injectPreferences(UserController instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppState(UserController instance, AppStateHelper appState) {
    instance.appState = appState;
  }

  public static void injectProfileService(UserController instance, ProfileServiceProvider profileService) {
    instance.profileService = profileService;
  }
}
