/*
 * Dagger members injector for FileDownloadMonitor. injectMembers asks the provider once and writes
 * the starter into the receiver's field through the static inject method.
 */
package ch.beekeeper.sdk.core.domains.files.broadcastreceivers;

import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the dependencies of a FileDownloadMonitor that Android or WorkManager created, by writing
 * its fields directly, so every target field must stay non-private.
 */
public final class FileDownloadMonitor_MembersInjector implements MembersInjector<FileDownloadMonitor> {
  /**
   * Asked on each injectMembers, so each injected receiver may get a new starter.
   */
  private final Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider;

  /**
   * Only stores the provider.
   */
  public FileDownloadMonitor_MembersInjector(Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider) {
    this.fileDownloadWorkerStarterProvider = fileDownloadWorkerStarterProvider;
  }

  public static MembersInjector<FileDownloadMonitor> create(Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider) {
    return new FileDownloadMonitor_MembersInjector(fileDownloadWorkerStarterProvider);
  }

  @Override
  public void injectMembers(FileDownloadMonitor instance) {
    // The provider is resolved at injection time, not when the injector is built.
    injectFileDownloadWorkerStarter(instance, fileDownloadWorkerStarterProvider.get());
  }

  public static void injectFileDownloadWorkerStarter(FileDownloadMonitor instance, FileDownloadWorker.Starter fileDownloadWorkerStarter) {
    // Writes the field directly, with no null check.
    instance.fileDownloadWorkerStarter = fileDownloadWorkerStarter;
  }
}
