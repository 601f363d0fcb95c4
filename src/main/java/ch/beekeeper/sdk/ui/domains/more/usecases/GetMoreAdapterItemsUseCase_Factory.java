/*
 * Supplies GetMoreAdapterItemsUseCase objects for Dagger from four providers: feature flags, the
 * current-user use case, the navigation extension repository and a scheduler provider. The static
 * create method and the constructor only store the providers, and nothing is fetched until get
 * runs. get reads each provider once and passes the values to newInstance, the one place that
 * calls the use case constructor.
 */
package ch.beekeeper.sdk.ui.domains.more.usecases;

import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMoreAdapterItemsUseCase_Factory implements Factory<GetMoreAdapterItemsUseCase> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public GetMoreAdapterItemsUseCase_Factory(Provider<FeatureFlags> featureFlagsProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.navigationExtensionRepositoryProvider = navigationExtensionRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMoreAdapterItemsUseCase get() {
    // Builds a new use case on every call, reading the providers in parameter order: feature
    // flags, current user, repository, scheduler.
    return newInstance(featureFlagsProvider.get(), getCurrentUserUseCaseProvider.get(), navigationExtensionRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Wraps the providers without calling them, so a provider that fails only does so later, inside
   * get.
   */
  public static GetMoreAdapterItemsUseCase_Factory create(
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new GetMoreAdapterItemsUseCase_Factory(featureFlagsProvider, getCurrentUserUseCaseProvider, navigationExtensionRepositoryProvider, schedulerProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the use case without providers and
   * without a factory instance.
   */
  public static GetMoreAdapterItemsUseCase newInstance(FeatureFlags featureFlags,
      GetCurrentUserUseCase getCurrentUserUseCase,
      NavigationExtensionRepository navigationExtensionRepository,
      SchedulerProvider schedulerProvider) {
    return new GetMoreAdapterItemsUseCase(featureFlags, getCurrentUserUseCase, navigationExtensionRepository, schedulerProvider);
  }
}
