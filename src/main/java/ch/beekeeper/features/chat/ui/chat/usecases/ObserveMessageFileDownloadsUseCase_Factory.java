/*
 * Turns three providers into a ready use case: the constructor or create stores them, and get()
 * pulls one value from each and passes them to newInstance, which calls the use case's constructor
 * directly.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ObserveMessageFileDownloadsUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class ObserveMessageFileDownloadsUseCase_Factory implements Factory<ObserveMessageFileDownloadsUseCase> {
  /**
   * Asked again on every get(), so whether one downloads use case is shared depends on this
   * provider, not on the factory.
   */
  private final Provider<ObserveFileDownloadsUseCase> observeFileDownloadsUseCaseProvider;

  private final Provider<FileDownloadTagUseCase> fileDownloadTagUseCaseProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public ObserveMessageFileDownloadsUseCase_Factory(Provider<ObserveFileDownloadsUseCase> observeFileDownloadsUseCaseProvider, Provider<FileDownloadTagUseCase> fileDownloadTagUseCaseProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.observeFileDownloadsUseCaseProvider = observeFileDownloadsUseCaseProvider;
    this.fileDownloadTagUseCaseProvider = fileDownloadTagUseCaseProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ObserveMessageFileDownloadsUseCase get() {
    // The argument order must match the use case's constructor: the downloads use case, then the
    // tag use case, then the feature flags.
    return newInstance(observeFileDownloadsUseCaseProvider.get(), fileDownloadTagUseCaseProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Returns a new factory on each call; its only state is the three providers.
   */
  public static ObserveMessageFileDownloadsUseCase_Factory create(Provider<ObserveFileDownloadsUseCase> observeFileDownloadsUseCaseProvider, Provider<FileDownloadTagUseCase> fileDownloadTagUseCaseProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new ObserveMessageFileDownloadsUseCase_Factory(observeFileDownloadsUseCaseProvider, fileDownloadTagUseCaseProvider, featureFlagsProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without any provider.
   */
  public static ObserveMessageFileDownloadsUseCase newInstance(ObserveFileDownloadsUseCase observeFileDownloadsUseCase, FileDownloadTagUseCase fileDownloadTagUseCase, FeatureFlags featureFlags) {
    return new ObserveMessageFileDownloadsUseCase(observeFileDownloadsUseCase, fileDownloadTagUseCase, featureFlags);
  }
}
