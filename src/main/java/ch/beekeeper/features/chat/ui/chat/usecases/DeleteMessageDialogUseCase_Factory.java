/*
 * Holds one FeatureFlags provider: create wraps it, get resolves it and passes the value to
 * newInstance, and newInstance calls the constructor directly for callers that already have a
 * FeatureFlags.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DeleteMessageDialogUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class DeleteMessageDialogUseCase_Factory implements Factory<DeleteMessageDialogUseCase> {
  /**
   * Asked once per get(); the factory keeps no resolved value between calls.
   */
  private final Provider<FeatureFlags> featureFlagsProvider;

  public DeleteMessageDialogUseCase_Factory(Provider<FeatureFlags> featureFlagsProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public DeleteMessageDialogUseCase get() {
    return newInstance(featureFlagsProvider.get());
  }

  public static DeleteMessageDialogUseCase_Factory create(Provider<FeatureFlags> featureFlagsProvider) {
    return new DeleteMessageDialogUseCase_Factory(featureFlagsProvider);
  }

  /**
   * Takes the resolved FeatureFlags directly, with no provider involved.
   */
  public static DeleteMessageDialogUseCase newInstance(FeatureFlags featureFlags) {
    return new DeleteMessageDialogUseCase(featureFlags);
  }
}
