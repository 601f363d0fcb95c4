package ch.beekeeper.sdk.ui.domains.files.usecases;

import android.content.Context;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FileUploadUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class FileUploadUseCase_Factory implements Factory<FileUploadUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<FileUploadStarter> fileUploadStarterProvider;

  public FileUploadUseCase_Factory(Provider<Context> contextProvider, Provider<FileRepository> fileRepositoryProvider, Provider<FileUploadStarter> fileUploadStarterProvider) {
    this.contextProvider = contextProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.fileUploadStarterProvider = fileUploadStarterProvider;
  }

  @Override
  public FileUploadUseCase get() {
    return newInstance(contextProvider.get(), fileRepositoryProvider.get(), fileUploadStarterProvider.get());
  }

  public static FileUploadUseCase_Factory create(Provider<Context> contextProvider, Provider<FileRepository> fileRepositoryProvider, Provider<FileUploadStarter> fileUploadStarterProvider) {
    return new FileUploadUseCase_Factory(contextProvider, fileRepositoryProvider, fileUploadStarterProvider);
  }

  public static FileUploadUseCase newInstance(Context context, FileRepository fileRepository, FileUploadStarter fileUploadStarter) {
    return new FileUploadUseCase(context, fileRepository, fileUploadStarter);
  }
}
