package ch.beekeeper.sdk.ui.domains.files.usecases;

import ch.beekeeper.sdk.core.domains.files.FileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ObserveFileUploadUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ObserveFileUploadUseCase_Factory implements Factory<ObserveFileUploadUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public ObserveFileUploadUseCase_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public ObserveFileUploadUseCase get() {
    return newInstance(fileRepositoryProvider.get());
  }

  public static ObserveFileUploadUseCase_Factory create(Provider<FileRepository> fileRepositoryProvider) {
    return new ObserveFileUploadUseCase_Factory(fileRepositoryProvider);
  }

  public static ObserveFileUploadUseCase newInstance(FileRepository fileRepository) {
    return new ObserveFileUploadUseCase(fileRepository);
  }
}
