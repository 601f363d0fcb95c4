package ch.beekeeper.sdk.ui.domains.information.usecases;

import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds BeekeeperPrivacyPolicyNameUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class BeekeeperPrivacyPolicyNameUseCase_Factory implements Factory<BeekeeperPrivacyPolicyNameUseCase> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  public BeekeeperPrivacyPolicyNameUseCase_Factory(Provider<FeatureFlags> featureFlagsProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public BeekeeperPrivacyPolicyNameUseCase get() {
    return newInstance(featureFlagsProvider.get());
  }

  public static BeekeeperPrivacyPolicyNameUseCase_Factory create(Provider<FeatureFlags> featureFlagsProvider) {
    return new BeekeeperPrivacyPolicyNameUseCase_Factory(featureFlagsProvider);
  }

  public static BeekeeperPrivacyPolicyNameUseCase newInstance(FeatureFlags featureFlags) {
    return new BeekeeperPrivacyPolicyNameUseCase(featureFlags);
  }
}
