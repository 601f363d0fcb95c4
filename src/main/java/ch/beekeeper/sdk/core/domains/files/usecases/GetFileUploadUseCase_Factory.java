/*
 * Gives out GetFileUploadUseCase instances for Dagger. The repository is taken from its provider
 * inside get() and not when the factory is built.
 */
package ch.beekeeper.sdk.core.domains.files.usecases;

import ch.beekeeper.sdk.core.domains.files.FileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetFileUploadUseCase from its one provider, asked in constructor order; a new instance on every get().
 */
public final class GetFileUploadUseCase_Factory implements Factory<GetFileUploadUseCase> {
  /**
   * Kept and asked once on each get().
   */
  private final Provider<FileRepository> fileRepositoryProvider;

  public GetFileUploadUseCase_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public GetFileUploadUseCase get() {
    return newInstance(fileRepositoryProvider.get());
  }

  /**
   * Only wraps the provider, without calling it.
   */
  public static GetFileUploadUseCase_Factory create(Provider<FileRepository> fileRepositoryProvider) {
    return new GetFileUploadUseCase_Factory(fileRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds.
   */
  public static GetFileUploadUseCase newInstance(FileRepository fileRepository) {
    return new GetFileUploadUseCase(fileRepository);
  }
}
