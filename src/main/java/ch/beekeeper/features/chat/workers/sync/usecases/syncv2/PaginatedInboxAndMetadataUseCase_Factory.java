/*
 * Builds PaginatedInboxAndMetadataUseCase from three providers: one that fetches and stores a
 * single inbox page, one that fetches metadata, and the inbox sync monitor. The factory holds only
 * providers until get runs, then resolves each once and passes them to newInstance.
 * DeltaSyncUseCase_Factory takes a provider of this use case, so resolving delta sync leads here.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2;

import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchMetadataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaginatedInboxAndMetadataUseCase_Factory implements Factory<PaginatedInboxAndMetadataUseCase> {
  private final Provider<FetchAndStoreInboxPageUseCase> fetchAndStoreInboxPageUseCaseProvider;

  private final Provider<FetchMetadataUseCase> fetchMetadataUseCaseProvider;

  /**
   * ChatSyncUseCase_Factory also depends on an InboxSyncMonitor provider; the two users see one
   * monitor only if the bound provider hands back the same instance.
   */
  private final Provider<InboxSyncMonitor> inboxSyncMonitorProvider;

  public PaginatedInboxAndMetadataUseCase_Factory(
      Provider<FetchAndStoreInboxPageUseCase> fetchAndStoreInboxPageUseCaseProvider,
      Provider<FetchMetadataUseCase> fetchMetadataUseCaseProvider,
      Provider<InboxSyncMonitor> inboxSyncMonitorProvider) {
    this.fetchAndStoreInboxPageUseCaseProvider = fetchAndStoreInboxPageUseCaseProvider;
    this.fetchMetadataUseCaseProvider = fetchMetadataUseCaseProvider;
    this.inboxSyncMonitorProvider = inboxSyncMonitorProvider;
  }

  @Override
  public PaginatedInboxAndMetadataUseCase get() {
    return newInstance(fetchAndStoreInboxPageUseCaseProvider.get(), fetchMetadataUseCaseProvider.get(), inboxSyncMonitorProvider.get());
  }

  public static PaginatedInboxAndMetadataUseCase_Factory create(
      Provider<FetchAndStoreInboxPageUseCase> fetchAndStoreInboxPageUseCaseProvider,
      Provider<FetchMetadataUseCase> fetchMetadataUseCaseProvider,
      Provider<InboxSyncMonitor> inboxSyncMonitorProvider) {
    return new PaginatedInboxAndMetadataUseCase_Factory(fetchAndStoreInboxPageUseCaseProvider, fetchMetadataUseCaseProvider, inboxSyncMonitorProvider);
  }

  /**
   * Constructs the use case directly without providers, keeping the constructor's argument order
   * of page fetcher, metadata fetcher and monitor.
   */
  public static PaginatedInboxAndMetadataUseCase newInstance(
      FetchAndStoreInboxPageUseCase fetchAndStoreInboxPageUseCase,
      FetchMetadataUseCase fetchMetadataUseCase, InboxSyncMonitor inboxSyncMonitor) {
    return new PaginatedInboxAndMetadataUseCase(fetchAndStoreInboxPageUseCase, fetchMetadataUseCase, inboxSyncMonitor);
  }
}
