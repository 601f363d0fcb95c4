/*
 * Dagger's factory for SharingTargetProvider: each get() fetches FeatureFlags from its provider
 * and calls the constructor through newInstance, so every call yields a new object. Keeping one
 * instance for the whole graph is left to the component that wraps this factory.
 */
package ch.beekeeper.sdk.ui.sharing;

import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingTargetProvider_Factory implements Factory<SharingTargetProvider> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  public SharingTargetProvider_Factory(Provider<FeatureFlags> featureFlagsProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public SharingTargetProvider get() {
    return newInstance(featureFlagsProvider.get());
  }

  public static SharingTargetProvider_Factory create(Provider<FeatureFlags> featureFlagsProvider) {
    return new SharingTargetProvider_Factory(featureFlagsProvider);
  }

  public static SharingTargetProvider newInstance(FeatureFlags featureFlags) {
    return new SharingTargetProvider(featureFlags);
  }
}
