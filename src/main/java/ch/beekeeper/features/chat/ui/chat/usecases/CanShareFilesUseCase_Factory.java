/*
 * get() asks the file utilities provider, then the feature flags provider, and hands both to
 * newInstance, which calls the use case's constructor; create only wraps this class's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.file.FileUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CanShareFilesUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class CanShareFilesUseCase_Factory implements Factory<CanShareFilesUseCase> {
  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public CanShareFilesUseCase_Factory(Provider<FileUtils> fileUtilsProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.fileUtilsProvider = fileUtilsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public CanShareFilesUseCase get() {
    // The order matches the use case's constructor, which takes FileUtils first and FeatureFlags
    // second.
    return newInstance(fileUtilsProvider.get(), featureFlagsProvider.get());
  }

  public static CanShareFilesUseCase_Factory create(Provider<FileUtils> fileUtilsProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new CanShareFilesUseCase_Factory(fileUtilsProvider, featureFlagsProvider);
  }

  public static CanShareFilesUseCase newInstance(FileUtils fileUtils, FeatureFlags featureFlags) {
    return new CanShareFilesUseCase(fileUtils, featureFlags);
  }
}
