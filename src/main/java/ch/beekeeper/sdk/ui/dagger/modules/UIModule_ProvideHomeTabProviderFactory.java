/*
 * Builds HomeTabProvider from FeatureFlags through UIModule.provideHomeTabProvider. get() fetches
 * FeatureFlags from its provider on each call. So every call makes a new HomeTabProvider with
 * whatever FeatureFlags instance the graph supplies then.
 */
package ch.beekeeper.sdk.ui.dagger.modules;

import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the HomeTabProvider binding of UIModule; it holds providers, so each get() asks them again.
 */
public final class UIModule_ProvideHomeTabProviderFactory implements Factory<HomeTabProvider> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  public UIModule_ProvideHomeTabProviderFactory(Provider<FeatureFlags> featureFlagsProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public HomeTabProvider get() {
    return provideHomeTabProvider(featureFlagsProvider.get());
  }

  public static UIModule_ProvideHomeTabProviderFactory create(Provider<FeatureFlags> featureFlagsProvider) {
    return new UIModule_ProvideHomeTabProviderFactory(featureFlagsProvider);
  }

  /**
   * Lets a caller that already holds FeatureFlags build the binding without a provider. A null
   * result from the module throws NullPointerException.
   */
  public static HomeTabProvider provideHomeTabProvider(FeatureFlags featureFlags) {
    return Preconditions.checkNotNullFromProvides(UIModule.provideHomeTabProvider(featureFlags));
  }
}
