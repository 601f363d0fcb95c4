package ch.beekeeper.sdk.ui.domains.profiles.viewmodels;

import android.app.Application;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ObserveProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UserDirectoryViewModel from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class UserDirectoryViewModel_Factory implements Factory<UserDirectoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ObserveProfilesUseCase> observeProfilesUseCaseProvider;

  private final Provider<ProfileListItemsMapper> profileListItemsMapperProvider;

  public UserDirectoryViewModel_Factory(Provider<Application> applicationProvider, Provider<ObserveProfilesUseCase> observeProfilesUseCaseProvider, Provider<ProfileListItemsMapper> profileListItemsMapperProvider) {
    this.applicationProvider = applicationProvider;
    this.observeProfilesUseCaseProvider = observeProfilesUseCaseProvider;
    this.profileListItemsMapperProvider = profileListItemsMapperProvider;
  }

  @Override
  public UserDirectoryViewModel get() {
    return newInstance(applicationProvider.get(), observeProfilesUseCaseProvider.get(), profileListItemsMapperProvider.get());
  }

  public static UserDirectoryViewModel_Factory create(Provider<Application> applicationProvider, Provider<ObserveProfilesUseCase> observeProfilesUseCaseProvider, Provider<ProfileListItemsMapper> profileListItemsMapperProvider) {
    return new UserDirectoryViewModel_Factory(applicationProvider, observeProfilesUseCaseProvider, profileListItemsMapperProvider);
  }

  public static UserDirectoryViewModel newInstance(Application application, ObserveProfilesUseCase observeProfilesUseCase, ProfileListItemsMapper profileListItemsMapper) {
    return new UserDirectoryViewModel(application, observeProfilesUseCase, profileListItemsMapper);
  }
}
