/*
 * Supplies PreProcessVideoBeforeUploadUseCase with what its pipeline needs: a use case that reads
 * the upload record, the file repository that stores the processed path and the new status, the
 * upload starter, and the video compressor. Each get() asks all four providers again and builds a
 * new use case. Sharing of these objects between use cases depends on how the providers are bound.
 * create() only wraps providers, and newInstance() takes ready values.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase;
import ch.beekeeper.sdk.core.utils.compressors.VideoCompressor;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PreProcessVideoBeforeUploadUseCase from its 4 providers, asked in constructor order; a new instance on every get().
 */
public final class PreProcessVideoBeforeUploadUseCase_Factory implements Factory<PreProcessVideoBeforeUploadUseCase> {
  private final Provider<GetFileUploadUseCase> getFileUploadUseCaseProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<FileUploadStarter> fileUploadStarterProvider;

  /**
   * The compressor the use case runs for each upload. A failing compression is absorbed there, and
   * the upload goes on with the original file.
   */
  private final Provider<VideoCompressor> videoCompressorProvider;

  public PreProcessVideoBeforeUploadUseCase_Factory(Provider<GetFileUploadUseCase> getFileUploadUseCaseProvider, Provider<FileRepository> fileRepositoryProvider, Provider<FileUploadStarter> fileUploadStarterProvider, Provider<VideoCompressor> videoCompressorProvider) {
    this.getFileUploadUseCaseProvider = getFileUploadUseCaseProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.fileUploadStarterProvider = fileUploadStarterProvider;
    this.videoCompressorProvider = videoCompressorProvider;
  }

  @Override
  public PreProcessVideoBeforeUploadUseCase get() {
    // Argument order matches the constructor: upload lookup, file repository, starter, compressor.
    return newInstance(getFileUploadUseCaseProvider.get(), fileRepositoryProvider.get(), fileUploadStarterProvider.get(), videoCompressorProvider.get());
  }

  public static PreProcessVideoBeforeUploadUseCase_Factory create(Provider<GetFileUploadUseCase> getFileUploadUseCaseProvider, Provider<FileRepository> fileRepositoryProvider, Provider<FileUploadStarter> fileUploadStarterProvider, Provider<VideoCompressor> videoCompressorProvider) {
    return new PreProcessVideoBeforeUploadUseCase_Factory(getFileUploadUseCaseProvider, fileRepositoryProvider, fileUploadStarterProvider, videoCompressorProvider);
  }

  public static PreProcessVideoBeforeUploadUseCase newInstance(GetFileUploadUseCase getFileUploadUseCase, FileRepository fileRepository, FileUploadStarter fileUploadStarter, VideoCompressor videoCompressor) {
    return new PreProcessVideoBeforeUploadUseCase(getFileUploadUseCase, fileRepository, fileUploadStarter, videoCompressor);
  }
}
