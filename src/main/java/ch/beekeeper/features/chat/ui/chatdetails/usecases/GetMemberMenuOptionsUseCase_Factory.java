/*
 * Supplies GetMemberMenuOptionsUseCase to Dagger, passing it FeatureFlags from a provider.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetMemberMenuOptionsUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class GetMemberMenuOptionsUseCase_Factory implements Factory<GetMemberMenuOptionsUseCase> {
  /**
   * Read on each get(), handing the use case whatever FeatureFlags the provider returns then.
   */
  private final Provider<FeatureFlags> featureFlagsProvider;

  public GetMemberMenuOptionsUseCase_Factory(Provider<FeatureFlags> featureFlagsProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public GetMemberMenuOptionsUseCase get() {
    return newInstance(featureFlagsProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static GetMemberMenuOptionsUseCase_Factory create(Provider<FeatureFlags> featureFlagsProvider) {
    return new GetMemberMenuOptionsUseCase_Factory(featureFlagsProvider);
  }

  /**
   * Constructs the use case from FeatureFlags already at hand; get() ends here after reading the
   * provider.
   */
  public static GetMemberMenuOptionsUseCase newInstance(FeatureFlags featureFlags) {
    return new GetMemberMenuOptionsUseCase(featureFlags);
  }
}
