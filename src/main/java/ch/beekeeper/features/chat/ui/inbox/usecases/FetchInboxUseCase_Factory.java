/*
 * Dagger factory for FetchInboxUseCase. create holds three providers. get() reads each once, in
 * constructor order, and passes the values to newInstance, which builds the use case. Each get()
 * reads its providers anew.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases;

import ch.beekeeper.features.chat.data.repositories.InboxRepository;
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase;
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FetchInboxUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class FetchInboxUseCase_Factory implements Factory<FetchInboxUseCase> {
  /**
   * Source of the repository used for the server fetch.
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  /**
   * Source of the use case that saves the fetched page.
   */
  private final Provider<SaveInboxUseCase> saveInboxUseCaseProvider;

  /**
   * Source of the monitor that reports loading while the fetch runs.
   */
  private final Provider<LoadingInboxMonitor> loadingInboxMonitorProvider;

  public FetchInboxUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider, Provider<SaveInboxUseCase> saveInboxUseCaseProvider, Provider<LoadingInboxMonitor> loadingInboxMonitorProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.saveInboxUseCaseProvider = saveInboxUseCaseProvider;
    this.loadingInboxMonitorProvider = loadingInboxMonitorProvider;
  }

  @Override
  public FetchInboxUseCase get() {
    // Takes one value from each provider for this instance.
    return newInstance(inboxRepositoryProvider.get(), saveInboxUseCaseProvider.get(), loadingInboxMonitorProvider.get());
  }

  public static FetchInboxUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider, Provider<SaveInboxUseCase> saveInboxUseCaseProvider, Provider<LoadingInboxMonitor> loadingInboxMonitorProvider) {
    // Keeps the providers only; no use case is built yet.
    return new FetchInboxUseCase_Factory(inboxRepositoryProvider, saveInboxUseCaseProvider, loadingInboxMonitorProvider);
  }

  public static FetchInboxUseCase newInstance(InboxRepository inboxRepository, SaveInboxUseCase saveInboxUseCase, LoadingInboxMonitor loadingInboxMonitor) {
    // Builds the use case straight from values, bypassing the providers.
    return new FetchInboxUseCase(inboxRepository, saveInboxUseCase, loadingInboxMonitor);
  }
}
