/*
 * Makes FileUtils from a Context through CoreModule.provideFileUtils, either via the held provider
 * on each get() or directly via the static provideFileUtils.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import android.content.Context;
import ch.beekeeper.sdk.core.utils.file.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FileUtils from CoreModule.provideFileUtils. Nothing is cached here: every get() asks
 * the module again.
 */
public final class CoreModule_ProvideFileUtilsFactory implements Factory<FileUtils> {
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideFileUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUtils get() {
    // The Context is fetched per call, not cached at construction.
    return provideFileUtils(contextProvider.get());
  }

  public static CoreModule_ProvideFileUtilsFactory create(Provider<Context> contextProvider) {
    return new CoreModule_ProvideFileUtilsFactory(contextProvider);
  }

  public static FileUtils provideFileUtils(Context context) {
    // A null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideFileUtils(context));
  }
}
