package ch.beekeeper.sdk.ui.domains.files.utils;

import android.content.Context;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FileDownloadUIUtils from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class FileDownloadUIUtils_Factory implements Factory<FileDownloadUIUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDownloadUtils> fileDownloadUtilsProvider;

  public FileDownloadUIUtils_Factory(Provider<Context> contextProvider, Provider<FileDownloadUtils> fileDownloadUtilsProvider) {
    this.contextProvider = contextProvider;
    this.fileDownloadUtilsProvider = fileDownloadUtilsProvider;
  }

  @Override
  public FileDownloadUIUtils get() {
    return newInstance(contextProvider.get(), fileDownloadUtilsProvider.get());
  }

  public static FileDownloadUIUtils_Factory create(Provider<Context> contextProvider, Provider<FileDownloadUtils> fileDownloadUtilsProvider) {
    return new FileDownloadUIUtils_Factory(contextProvider, fileDownloadUtilsProvider);
  }

  public static FileDownloadUIUtils newInstance(Context context, FileDownloadUtils fileDownloadUtils) {
    return new FileDownloadUIUtils(context, fileDownloadUtils);
  }
}
