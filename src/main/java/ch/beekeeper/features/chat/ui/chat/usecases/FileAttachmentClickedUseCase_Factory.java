/*
 * Produces FileAttachmentClickedUseCase. create and the constructor only store the six providers,
 * and get resolves all of them in field order on every call. newInstance then forwards the values,
 * by position, to the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FileAttachmentClickedUseCase from its 6 providers, asked in constructor order; a new instance on every get().
 */
public final class FileAttachmentClickedUseCase_Factory implements Factory<FileAttachmentClickedUseCase> {
  /**
   * Backs the use case's read of the current download list.
   */
  private final Provider<FileRepository> fileRepositoryProvider;

  /**
   * Backs the use case's branch that starts a new download.
   */
  private final Provider<FileDownloadUseCase> fileDownloadUseCaseProvider;

  /**
   * Shared by tag creation, URL tagging and tag lookup in the use case.
   */
  private final Provider<FileDownloadTagUseCase> fileDownloadTagUseCaseProvider;

  /**
   * Builds the intent that opens a finished download.
   */
  private final Provider<FileDownloadUIUtils> fileDownloadUIUtilsProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Backs the branch that cancels a running download.
   */
  private final Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider;

  /**
   * Parameter order matches the field order and the use case's constructor.
   */
  public FileAttachmentClickedUseCase_Factory(Provider<FileRepository> fileRepositoryProvider, Provider<FileDownloadUseCase> fileDownloadUseCaseProvider, Provider<FileDownloadTagUseCase> fileDownloadTagUseCaseProvider, Provider<FileDownloadUIUtils> fileDownloadUIUtilsProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.fileDownloadUseCaseProvider = fileDownloadUseCaseProvider;
    this.fileDownloadTagUseCaseProvider = fileDownloadTagUseCaseProvider;
    this.fileDownloadUIUtilsProvider = fileDownloadUIUtilsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.deleteDownloadUseCaseProvider = deleteDownloadUseCaseProvider;
  }

  @Override
  public FileAttachmentClickedUseCase get() {
    // All six providers are asked on every call, even for objects that only one branch of the use
    // case uses.
    return newInstance(fileRepositoryProvider.get(), fileDownloadUseCaseProvider.get(), fileDownloadTagUseCaseProvider.get(), fileDownloadUIUtilsProvider.get(), featureFlagsProvider.get(), deleteDownloadUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static FileAttachmentClickedUseCase_Factory create(Provider<FileRepository> fileRepositoryProvider, Provider<FileDownloadUseCase> fileDownloadUseCaseProvider, Provider<FileDownloadTagUseCase> fileDownloadTagUseCaseProvider, Provider<FileDownloadUIUtils> fileDownloadUIUtilsProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider) {
    return new FileAttachmentClickedUseCase_Factory(fileRepositoryProvider, fileDownloadUseCaseProvider, fileDownloadTagUseCaseProvider, fileDownloadUIUtilsProvider, featureFlagsProvider, deleteDownloadUseCaseProvider);
  }

  /**
   * Calls the constructor directly; the six arguments keep the use case's parameter order.
   */
  public static FileAttachmentClickedUseCase newInstance(FileRepository fileRepository, FileDownloadUseCase fileDownloadUseCase, FileDownloadTagUseCase fileDownloadTagUseCase, FileDownloadUIUtils fileDownloadUIUtils, FeatureFlags featureFlags, DeleteDownloadUseCase deleteDownloadUseCase) {
    return new FileAttachmentClickedUseCase(fileRepository, fileDownloadUseCase, fileDownloadTagUseCase, fileDownloadUIUtils, featureFlags, deleteDownloadUseCase);
  }
}
