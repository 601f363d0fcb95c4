/*
 * Creates GroupChatCreationViewModel instances for dependency injection. The constructor and
 * create only store the nine providers. get() asks each one once, in the view model's constructor
 * order, and passes the results to newInstance, which calls that constructor and can also be used
 * with dependencies already resolved. Nothing is looked up before get(), so each view model built
 * gets whatever its providers return at that moment.
 */
package ch.beekeeper.features.chat.ui.groupcreation.viewmodels;

import android.app.Application;
import ch.beekeeper.features.chat.ui.groupcreation.usecases.CreateGroupChatUseCase;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GroupChatCreationViewModel from its 9 providers, asked in constructor order; a new instance on every get().
 */
public final class GroupChatCreationViewModel_Factory implements Factory<GroupChatCreationViewModel> {
  /**
   * Every field is a provider that is resolved only in get().
   */
  private final Provider<Application> applicationProvider;

  /**
   * A provider of the use case's own Provider type, hence the doubled name; get() hands that inner
   * Provider object to the view model as it is.
   */
  private final Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider;

  private final Provider<CreateGroupChatUseCase> createGroupChatUseCaseProvider;

  private final Provider<FileUploadUseCase> fileUploadUseCaseProvider;

  private final Provider<ProfileListItemsMapper> profileListItemsMapperProvider;

  /**
   * The same doubling as the lookup field: a provider of the SchedulerProvider that the view model
   * uses to move results to the main thread.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only assigns the fields. The parameter order is the view model's constructor order, which
   * get() and newInstance repeat.
   */
  public GroupChatCreationViewModel_Factory(Provider<Application> applicationProvider, Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider, Provider<UserPreferences> userPreferencesProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider, Provider<CreateGroupChatUseCase> createGroupChatUseCaseProvider, Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<ProfileListItemsMapper> profileListItemsMapperProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.simpleProfileLookupUseCaseProviderProvider = simpleProfileLookupUseCaseProviderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profilePaginatorFactoryProvider = profilePaginatorFactoryProvider;
    this.createGroupChatUseCaseProvider = createGroupChatUseCaseProvider;
    this.fileUploadUseCaseProvider = fileUploadUseCaseProvider;
    this.profileListItemsMapperProvider = profileListItemsMapperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public GroupChatCreationViewModel get() {
    // Nine provider calls per view model; whether two view models share a dependency is up to the
    // binding behind each provider, not this factory.
    return newInstance(applicationProvider.get(), simpleProfileLookupUseCaseProviderProvider.get(), userPreferencesProvider.get(), profileRepositoryProvider.get(), profilePaginatorFactoryProvider.get(), createGroupChatUseCaseProvider.get(), fileUploadUseCaseProvider.get(), profileListItemsMapperProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static form of the constructor, with the same parameters in the same order.
   */
  public static GroupChatCreationViewModel_Factory create(Provider<Application> applicationProvider, Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider, Provider<UserPreferences> userPreferencesProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider, Provider<CreateGroupChatUseCase> createGroupChatUseCaseProvider, Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<ProfileListItemsMapper> profileListItemsMapperProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new GroupChatCreationViewModel_Factory(applicationProvider, simpleProfileLookupUseCaseProviderProvider, userPreferencesProvider, profileRepositoryProvider, profilePaginatorFactoryProvider, createGroupChatUseCaseProvider, fileUploadUseCaseProvider, profileListItemsMapperProvider, schedulerProviderProvider);
  }

  /**
   * Arguments go to the constructor by position. A reordered or added constructor parameter must
   * be mirrored here, in get(), in create and in the constructor above.
   */
  public static GroupChatCreationViewModel newInstance(Application application, SimpleProfileLookupUseCase.Provider simpleProfileLookupUseCaseProvider, UserPreferences userPreferences, ProfileRepository profileRepository, ProfilePaginatorFactory profilePaginatorFactory, CreateGroupChatUseCase createGroupChatUseCase, FileUploadUseCase fileUploadUseCase, ProfileListItemsMapper profileListItemsMapper, SchedulerProvider schedulerProvider) {
    return new GroupChatCreationViewModel(application, simpleProfileLookupUseCaseProvider, userPreferences, profileRepository, profilePaginatorFactory, createGroupChatUseCase, fileUploadUseCase, profileListItemsMapper, schedulerProvider);
  }
}
