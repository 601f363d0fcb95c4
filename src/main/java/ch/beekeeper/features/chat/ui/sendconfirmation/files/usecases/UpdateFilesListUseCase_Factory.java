/*
 * Dagger factory for UpdateFilesListUseCase. It stores one provider for each of the six
 * constructor arguments. get() asks every provider for a value, in constructor order, and hands
 * the values to newInstance, which calls the constructor. Nothing is cached, so each get() yields
 * a new use case with freshly fetched dependencies.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases;

import ch.beekeeper.features.chat.ui.chat.usecases.FilesUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UpdateFilesListUseCase from its 6 providers, asked in constructor order; a new instance on every get().
 */
public final class UpdateFilesListUseCase_Factory implements Factory<UpdateFilesListUseCase> {
  /**
   * Each field keeps a provider rather than a value, so what it supplies is fetched again on every
   * get().
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CheckFileSizeUseCase> checkFileSizeUseCaseProvider;

  private final Provider<FilesUploadUseCase> filesUploadUseCaseProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Only stores the providers; none of them is asked here.
   */
  public UpdateFilesListUseCase_Factory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CheckFileSizeUseCase> checkFileSizeUseCaseProvider, Provider<FilesUploadUseCase> filesUploadUseCaseProvider, Provider<FileRepository> fileRepositoryProvider, Provider<FileUtils> fileUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.checkFileSizeUseCaseProvider = checkFileSizeUseCaseProvider;
    this.filesUploadUseCaseProvider = filesUploadUseCaseProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  @Override
  public UpdateFilesListUseCase get() {
    // Argument order must match the constructor: schedulers, size check, upload, file repository,
    // file utils, resource utils.
    return newInstance(schedulerProviderProvider.get(), checkFileSizeUseCaseProvider.get(), filesUploadUseCaseProvider.get(), fileRepositoryProvider.get(), fileUtilsProvider.get(), resourceUtilsProvider.get());
  }

  /**
   * Static entry point doing the same as the constructor.
   */
  public static UpdateFilesListUseCase_Factory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CheckFileSizeUseCase> checkFileSizeUseCaseProvider, Provider<FilesUploadUseCase> filesUploadUseCaseProvider, Provider<FileRepository> fileRepositoryProvider, Provider<FileUtils> fileUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    return new UpdateFilesListUseCase_Factory(schedulerProviderProvider, checkFileSizeUseCaseProvider, filesUploadUseCaseProvider, fileRepositoryProvider, fileUtilsProvider, resourceUtilsProvider);
  }

  /**
   * Builds the use case from ready values, without going through any provider.
   */
  public static UpdateFilesListUseCase newInstance(SchedulerProvider schedulerProvider, CheckFileSizeUseCase checkFileSizeUseCase, FilesUploadUseCase filesUploadUseCase, FileRepository fileRepository, FileUtils fileUtils, ResourceUtils resourceUtils) {
    return new UpdateFilesListUseCase(schedulerProvider, checkFileSizeUseCase, filesUploadUseCase, fileRepository, fileUtils, resourceUtils);
  }
}
