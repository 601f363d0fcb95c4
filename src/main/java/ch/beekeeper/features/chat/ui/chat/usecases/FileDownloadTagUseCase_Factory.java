package ch.beekeeper.features.chat.ui.chat.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FileDownloadTagUseCase from nothing, asked in constructor order; a new instance on every get().
 */
public final class FileDownloadTagUseCase_Factory implements Factory<FileDownloadTagUseCase> {
  public FileDownloadTagUseCase_Factory() {
  }

  @Override
  public FileDownloadTagUseCase get() {
    return newInstance();
  }

  public static FileDownloadTagUseCase_Factory create() {
    return new FileDownloadTagUseCase_Factory();
  }

  public static FileDownloadTagUseCase newInstance() {
    return new FileDownloadTagUseCase();
  }
}
