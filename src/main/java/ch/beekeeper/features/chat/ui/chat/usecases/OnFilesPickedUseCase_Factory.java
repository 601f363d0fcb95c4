/*
 * Lets a Dagger graph build OnFilesPickedUseCase on demand: create or the constructor stores the
 * FileUtils provider, and get asks it for a FileUtils and passes that to newInstance, the one
 * place that calls the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.utils.file.FileUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds OnFilesPickedUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class OnFilesPickedUseCase_Factory implements Factory<OnFilesPickedUseCase> {
  private final Provider<FileUtils> fileUtilsProvider;

  public OnFilesPickedUseCase_Factory(Provider<FileUtils> fileUtilsProvider) {
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public OnFilesPickedUseCase get() {
    return newInstance(fileUtilsProvider.get());
  }

  public static OnFilesPickedUseCase_Factory create(Provider<FileUtils> fileUtilsProvider) {
    return new OnFilesPickedUseCase_Factory(fileUtilsProvider);
  }

  /**
   * Public and static, so code outside a graph can build the use case from a FileUtils it already
   * holds.
   */
  public static OnFilesPickedUseCase newInstance(FileUtils fileUtils) {
    return new OnFilesPickedUseCase(fileUtils);
  }
}
