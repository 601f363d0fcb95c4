/*
 * Lets Dagger build ShowInviteButtonUseCase from providers of the current-user use case and the
 * feature flags. create wraps both, and get resolves them and passes them to newInstance.
 * newInstance calls the constructor, so each get returns a new use case.
 */
package ch.beekeeper.sdk.ui.domains.profiles.usecases;

import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowInviteButtonUseCase_Factory implements Factory<ShowInviteButtonUseCase> {
  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public ShowInviteButtonUseCase_Factory(Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ShowInviteButtonUseCase get() {
    // The current-user use case is resolved first and the feature flags second, matching the
    // constructor's order; both are resolved even though the flag check alone can decide the
    // result.
    return newInstance(getCurrentUserUseCaseProvider.get(), featureFlagsProvider.get());
  }

  public static ShowInviteButtonUseCase_Factory create(Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new ShowInviteButtonUseCase_Factory(getCurrentUserUseCaseProvider, featureFlagsProvider);
  }

  public static ShowInviteButtonUseCase newInstance(GetCurrentUserUseCase getCurrentUserUseCase,
      FeatureFlags featureFlags) {
    return new ShowInviteButtonUseCase(getCurrentUserUseCase, featureFlags);
  }
}
