/*
 * Produces InboxSyncMonitor objects backed by a use case that observes the last inbox sync date;
 * the provider is stored at construction and only queried when get runs.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxSyncMonitor_Factory implements Factory<InboxSyncMonitor> {
  private final Provider<ObserveLastInboxSyncDateUseCase> observeLastInboxSyncDateUseCaseProvider;

  public InboxSyncMonitor_Factory(
      Provider<ObserveLastInboxSyncDateUseCase> observeLastInboxSyncDateUseCaseProvider) {
    this.observeLastInboxSyncDateUseCaseProvider = observeLastInboxSyncDateUseCaseProvider;
  }

  /**
   * A new monitor is constructed on every call, so anything that needs one shared monitor depends
   * on the binding scope rather than on this factory.
   */
  @Override
  public InboxSyncMonitor get() {
    return newInstance(observeLastInboxSyncDateUseCaseProvider.get());
  }

  public static InboxSyncMonitor_Factory create(
      Provider<ObserveLastInboxSyncDateUseCase> observeLastInboxSyncDateUseCaseProvider) {
    return new InboxSyncMonitor_Factory(observeLastInboxSyncDateUseCaseProvider);
  }

  public static InboxSyncMonitor newInstance(
      ObserveLastInboxSyncDateUseCase observeLastInboxSyncDateUseCase) {
    return new InboxSyncMonitor(observeLastInboxSyncDateUseCase);
  }
}
