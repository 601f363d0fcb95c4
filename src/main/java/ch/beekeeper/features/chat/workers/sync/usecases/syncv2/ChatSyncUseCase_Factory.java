/*
 * Assembles ChatSyncUseCase from seven dependencies: delta sync, reading the top of the inbox,
 * fetching messages for inboxes, metadata sync, an inbox sync monitor, saving the last inbox sync
 * date, and a clock. The factory keeps only providers, so nothing in the dependency graph is
 * resolved until get is called. DeltaSyncUseCase itself needs a PaginatedInboxAndMetadataUseCase,
 * which also takes an InboxSyncMonitor, so a monitor can appear twice in one graph.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2;

import ch.beekeeper.sdk.core.utils.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSyncUseCase_Factory implements Factory<ChatSyncUseCase> {
  private final Provider<DeltaSyncUseCase> deltaSyncUseCaseProvider;

  private final Provider<GetTopOfInboxUseCase> getTopOfInboxUseCaseProvider;

  private final Provider<FetchMessagesForInboxesUseCase> fetchMessagesForInboxesUseCaseProvider;

  private final Provider<MetadataSyncUseCase> metadataSyncUseCaseProvider;

  private final Provider<InboxSyncMonitor> inboxSyncMonitorProvider;

  private final Provider<SaveLastInboxSyncDateUseCase> saveLastInboxSyncDateUseCaseProvider;

  /**
   * Time comes through this provider, so whatever Clock the graph binds decides the current time
   * the use case sees.
   */
  private final Provider<Clock> clockProvider;

  public ChatSyncUseCase_Factory(Provider<DeltaSyncUseCase> deltaSyncUseCaseProvider,
      Provider<GetTopOfInboxUseCase> getTopOfInboxUseCaseProvider,
      Provider<FetchMessagesForInboxesUseCase> fetchMessagesForInboxesUseCaseProvider,
      Provider<MetadataSyncUseCase> metadataSyncUseCaseProvider,
      Provider<InboxSyncMonitor> inboxSyncMonitorProvider,
      Provider<SaveLastInboxSyncDateUseCase> saveLastInboxSyncDateUseCaseProvider,
      Provider<Clock> clockProvider) {
    this.deltaSyncUseCaseProvider = deltaSyncUseCaseProvider;
    this.getTopOfInboxUseCaseProvider = getTopOfInboxUseCaseProvider;
    this.fetchMessagesForInboxesUseCaseProvider = fetchMessagesForInboxesUseCaseProvider;
    this.metadataSyncUseCaseProvider = metadataSyncUseCaseProvider;
    this.inboxSyncMonitorProvider = inboxSyncMonitorProvider;
    this.saveLastInboxSyncDateUseCaseProvider = saveLastInboxSyncDateUseCaseProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Resolves all seven providers left to right in the order written, then constructs a fresh use
   * case. Whether its InboxSyncMonitor is the same object as the one inside
   * PaginatedInboxAndMetadataUseCase depends only on how that provider is bound.
   */
  @Override
  public ChatSyncUseCase get() {
    return newInstance(deltaSyncUseCaseProvider.get(), getTopOfInboxUseCaseProvider.get(), fetchMessagesForInboxesUseCaseProvider.get(), metadataSyncUseCaseProvider.get(), inboxSyncMonitorProvider.get(), saveLastInboxSyncDateUseCaseProvider.get(), clockProvider.get());
  }

  public static ChatSyncUseCase_Factory create(Provider<DeltaSyncUseCase> deltaSyncUseCaseProvider,
      Provider<GetTopOfInboxUseCase> getTopOfInboxUseCaseProvider,
      Provider<FetchMessagesForInboxesUseCase> fetchMessagesForInboxesUseCaseProvider,
      Provider<MetadataSyncUseCase> metadataSyncUseCaseProvider,
      Provider<InboxSyncMonitor> inboxSyncMonitorProvider,
      Provider<SaveLastInboxSyncDateUseCase> saveLastInboxSyncDateUseCaseProvider,
      Provider<Clock> clockProvider) {
    return new ChatSyncUseCase_Factory(deltaSyncUseCaseProvider, getTopOfInboxUseCaseProvider, fetchMessagesForInboxesUseCaseProvider, metadataSyncUseCaseProvider, inboxSyncMonitorProvider, saveLastInboxSyncDateUseCaseProvider, clockProvider);
  }

  /**
   * The parameter order mirrors the ChatSyncUseCase constructor exactly; because the types all
   * differ, swapping two arguments would fail to compile rather than mix them up silently.
   */
  public static ChatSyncUseCase newInstance(DeltaSyncUseCase deltaSyncUseCase,
      GetTopOfInboxUseCase getTopOfInboxUseCase,
      FetchMessagesForInboxesUseCase fetchMessagesForInboxesUseCase,
      MetadataSyncUseCase metadataSyncUseCase, InboxSyncMonitor inboxSyncMonitor,
      SaveLastInboxSyncDateUseCase saveLastInboxSyncDateUseCase, Clock clock) {
    return new ChatSyncUseCase(deltaSyncUseCase, getTopOfInboxUseCase, fetchMessagesForInboxesUseCase, metadataSyncUseCase, inboxSyncMonitor, saveLastInboxSyncDateUseCase, clock);
  }
}
