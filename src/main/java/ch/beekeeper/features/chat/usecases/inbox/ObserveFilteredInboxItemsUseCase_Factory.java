package ch.beekeeper.features.chat.usecases.inbox;

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;
import ch.beekeeper.features.chat.data.repositories.InboxRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ObserveFilteredInboxItemsUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class ObserveFilteredInboxItemsUseCase_Factory implements Factory<ObserveFilteredInboxItemsUseCase> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<GroupChatRepository> groupChatRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ObserveFilteredInboxItemsUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider, Provider<GroupChatRepository> groupChatRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.groupChatRepositoryProvider = groupChatRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ObserveFilteredInboxItemsUseCase get() {
    return newInstance(inboxRepositoryProvider.get(), groupChatRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static ObserveFilteredInboxItemsUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider, Provider<GroupChatRepository> groupChatRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    return new ObserveFilteredInboxItemsUseCase_Factory(inboxRepositoryProvider, groupChatRepositoryProvider, profileRepositoryProvider);
  }

  public static ObserveFilteredInboxItemsUseCase newInstance(InboxRepository inboxRepository, GroupChatRepository groupChatRepository, ProfileRepository profileRepository) {
    return new ObserveFilteredInboxItemsUseCase(inboxRepository, groupChatRepository, profileRepository);
  }
}
