/*
 * Supplies UserDirectoryViewModel to Dagger from six providers. The constructor only stores them.
 * get() asks each provider once, in the view model's constructor order, and passes the values to
 * newInstance, so each call yields a new view model. The view model creates its search and
 * subscribes to it while being constructed, so each get() also starts a new search pipeline.
 * create wraps a set of providers in a factory, and newInstance builds the view model from values
 * already in hand, skipping the providers.
 */
package ch.beekeeper.sdk.ui.domains.profiles.viewmodels;

import android.app.Application;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ClearFilteredProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ObserveProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowInviteButtonUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UserDirectoryViewModel from its 6 providers, asked in constructor order; a new instance on every get().
 */
public final class UserDirectoryViewModel_Factory implements Factory<UserDirectoryViewModel> {
  /**
   * The application is passed on to the view model's BaseActivityViewModel superclass.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ObserveProfilesUseCase> observeProfilesUseCaseProvider;

  private final Provider<ProfileListItemsMapper> profileListItemsMapperProvider;

  /**
   * The view model calls createSearch on this factory once, during its construction.
   */
  private final Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider;

  /**
   * The view model runs this use case when it is cleared.
   */
  private final Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider;

  private final Provider<ShowInviteButtonUseCase> showInviteButtonUseCaseProvider;

  public UserDirectoryViewModel_Factory(Provider<Application> applicationProvider, Provider<ObserveProfilesUseCase> observeProfilesUseCaseProvider, Provider<ProfileListItemsMapper> profileListItemsMapperProvider, Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider, Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider, Provider<ShowInviteButtonUseCase> showInviteButtonUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.observeProfilesUseCaseProvider = observeProfilesUseCaseProvider;
    this.profileListItemsMapperProvider = profileListItemsMapperProvider;
    this.profilePaginatorFactoryProvider = profilePaginatorFactoryProvider;
    this.clearFilteredProfilesUseCaseProvider = clearFilteredProfilesUseCaseProvider;
    this.showInviteButtonUseCaseProvider = showInviteButtonUseCaseProvider;
  }

  @Override
  public UserDirectoryViewModel get() {
    // A provider that throws stops the build; by then, the providers before it in this list have
    // already been asked.
    return newInstance(applicationProvider.get(), observeProfilesUseCaseProvider.get(), profileListItemsMapperProvider.get(), profilePaginatorFactoryProvider.get(), clearFilteredProfilesUseCaseProvider.get(), showInviteButtonUseCaseProvider.get());
  }

  public static UserDirectoryViewModel_Factory create(Provider<Application> applicationProvider, Provider<ObserveProfilesUseCase> observeProfilesUseCaseProvider, Provider<ProfileListItemsMapper> profileListItemsMapperProvider, Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider, Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider, Provider<ShowInviteButtonUseCase> showInviteButtonUseCaseProvider) {
    return new UserDirectoryViewModel_Factory(applicationProvider, observeProfilesUseCaseProvider, profileListItemsMapperProvider, profilePaginatorFactoryProvider, clearFilteredProfilesUseCaseProvider, showInviteButtonUseCaseProvider);
  }

  /**
   * The values are passed on by position, so their order here must match UserDirectoryViewModel's
   * constructor.
   */
  public static UserDirectoryViewModel newInstance(Application application, ObserveProfilesUseCase observeProfilesUseCase, ProfileListItemsMapper profileListItemsMapper, ProfilePaginatorFactory profilePaginatorFactory, ClearFilteredProfilesUseCase clearFilteredProfilesUseCase, ShowInviteButtonUseCase showInviteButtonUseCase) {
    return new UserDirectoryViewModel(application, observeProfilesUseCase, profileListItemsMapper, profilePaginatorFactory, clearFilteredProfilesUseCase, showInviteButtonUseCase);
  }
}
