/*
 * Sets FileDownloadWorker's two @Inject fields. injectMembers asks each provider once and assigns
 * the result, network first and then fileRepository. The static inject methods do the same
 * assignment with a value the caller already holds. Because both fields are lateinit, reading
 * either one before injection throws.
 */
package ch.beekeeper.sdk.core.domains.files.workers;

import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the dependencies of a FileDownloadWorker that Android or WorkManager created, by writing
 * its fields directly, so every target field must stay non-private.
 */
public final class FileDownloadWorker_MembersInjector implements MembersInjector<FileDownloadWorker> {
  /**
   * Asked once for each injectMembers call.
   */
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public FileDownloadWorker_MembersInjector(Provider<ConnectivityService> networkProvider, Provider<FileRepository> fileRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<FileDownloadWorker> create(Provider<ConnectivityService> networkProvider, Provider<FileRepository> fileRepositoryProvider) {
    return new FileDownloadWorker_MembersInjector(networkProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(FileDownloadWorker instance) {
    // Network is set before the repository. The worker's methods read neither field until
    // executeWork runs.
    injectNetwork(instance, networkProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  /**
   * Writes straight to the field, without a provider.
   */
  public static void injectNetwork(FileDownloadWorker instance, ConnectivityService network) {
    instance.network = network;
  }

  public static void injectFileRepository(FileDownloadWorker instance, FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
