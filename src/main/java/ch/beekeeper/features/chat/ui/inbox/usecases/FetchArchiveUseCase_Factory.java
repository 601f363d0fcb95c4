/*
 * Dagger factory for FetchArchiveUseCase. create keeps three providers. Each get() reads all
 * three, in the order the constructor takes them, and builds a fresh use case through newInstance.
 * Nothing is read from the providers until get() runs.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases;

import ch.beekeeper.features.chat.data.repositories.InboxRepository;
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase;
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FetchArchiveUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class FetchArchiveUseCase_Factory implements Factory<FetchArchiveUseCase> {
  /**
   * Source of the repository that performs the server fetch.
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  /**
   * Source of the use case that writes the fetched page to the store.
   */
  private final Provider<SaveInboxUseCase> saveInboxUseCaseProvider;

  /**
   * Source of the monitor that reports the fetch while it runs.
   */
  private final Provider<LoadingInboxMonitor> loadingInboxMonitorProvider;

  public FetchArchiveUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider, Provider<SaveInboxUseCase> saveInboxUseCaseProvider, Provider<LoadingInboxMonitor> loadingInboxMonitorProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.saveInboxUseCaseProvider = saveInboxUseCaseProvider;
    this.loadingInboxMonitorProvider = loadingInboxMonitorProvider;
  }

  @Override
  public FetchArchiveUseCase get() {
    // Repository, save use case and monitor are taken in that order for each built instance.
    return newInstance(inboxRepositoryProvider.get(), saveInboxUseCaseProvider.get(), loadingInboxMonitorProvider.get());
  }

  public static FetchArchiveUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider, Provider<SaveInboxUseCase> saveInboxUseCaseProvider, Provider<LoadingInboxMonitor> loadingInboxMonitorProvider) {
    // Wraps the providers without reading them.
    return new FetchArchiveUseCase_Factory(inboxRepositoryProvider, saveInboxUseCaseProvider, loadingInboxMonitorProvider);
  }

  public static FetchArchiveUseCase newInstance(InboxRepository inboxRepository, SaveInboxUseCase saveInboxUseCase, LoadingInboxMonitor loadingInboxMonitor) {
    // Builds the use case from values already at hand; get() also comes through here.
    return new FetchArchiveUseCase(inboxRepository, saveInboxUseCase, loadingInboxMonitor);
  }
}
