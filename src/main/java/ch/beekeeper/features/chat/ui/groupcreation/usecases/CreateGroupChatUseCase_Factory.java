/*
 * Creates CreateGroupChatUseCase instances for dependency injection. The constructor and create
 * only keep the four providers. get() asks each provider once and passes the results to
 * newInstance, which calls the use case's constructor and can also take dependencies that are
 * already resolved.
 */
package ch.beekeeper.features.chat.ui.groupcreation.usecases;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CreateGroupChatUseCase from its 4 providers, asked in constructor order; a new instance on every get().
 */
public final class CreateGroupChatUseCase_Factory implements Factory<CreateGroupChatUseCase> {
  /**
   * Held unresolved until get(), so the dependency is looked up anew for every use case built.
   */
  private final Provider<GroupChatRepository> groupChatRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  /**
   * The parameter order matches the use case's constructor: the group chat repository, the profile
   * repository, the current user use case, then analytics.
   */
  public CreateGroupChatUseCase_Factory(Provider<GroupChatRepository> groupChatRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    this.groupChatRepositoryProvider = groupChatRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
  }

  @Override
  public CreateGroupChatUseCase get() {
    // Each call builds a separate use case; whether those use cases share dependencies depends on
    // the providers' bindings.
    return newInstance(groupChatRepositoryProvider.get(), profileRepositoryProvider.get(), getCurrentUserUseCaseProvider.get(), chatAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameters in the same order.
   */
  public static CreateGroupChatUseCase_Factory create(Provider<GroupChatRepository> groupChatRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    return new CreateGroupChatUseCase_Factory(groupChatRepositoryProvider, profileRepositoryProvider, getCurrentUserUseCaseProvider, chatAnalyticsProvider);
  }

  /**
   * Must keep the constructor's argument order whenever the use case's constructor changes.
   */
  public static CreateGroupChatUseCase newInstance(GroupChatRepository groupChatRepository, ProfileRepository profileRepository, GetCurrentUserUseCase getCurrentUserUseCase, ChatAnalytics chatAnalytics) {
    return new CreateGroupChatUseCase(groupChatRepository, profileRepository, getCurrentUserUseCase, chatAnalytics);
  }
}
