/*
 * Gives out CancelFileUploadUseCase instances for Dagger. The dispatcher and repository providers
 * are only asked inside get(), never when the factory is made, so each use case gets whatever
 * those providers return at that moment.
 */
package ch.beekeeper.sdk.core.domains.files.usecases;

import ch.beekeeper.sdk.core.domains.files.FileRepository;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CancelFileUploadUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class CancelFileUploadUseCase_Factory implements Factory<CancelFileUploadUseCase> {
  /**
   * Kept and asked again on each get().
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public CancelFileUploadUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<FileRepository> fileRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public CancelFileUploadUseCase get() {
    // The dispatcher is taken before the repository, which matches the order of the constructor's
    // parameters.
    return newInstance(dispatcherProvider.get(), fileRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called yet.
   */
  public static CancelFileUploadUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<FileRepository> fileRepositoryProvider) {
    return new CancelFileUploadUseCase_Factory(dispatcherProvider, fileRepositoryProvider);
  }

  /**
   * Builds the use case from values already at hand, without going through any provider.
   */
  public static CancelFileUploadUseCase newInstance(CoroutineDispatcher dispatcher, FileRepository fileRepository) {
    return new CancelFileUploadUseCase(dispatcher, fileRepository);
  }
}
