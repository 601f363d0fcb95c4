/*
 * Lets the dependency graph build the active-preview use case. The constructor only stores the
 * four providers, and get() draws one value from each and hands them to newInstance. The two
 * static methods build the factory or the use case without an existing instance.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases;

import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UpdateActivePreviewUseCase from its 4 providers, asked in constructor order; a new instance on every get().
 */
public final class UpdateActivePreviewUseCase_Factory implements Factory<UpdateActivePreviewUseCase> {
  /**
   * Only read in get().
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CheckFileSizeUseCase> checkFileSizeUseCaseProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  /**
   * Keeps the providers without calling them, so nothing is built until get().
   */
  public UpdateActivePreviewUseCase_Factory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CheckFileSizeUseCase> checkFileSizeUseCaseProvider, Provider<FileUtils> fileUtilsProvider, Provider<FileRepository> fileRepositoryProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.checkFileSizeUseCaseProvider = checkFileSizeUseCaseProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public UpdateActivePreviewUseCase get() {
    // Values are drawn in the order the use case's constructor takes them, and drawn again on
    // every call.
    return newInstance(schedulerProviderProvider.get(), checkFileSizeUseCaseProvider.get(), fileUtilsProvider.get(), fileRepositoryProvider.get());
  }

  public static UpdateActivePreviewUseCase_Factory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CheckFileSizeUseCase> checkFileSizeUseCaseProvider, Provider<FileUtils> fileUtilsProvider, Provider<FileRepository> fileRepositoryProvider) {
    return new UpdateActivePreviewUseCase_Factory(schedulerProviderProvider, checkFileSizeUseCaseProvider, fileUtilsProvider, fileRepositoryProvider);
  }

  /**
   * Calls the constructor directly with ready values. get() goes through here, so both paths build
   * the use case the same way.
   */
  public static UpdateActivePreviewUseCase newInstance(SchedulerProvider schedulerProvider, CheckFileSizeUseCase checkFileSizeUseCase, FileUtils fileUtils, FileRepository fileRepository) {
    return new UpdateActivePreviewUseCase(schedulerProvider, checkFileSizeUseCase, fileUtils, fileRepository);
  }
}
