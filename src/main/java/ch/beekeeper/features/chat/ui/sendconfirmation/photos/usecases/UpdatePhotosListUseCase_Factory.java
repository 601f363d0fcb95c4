/*
 * Lets the dependency graph build the photo-list use case. The constructor stores five providers,
 * and get() draws one value from each and hands them to newInstance. The static create and
 * newInstance build the factory or the use case directly.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases;

import ch.beekeeper.features.chat.ui.chat.usecases.FilesUploadUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UpdatePhotosListUseCase from its 5 providers, asked in constructor order; a new instance on every get().
 */
public final class UpdatePhotosListUseCase_Factory implements Factory<UpdatePhotosListUseCase> {
  /**
   * Each provider field is final and set once in the constructor, and none is called before get().
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CheckFileSizeUseCase> checkFileSizeUseCaseProvider;

  private final Provider<FilesUploadUseCase> filesUploadUseCaseProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Takes the providers in the same order as the use case's constructor takes its values.
   */
  public UpdatePhotosListUseCase_Factory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CheckFileSizeUseCase> checkFileSizeUseCaseProvider, Provider<FilesUploadUseCase> filesUploadUseCaseProvider, Provider<FileRepository> fileRepositoryProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.checkFileSizeUseCaseProvider = checkFileSizeUseCaseProvider;
    this.filesUploadUseCaseProvider = filesUploadUseCaseProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  @Override
  public UpdatePhotosListUseCase get() {
    // Each call draws from all five providers, so whatever they return then is what the new use
    // case holds.
    return newInstance(schedulerProviderProvider.get(), checkFileSizeUseCaseProvider.get(), filesUploadUseCaseProvider.get(), fileRepositoryProvider.get(), resourceUtilsProvider.get());
  }

  /**
   * Static entry for callers holding providers; it is the same as the constructor.
   */
  public static UpdatePhotosListUseCase_Factory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CheckFileSizeUseCase> checkFileSizeUseCaseProvider, Provider<FilesUploadUseCase> filesUploadUseCaseProvider, Provider<FileRepository> fileRepositoryProvider, Provider<ResourceUtils> resourceUtilsProvider) {
    return new UpdatePhotosListUseCase_Factory(schedulerProviderProvider, checkFileSizeUseCaseProvider, filesUploadUseCaseProvider, fileRepositoryProvider, resourceUtilsProvider);
  }

  /**
   * Builds from ready values with no providers involved. get() also ends here.
   */
  public static UpdatePhotosListUseCase newInstance(SchedulerProvider schedulerProvider, CheckFileSizeUseCase checkFileSizeUseCase, FilesUploadUseCase filesUploadUseCase, FileRepository fileRepository, ResourceUtils resourceUtils) {
    return new UpdatePhotosListUseCase(schedulerProvider, checkFileSizeUseCase, filesUploadUseCase, fileRepository, resourceUtils);
  }
}
