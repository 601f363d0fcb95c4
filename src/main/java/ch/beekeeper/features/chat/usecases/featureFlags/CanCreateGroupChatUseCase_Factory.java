/*
 * Lets the dependency graph build the group-chat check from its single feature-flags provider,
 * which is drawn once per get().
 */
package ch.beekeeper.features.chat.usecases.featureFlags;

import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CanCreateGroupChatUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class CanCreateGroupChatUseCase_Factory implements Factory<CanCreateGroupChatUseCase> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Stores the provider without calling it.
   */
  public CanCreateGroupChatUseCase_Factory(Provider<FeatureFlags> featureFlagsProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public CanCreateGroupChatUseCase get() {
    return newInstance(featureFlagsProvider.get());
  }

  public static CanCreateGroupChatUseCase_Factory create(Provider<FeatureFlags> featureFlagsProvider) {
    return new CanCreateGroupChatUseCase_Factory(featureFlagsProvider);
  }

  /**
   * Builds without the provider; get() passes through here.
   */
  public static CanCreateGroupChatUseCase newInstance(FeatureFlags featureFlags) {
    return new CanCreateGroupChatUseCase(featureFlags);
  }
}
