package ch.beekeeper.features.chat.workers.sync;

import ch.beekeeper.features.chat.workers.sync.usecases.PruneOldMessagesUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.SyncChatsUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a ChatSyncWorker that Android or its parent created, by writing its fields.
 */
public final class ChatSyncWorker_MembersInjector implements MembersInjector<ChatSyncWorker> {
  private final Provider<SyncChatsUseCase> syncChatsUseCaseProvider;

  private final Provider<PruneOldMessagesUseCase> pruneOldMessagesUseCaseProvider;

  public ChatSyncWorker_MembersInjector(Provider<SyncChatsUseCase> syncChatsUseCaseProvider, Provider<PruneOldMessagesUseCase> pruneOldMessagesUseCaseProvider) {
    this.syncChatsUseCaseProvider = syncChatsUseCaseProvider;
    this.pruneOldMessagesUseCaseProvider = pruneOldMessagesUseCaseProvider;
  }

  public static MembersInjector<ChatSyncWorker> create(Provider<SyncChatsUseCase> syncChatsUseCaseProvider, Provider<PruneOldMessagesUseCase> pruneOldMessagesUseCaseProvider) {
    return new ChatSyncWorker_MembersInjector(syncChatsUseCaseProvider, pruneOldMessagesUseCaseProvider);
  }

  @Override
  public void injectMembers(ChatSyncWorker instance) {
    injectSyncChatsUseCase(instance, syncChatsUseCaseProvider.get());
    injectPruneOldMessagesUseCase(instance, pruneOldMessagesUseCaseProvider.get());
  }

  public static void injectSyncChatsUseCase(ChatSyncWorker instance, SyncChatsUseCase syncChatsUseCase) {
    instance.syncChatsUseCase = syncChatsUseCase;
  }

  public static void injectPruneOldMessagesUseCase(ChatSyncWorker instance, PruneOldMessagesUseCase pruneOldMessagesUseCase) {
    instance.pruneOldMessagesUseCase = pruneOldMessagesUseCase;
  }
}
