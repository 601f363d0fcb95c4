/*
 * Sets four fields of FileUploadWorker: the repository, the notification creator, the FileUploader
 * and the IO dispatcher, each from its own provider and in that order. The FileUploader provider
 * decides whether workers share one uploader or get their own. An uploader's scope is lateinit and
 * is set only by init, so init must run before process reaches sendFile, where progress reporting
 * is launched in that scope.
 */
package ch.beekeeper.sdk.core.domains.files.workers;

import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.utils.FileUploader;
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the dependencies of a FileUploadWorker that Android or WorkManager created, by writing its
 * fields directly, so every target field must stay non-private.
 */
public final class FileUploadWorker_MembersInjector implements MembersInjector<FileUploadWorker> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider;

  /**
   * Each injectMembers call asks this provider once; what it returns depends on how the provider
   * is scoped.
   */
  private final Provider<FileUploader> fileUploaderProvider;

  /**
   * Asked once per injection, like the others; which threads the dispatcher uses depends on the
   * provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FileUploadWorker_MembersInjector(Provider<FileRepository> fileRepositoryProvider, Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider, Provider<FileUploader> fileUploaderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.systemNotificationsCreatorProvider = systemNotificationsCreatorProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<FileUploadWorker> create(Provider<FileRepository> fileRepositoryProvider, Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider, Provider<FileUploader> fileUploaderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FileUploadWorker_MembersInjector(fileRepositoryProvider, systemNotificationsCreatorProvider, fileUploaderProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(FileUploadWorker instance) {
    // The order follows the four static methods below. No assignment here depends on another.
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectSystemNotificationsCreator(instance, systemNotificationsCreatorProvider.get());
    injectFileUploader(instance, fileUploaderProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  public static void injectFileRepository(FileUploadWorker instance, FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  public static void injectSystemNotificationsCreator(FileUploadWorker instance, SystemNotificationsCreator systemNotificationsCreator) {
    instance.systemNotificationsCreator = systemNotificationsCreator;
  }

  /**
   * A plain field write, so the FileUploader's init state comes with it as it stands.
   */
  public static void injectFileUploader(FileUploadWorker instance, FileUploader fileUploader) {
    instance.fileUploader = fileUploader;
  }

  /**
   * The dispatcher is stored as it is given, and nothing here switches to it.
   */
  public static void injectIoDispatcher(FileUploadWorker instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
