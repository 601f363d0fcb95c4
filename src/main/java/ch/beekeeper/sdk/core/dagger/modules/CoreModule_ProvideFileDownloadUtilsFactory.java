/*
 * Builds FileDownloadUtils by handing the context, the user session and the file utilities to
 * CoreModule.provideFileDownloadUtils; get() reads each from its provider per call, and the static
 * provideFileDownloadUtils takes them directly.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import android.content.Context;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.core.utils.file.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FileDownloadUtils from CoreModule.provideFileDownloadUtils. Nothing is cached here:
 * every get() asks the module again.
 */
public final class CoreModule_ProvideFileDownloadUtilsFactory implements Factory<FileDownloadUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  /**
   * Keeps the three providers without querying them, so the session provider is not touched until
   * get() runs.
   */
  public CoreModule_ProvideFileDownloadUtilsFactory(Provider<Context> contextProvider, Provider<UserSession> userSessionProvider, Provider<FileUtils> fileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public FileDownloadUtils get() {
    // Context, session and file utilities are requested in that order on every call; if one
    // provider throws, the module is not reached.
    return provideFileDownloadUtils(contextProvider.get(), userSessionProvider.get(), fileUtilsProvider.get());
  }

  public static CoreModule_ProvideFileDownloadUtilsFactory create(Provider<Context> contextProvider, Provider<UserSession> userSessionProvider, Provider<FileUtils> fileUtilsProvider) {
    return new CoreModule_ProvideFileDownloadUtilsFactory(contextProvider, userSessionProvider, fileUtilsProvider);
  }

  public static FileDownloadUtils provideFileDownloadUtils(Context context, UserSession userSession, FileUtils fileUtils) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideFileDownloadUtils(context, userSession, fileUtils));
  }
}
