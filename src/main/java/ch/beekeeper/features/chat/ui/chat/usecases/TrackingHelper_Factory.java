/*
 * Supplies TrackingHelper to the Dagger graph; TrackMessageContextMenuUseCase asks TrackingHelper
 * for a chat's tracked flags. The factory holds providers for the inbox, group-chat and file
 * repositories. On each get() it draws one of each and passes them to newInstance in that order.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;
import ch.beekeeper.features.chat.data.repositories.InboxRepository;
import ch.beekeeper.sdk.core.domains.files.FileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TrackingHelper from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class TrackingHelper_Factory implements Factory<TrackingHelper> {
  /**
   * Providers are stored unresolved, so the repositories are requested only when get() runs.
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<GroupChatRepository> groupChatRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public TrackingHelper_Factory(Provider<InboxRepository> inboxRepositoryProvider, Provider<GroupChatRepository> groupChatRepositoryProvider, Provider<FileRepository> fileRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.groupChatRepositoryProvider = groupChatRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public TrackingHelper get() {
    // Every get() asks all three providers again and builds a new TrackingHelper from the results.
    return newInstance(inboxRepositoryProvider.get(), groupChatRepositoryProvider.get(), fileRepositoryProvider.get());
  }

  public static TrackingHelper_Factory create(Provider<InboxRepository> inboxRepositoryProvider, Provider<GroupChatRepository> groupChatRepositoryProvider, Provider<FileRepository> fileRepositoryProvider) {
    return new TrackingHelper_Factory(inboxRepositoryProvider, groupChatRepositoryProvider, fileRepositoryProvider);
  }

  /**
   * Argument order is inbox, group chat, then file repository, the same order get() uses.
   */
  public static TrackingHelper newInstance(InboxRepository inboxRepository, GroupChatRepository groupChatRepository, FileRepository fileRepository) {
    return new TrackingHelper(inboxRepository, groupChatRepository, fileRepository);
  }
}
